/*
 * Copies touch position, progress and swipe edge out of a platform BackEvent into final fields and
 * formats them as text.
 */
package unnamed;

import android.window.BackEvent;

public final class BackEventData {
   public final float touchX;
   public final float touchY;
   public final float progress;
   public final int swipeEdge;

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("BackEventCompat{touchX=");
      builder.append(this.touchX);
      builder.append(", touchY=");
      builder.append(this.touchY);
      builder.append(", progress=");
      builder.append(this.progress);
      builder.append(", swipeEdge=");
      // SharedHelpers.appendClosing adds the swipe edge and the closing brace and returns the
      // finished string.
      return SharedHelpers.appendClosing(builder, this.swipeEdge, '}');
   }

   public BackEventData(BackEvent event) {
      // All four values are read through BackEventReader, not straight from BackEvent.
      BackEventReader reader = BackEventReader.INSTANCE;
      float touchX = reader.getTouchX(event);
      float touchY = reader.getTouchY(event);
      float progress = reader.getProgress(event);
      int swipeEdge = reader.getSwipeEdge(event);
      this.touchX = touchX;
      this.touchY = touchY;
      this.progress = progress;
      this.swipeEdge = swipeEdge;
   }
}
