/* Stand-in for Tink's Keyset.Builder (compile-only); see README.md */
package unnamed;

public class KeysetHolder extends ProtoBuilder {
}
