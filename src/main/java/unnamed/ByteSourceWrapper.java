/*
 * Pairs a length that is fixed when the object is built with a Buffer2 source, and reports no
 * source hint.
 */
package unnamed;

public final class ByteSourceWrapper extends BaseByteSource {
    public final long length;
    public final Buffer2 source;

    @Override
    public final long getLength() {
        return this.length;
    }

    @Override
    public final SourceHint getSourceHint() {
        return null;
    }

    @Override
    public final ByteSource getSource() {
        return this.source;
    }

    public ByteSourceWrapper(long length, Buffer2 source) {
        this.length = length;
        this.source = source;
    }
}
