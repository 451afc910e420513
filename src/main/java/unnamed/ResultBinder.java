/*
 * Wraps a result so it carries this binder's current scope. The object is reused when it is
 * already a ResultContainer, and a new one is created otherwise.
 */
package unnamed;

public final class ResultBinder extends BinderBase implements ResultWrapper {
    public BinderScope scope;

    @Override
    public final Object wrapResult(Object obj) {
        ResultContainer container = obj instanceof ResultContainer ? (ResultContainer) obj : null;
        if (container == null) {
            container = new ResultContainer();
        }
        BinderScope scope2 = this.scope;
        // This overwrites any existing holder, and it reads the scope when wrapResult runs.
        container.holder = new ScopeHolder(scope2);
        return container;
    }
}
