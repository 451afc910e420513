/* Stand-in for GMS BaseGmsClient's connection-failed listener holder (compile-only); see README.md */
package unnamed;

public class CallbackHolder {
    public Object callback;
}
