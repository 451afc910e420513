/* Stand-in for a Compose internal node type (R8 name), a kind of fo; see README.md */
package unnamed;

public interface jo extends fo {
}
