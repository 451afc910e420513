/* Stand-in for GMS ConnectionResult (compile-only); see stubs/README.md */
package unnamed;

public class Payload {
    public int statusCode;
}
