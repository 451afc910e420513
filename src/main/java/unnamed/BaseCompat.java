/*
 * Abstract subclass of AbstractCompat that adds no members of its own.
 */
package unnamed;

public abstract class BaseCompat extends AbstractCompat {}
