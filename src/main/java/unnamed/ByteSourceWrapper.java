/*
 * Pairs a length that is fixed when the object is built with a Buffer2 source, and reports no
 * content type.
 */
package unnamed;

import okhttp3.MediaType;

public final class ByteSourceWrapper extends BaseByteSource {
    public final long length;
    public final Buffer2 source;

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final MediaType contentType() {
        return null;
    }

    @Override
    public final ByteSource source() {
        return this.source;
    }

    public ByteSourceWrapper(long length, Buffer2 source) {
        this.length = length;
        this.source = source;
    }
}
