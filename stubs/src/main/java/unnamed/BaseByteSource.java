/* Stand-in for okhttp3.ResponseBody (compile-only); see README.md */
package unnamed;

import okhttp3.MediaType;

public abstract class BaseByteSource {
    public abstract long contentLength();

    public abstract MediaType contentType();

    public abstract ByteSource source();
}
