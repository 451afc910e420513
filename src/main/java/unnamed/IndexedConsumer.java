/*
 * Contract for a callback that receives an int index together with an arbitrary value.
 */
package unnamed;

public interface IndexedConsumer {
    void accept(int index,Object value);
}
