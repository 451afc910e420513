/* Stand-in for okio.ForwardingTimeout, whose delegate is a public field here (compile-only); see README.md */
package unnamed;

public class DelegatingTimeout extends IoTimeout {
    public IoTimeout delegate;

    public DelegatingTimeout(IoTimeout delegate) {
        this.delegate = delegate;
    }
}
