/*
 * Handles a tap on the floating service's close button by hiding the button, covering the screen
 * with a dimmed overlay, and asking the split to end. It shares its state with the
 * FloatingButtonService it holds: the overlayPending flag stops repeat taps, windowManager and
 * exitOverlay hold the overlay window, launchedAt records when it appeared, receiver listens for
 * completion, and handler runs the delayed task. The steps run in a set order: add the overlay,
 * register the receiver, schedule the delayed task, then send the exit and stopped broadcasts. If
 * the overlay cannot be added, the service stops itself and no delayed task is scheduled.
 */
package unnamed;

import android.view.View;

import ru.rennolia.splitscreen.FloatingButtonService;

public final class ExitButtonClickListener implements View.OnClickListener {
  public final FloatingButtonService service;

  public ExitButtonClickListener(FloatingButtonService service) {
    this.service = service;
  }

  @Override
  public final void onClick(android.view.View view) {
    // Only the first tap starts the exit; later taps are ignored.
    if (!service.overlayPending.compareAndSet(false, true)) {
      return;
    }
    Logger.info("FloatingBtn", "close button tapped");
    service.removeButton();
    // Show a fullscreen overlay blocking touches, then exit
    if (service.windowManager == null) {
      // Fetched lazily, so addView below has a manager even if the service has not set one yet.
      service.windowManager = (android.view.WindowManager) service.getSystemService(android.content.Context.WINDOW_SERVICE);
    }
    android.widget.FrameLayout overlay = new android.widget.FrameLayout(service);
    // ARGB value with alpha 0x99 (153 of 255, about 60% opaque black), so the screen beneath stays
    // faintly visible.
    overlay.setBackgroundColor(0x99000000);
    // Card container
    android.widget.LinearLayout card = new android.widget.LinearLayout(service);
    card.setOrientation(android.widget.LinearLayout.VERTICAL);
    card.setGravity(android.view.Gravity.CENTER);
    android.graphics.drawable.GradientDrawable cardBg = new android.graphics.drawable.GradientDrawable();
    cardBg.setShape(android.graphics.drawable.GradientDrawable.RECTANGLE);
    cardBg.setColor(0xFF1A1B1E);
    cardBg.setCornerRadius(service.dpToPx(20));
    card.setBackground(cardBg);
    int cardPadH = service.dpToPx(32);
    int cardPadV = service.dpToPx(28);
    card.setPadding(cardPadH, cardPadV, cardPadH, cardPadV);
    android.widget.ProgressBar spinner = new android.widget.ProgressBar(service);
    int spinSize = service.dpToPx(48);
    // SRC_IN keeps the spinner drawable's shape and replaces its color with the given one.
    spinner.getIndeterminateDrawable().setColorFilter(new android.graphics.PorterDuffColorFilter(0xFFF58B45, android.graphics.PorterDuff.Mode.SRC_IN));
    card.addView(spinner, new android.widget.LinearLayout.LayoutParams(spinSize, spinSize));
    android.widget.TextView label = new android.widget.TextView(service);
    label.setText("Разделение экрана останавливается");
    label.setTextColor(0xFFF5F6FF);
    label.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 16f);
    label.setTypeface(android.graphics.Typeface.create("sans-serif-medium", android.graphics.Typeface.NORMAL));
    label.setGravity(android.view.Gravity.CENTER);
    label.setLetterSpacing(0.01f);
    android.widget.LinearLayout.LayoutParams labelLp = new android.widget.LinearLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, android.widget.FrameLayout.LayoutParams.WRAP_CONTENT);
    labelLp.topMargin = service.dpToPx(20);
    card.addView(label, labelLp);
    android.widget.FrameLayout.LayoutParams cardLp = new android.widget.FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, android.widget.FrameLayout.LayoutParams.WRAP_CONTENT);
    cardLp.gravity = android.view.Gravity.CENTER;
    int cardMargin = service.dpToPx(32);
    cardLp.leftMargin = cardMargin;
    cardLp.rightMargin = cardMargin;
    overlay.addView(card, cardLp);
    // A fullscreen application overlay, which Android only allows with the draw-over-apps
    // permission; it is not focusable, so key input stays with other windows, and the translucent
    // format lets the dim color blend.
    android.view.WindowManager.LayoutParams lp = new android.view.WindowManager.LayoutParams(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, android.graphics.PixelFormat.TRANSLUCENT);
    // Stays true only if addView succeeds; it decides below whether the delayed task is posted.
    boolean overlayShown = true;
    try {
      service.windowManager.addView(overlay, lp);
      // Kept on the service so other code can later remove this exact view.
      service.exitOverlay = overlay;
      // Remember when the overlay was shown
      service.launchedAt = android.os.SystemClock.elapsedRealtime();
      // Listen for the exit-complete broadcast
      try {
        // A registration failure is only logged: the overlay stays up and the delayed task is
        // still scheduled.
        service.registerReceiver(service.receiver, new android.content.IntentFilter("ru.rennolia.splitscreen.ACTION_EXIT_COMPLETE"));
      } catch (java.lang.Exception ex) {
        Logger.error("FloatingBtn", "register EXIT_COMPLETE receiver failed", ex);
      }
      Logger.info("FloatingBtn", "exit overlay shown");
    } catch (java.lang.Exception e) {
      Logger.error("FloatingBtn", "exit overlay addView failed", e);
      // The broadcasts below are still sent even though the service is stopping.
      service.stopSelf();
      overlayShown = false;
    }
    if (overlayShown) {
      // Posted on the service handler to run after 10,000 ms (10 s), only when the overlay is
      // showing.
      ServiceTask exitTimeoutRunnable = new ServiceTask(service, 1);
      service.handler.postDelayed(exitTimeoutRunnable, 10000L);
    }
    android.content.Intent exitIntent = new android.content.Intent("ru.rennolia.splitscreen.ACTION_EXIT_SPLIT");
    // Sent after the receiver is registered, so a completion broadcast that arrives quickly is not
    // missed.
    service.sendBroadcast(exitIntent);
    android.content.Intent stoppedIntent = new android.content.Intent("ru.rennolia.splitscreen.ACTION_SPLIT_STOPPED");
    service.sendBroadcast(stoppedIntent);
  }
}
