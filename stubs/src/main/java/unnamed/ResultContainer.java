/* Stand-in for a Compose internal holder (ResultBinder's); compile-only, see README.md */
package unnamed;

public final class ResultContainer {
    public ScopeHolder holder;
}
