/*
 * Pairs two mutable IntState references, start and end, in one holder.
 */
package unnamed;

public final class AnchorPair {
	public IntState start;
	public IntState end;
}
