/* Stand-in for the second half of a library task pair (library unidentified; compile-only); see README.md */
package unnamed;

public class Schedule {
}
