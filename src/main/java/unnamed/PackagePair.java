package unnamed;

public final class PackagePair {
    public final String left;
    public final String right;

    public PackagePair(String left, String right) {
        this.left = left;
        this.right = right;
    }
}
