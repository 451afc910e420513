package unnamed;

/**
 * Holds only constants; being abstract, it is never instantiated directly.
 */
public abstract class Unspecified {
  public static final int zero = 0;

  // Both packed halves are NaN
  public static final long nanPair = FloatPairs.pack(Float.NaN, Float.NaN);
}
