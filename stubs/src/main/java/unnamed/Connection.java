/* Stand-in for OkHttp's ExchangeCodec.Carrier (compile-only); see README.md */
package unnamed;

public class Connection {
    public void cancel() {
    }
}
