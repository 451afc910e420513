/* Stand-in for a Compose modifier element built from a lambda (R8 name); see README.md */
package unnamed;

public final class wl implements th0 {
    public final ml block;

    public wl(ml block) {
        this.block = block;
    }
}
