package unnamed;

/**
 * Combines FunctionMarker and Predicate and declares no members itself.
 */
public interface Invokable extends FunctionMarker, Predicate {
}
