/* Stand-in for an unidentified library constant type (compile-only); see stubs/README.md */
package unnamed;

public class TypeValue {
}
