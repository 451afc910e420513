/* Stand-in for an unidentified library parameter record (compile-only); see README.md */
package unnamed;

public class Params {
    public Params(int first, int second, int third, boolean fourth, boolean fifth) {
    }
}
