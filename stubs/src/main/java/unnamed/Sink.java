/* Stand-in for an unidentified library sink (compile-only); see README.md */
package unnamed;

public class Sink {
}
