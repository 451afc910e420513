/* Stand-in for OkHttp's Http2Connection under a second name (compile-only); see README.md */
package unnamed;

public class DiskLruCache extends FrameHandler {
}
