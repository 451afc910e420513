/* Stand-in for Compose ui layout/subcomposition internals; compile-only, see README.md */
package unnamed;

public final class MeasureScopeState {
    public Object layoutDirection;
    public float density;
    public float fontScale;
}
