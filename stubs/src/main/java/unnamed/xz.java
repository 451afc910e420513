/* Stand-in for kotlin Function0 (dialect C name); see README.md */
package unnamed;

public interface xz extends Action {
}
