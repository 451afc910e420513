/* Stand-in for a Kotlin Function0 that hands back the value it holds (e.g. LinearProgressIndicator's progress); see README.md */
package unnamed;

public class ScopeHolder implements Action {
    public final Object value;

    public ScopeHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
