/*
 * Declares one iterator() method that returns a raw, untyped Iterator.
 */
package unnamed;

import java.util.Iterator;

public interface ItemIterable { Iterator iterator(); }
