/* Stand-in for OkHttp's Http1ExchangeCodec (compile-only); see stubs/README.md */
package unnamed;

public class ConnectionHolder {
    public Object connection;
    public Object sink;
    public int state;
}
