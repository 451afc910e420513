/* Stand-in for OkHttp's RealConnection (compile-only); see README.md */
package unnamed;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class RealConnection extends Connection {
    public long idleAtNs;
    public final List calls = new ArrayList();
    public boolean noNewExchanges;
    public Socket socket;
}
