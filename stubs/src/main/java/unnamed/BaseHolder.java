/* Stand-in for an unidentified library singleton base; INSTANCE and DEFAULT serve DefaultHolder (compile-only); see README.md */
package unnamed;

public class BaseHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
    public static final Object DEFAULT = INSTANCE;
}
