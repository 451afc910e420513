/*
 * Binds a result to a holder. A Callback holder has the value set in place and is returned as is.
 * A null holder, or any other kind, is replaced by a new holder from Coroutines.wrapValue using
 * the default policy.
 */
package unnamed;

public final class ValueBinder extends BaseBinder{

    public final ValuePolicy defaultValue;

    public ValueBinder(Action defaultTransform){
        super(defaultTransform);
        // The default policy is always Dispatcher.defaultHolder, whatever transform the
        // constructor receives.
        Dispatcher tmp = Dispatcher.defaultHolder;
        defaultValue = tmp;
    }

    @Override
    public final ValueHolder bind(Object result, ValueHolder valueHolder) {
        if(valueHolder != null && valueHolder instanceof Callback){
            Callback bindValueHolder = (Callback)valueHolder;
            bindValueHolder.setValue(result);
            return valueHolder;
        }
        return Coroutines.wrapValue(result,defaultValue);
    }
}
