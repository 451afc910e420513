/* Stand-in for Tink's KeyTemplate (compile-only); see stubs/README.md */
package unnamed;

public interface KeyTemplate {
    OutputPrefixType getOutputPrefixType();
}
