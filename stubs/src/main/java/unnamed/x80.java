/* Stand-in for kotlin.reflect.KProperty (R8 name); only passed along or cast; see README.md */
package unnamed;

public interface x80 {
}
