/* Stand-in for OkHttp's AndroidSocketAdapter (platform TLS, R8 name); compile-only, see README.md */
package unnamed;

public class n9 {
    public final Class sslSocketClass;

    public n9(Class sslSocketClass) throws NoSuchMethodException {
        this.sslSocketClass = sslSocketClass;
    }
}
