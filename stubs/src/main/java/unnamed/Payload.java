/* Stand-in for GMS ConnectionResult (compile-only); see README.md */
package unnamed;

public class Payload {
    public int statusCode;
}
