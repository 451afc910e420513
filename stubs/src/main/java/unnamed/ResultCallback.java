/* Stand-in for kotlin Function2 (dialect A name); see README.md */
package unnamed;

public interface ResultCallback extends b00 {
}
