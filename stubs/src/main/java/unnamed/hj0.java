/* Stand-in for Compose's MutableState (dialect C name); see README.md */
package unnamed;

public interface hj0 extends Callback {
}
