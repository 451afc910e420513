/* Stand-in for Tink's proto OutputPrefixType (compile-only); see README.md */
package unnamed;

public enum OutputPrefixType {
    TINK, RAW, UNKNOWN_PREFIX
}
