/* Stand-in for okio.ForwardingTimeout, whose delegate is a public field here (compile-only); see README.md */
package unnamed;

import okio.Timeout;

public class DelegatingTimeout extends Timeout {
    public Timeout delegate;

    public DelegatingTimeout(Timeout delegate) {
        this.delegate = delegate;
    }
}
