/*
 * Minimal coroutine plumbing plus a QR renderer. e0 and O both go through start, which dispatches
 * a block and resumes its completion directly unless the block returned COROUTINE_SUSPENDED; in
 * that case the block must resume it later itself. e0 always returns COROUTINE_SUSPENDED to its
 * caller. createBitmap renders text as a 512-pixel QR bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public final class gk1 {
    private gk1() {
    }

    /** withContext: runs block on context's dispatcher, then resumes cont with its result on cont's own dispatcher. */
    public static Object e0(CoroutineContext context, b00 block, xn cont) {
        CoroutineDispatcher target = CoroutineDispatcher.of(context);
        CoroutineDispatcher back = CoroutineDispatcher.of(cont.getContext());
        // The wrapper's context is the target dispatcher itself, so suspending calls inside block,
        // such as l60.p, resume on that dispatcher.
        start(target, block, new xn() {
            @Override
            public CoroutineContext getContext() {
                return target;
            }

            @Override
            public void resumeWith(Object result) {
                back.dispatch(() -> cont.resumeWith(result), 0L);
            }
        });
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /** launch: starts block (a suspend lambda with a scope receiver) on the dispatcher of context, else of scope. */
    public static Job O(po scope, CoroutineContext context, Object block, int defaults) {
        // A given context replaces the scope's context outright instead of merging with it, and
        // defaults is never read.
        Job job = new Job(context != null ? context : scope.getCoroutineContext());
        start(CoroutineDispatcher.of(job.getContext()), (b00) block, job);
        return job;
    }

    private static void start(CoroutineDispatcher dispatcher, b00 block, xn completion) {
        dispatcher.dispatch(() -> {
            Object result;
            try {
                result = block.invoke(dispatcher, completion);
            } catch (Throwable t) {
                // A thrown exception becomes a Failure result, so completion sees it through
                // resumeWith rather than losing it on the dispatcher thread.
                result = qg0.failure(t);
            }
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                completion.resumeWith(result);
            }
        }, 0L);
    }

    /** The QR code of text, black on white. */
    public static Bitmap createBitmap(String text) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 512, 512);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The row-major index y*width+x matches the setPixels call below, whose stride is
                // width.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** DropdownMenu: compile-only, no job opens a menu. */
    public static void d(boolean expanded, xz onDismiss, vh0 modifier, long offset, g01 scrollState, ts0 properties, fl content, cm composer, int changed) {
    }
}
