/* Stand-in for OkHttp's ExchangeCodec.Carrier (compile-only); see stubs/README.md */
package unnamed;

public class Connection {
    public void cancel() {
    }
}
