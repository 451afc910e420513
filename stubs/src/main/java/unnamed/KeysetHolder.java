/* Stand-in for Tink's Keyset.Builder (compile-only); see stubs/README.md */
package unnamed;

public class KeysetHolder extends ProtoBuilder {
}
