/* Stand-in for an unidentified library sink (compile-only); see stubs/README.md */
package unnamed;

public class Sink {
}
