/*
 * Pairs a length that is fixed when the object is built with a Buffer source, and reports no
 * content type.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public final class ByteSourceWrapper extends ResponseBody {
    public final long length;
    public final Buffer source;

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final MediaType contentType() {
        return null;
    }

    @Override
    public final BufferedSource source() {
        return this.source;
    }

    public ByteSourceWrapper(long length, Buffer source) {
        this.length = length;
        this.source = source;
    }
}
