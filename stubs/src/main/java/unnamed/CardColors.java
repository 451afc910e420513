/* Stand-in for Material3 ButtonColors; only the container colour is used; see README.md */
package unnamed;

public final class CardColors {
    public final long containerColor;

    public CardColors(long containerColor) {
        this.containerColor = containerColor;
    }
}
