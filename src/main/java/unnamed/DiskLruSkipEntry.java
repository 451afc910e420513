package unnamed;

import java.io.IOException;

public final class DiskLruSkipEntry extends QueueTask {
    public final DiskLruCache cache;
    public final int streamId;
    public final Buffer2 buffer;
    public final int byteCount;

    public DiskLruSkipEntry(String name, DiskLruCache cache, int streamId, Buffer2 buffer, int byteCount, boolean inFinished) {
        super(name, true);
        this.cache = cache;
        this.streamId = streamId;
        this.buffer = buffer;
        this.byteCount = byteCount;
    }

    @Override
    public final long discard() {
        try {
            Dispatcher dispatcher = this.cache.dispatcher;
            Buffer2 buffer = this.buffer;
            int byteCount = this.byteCount;
            dispatcher.getClass();
            buffer.skip(byteCount);
            this.cache.writer.writeReset(this.streamId, 9);
            synchronized (this.cache) {
                this.cache.pendingStreams.remove(this.streamId);
            }
            return -1L;
        } catch (IOException ignored) {
            return -1L;
        }
    }
}
