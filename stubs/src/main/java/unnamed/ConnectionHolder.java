/* Stand-in for OkHttp's Http1ExchangeCodec (compile-only); see README.md */
package unnamed;

public class ConnectionHolder {
    public Object connection;
    public Object sink;
    public int state;
}
