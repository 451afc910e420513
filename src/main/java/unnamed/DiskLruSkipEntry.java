/*
 * A cancelable okhttp task that discards byteCount bytes from a buffer and writes a reset for
 * streamId. It then removes that stream from the cache's pending set while holding the cache's
 * lock.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.concurrent.Task;

import okio.Buffer;

public final class DiskLruSkipEntry extends Task {
    public final DiskLruCache cache;
    public final int streamId;
    public final Buffer buffer;
    public final int byteCount;

    public DiskLruSkipEntry(String name, DiskLruCache cache, int streamId, Buffer buffer, int byteCount, boolean inFinished) {
        super(name, true);
        this.cache = cache;
        this.streamId = streamId;
        this.buffer = buffer;
        this.byteCount = byteCount;
    }

    @Override
    public final long runOnce() {
        try {
            Dispatcher dispatcher = this.cache.dispatcher;
            Buffer buffer = this.buffer;
            int byteCount = this.byteCount;
            dispatcher.getClass();
            buffer.skip(byteCount);
            this.cache.writer.writeReset(this.streamId, 9);
            synchronized (this.cache) {
                this.cache.pendingStreams.remove(this.streamId);
            }
            // -1 tells the task runner not to schedule this task again. An IOException ends the
            // task the same way, but the stream is left in the pending set.
            return -1L;
        } catch (IOException ignored) {
            return -1L;
        }
    }
}
