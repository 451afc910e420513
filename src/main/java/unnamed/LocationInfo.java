/*
 * Holds a mutable integer location; toString appends it to Object's default identity string.
 */
package unnamed;

public final class LocationInfo {
    public int location;
    public LocationInfo(int location) {
        this.location = location;
    }
    @Override
    public final String toString() {
        return super.toString()+"{ location = "+location+" }";
    }
}
