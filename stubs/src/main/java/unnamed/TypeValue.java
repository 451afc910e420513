/* Stand-in for an unidentified library constant type (compile-only); see README.md */
package unnamed;

public class TypeValue {
}
