/*
 * Extends BoolState with a method that accepts a Payload and a setter for an untyped value.
 */
package unnamed;

/** Generic single-argument callback */
public interface Callback extends BoolState {
    void accept(Payload payload);

    void setValue(Object value);
}
