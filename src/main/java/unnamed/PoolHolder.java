/*
 * Holds one ObjectPool shared by the whole program, created with argument 7 when the class loads.
 */
package unnamed;

public abstract class PoolHolder {

  public static final ObjectPool pool;

  static {
    pool = new ObjectPool(7);
  }
}
