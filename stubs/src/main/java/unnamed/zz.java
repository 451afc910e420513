/* Stand-in for kotlin Function1 (dialect C name); see README.md */
package unnamed;

public interface zz extends Predicate {
}
