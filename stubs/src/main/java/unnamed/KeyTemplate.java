/* Stand-in for Tink's KeyTemplate (compile-only); see README.md */
package unnamed;

public interface KeyTemplate {
    OutputPrefixType getOutputPrefixType();
}
