/* Stand-in for okhttp3.ResponseBody (compile-only); see README.md */
package unnamed;

public abstract class BaseByteSource {
    public abstract long getLength();

    public abstract SourceHint getSourceHint();

    public abstract ByteSource getSource();
}
