/*
 * Delayed action for a TouchForwarder, with two behaviours chosen by mode. Mode 0 stops the source
 * view's parent from intercepting touches. Any other mode first clears the forwarder's callbacks.
 * Then, if the view is enabled and not long-clickable, it tries to start forwarding. If forwarding
 * starts, it stops parent interception, sends the view a synthetic cancel event and marks the
 * forwarder as forwarding.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class LongPressRunnable implements Runnable {
   public final int mode;
   public final TouchForwarder helper;

   public LongPressRunnable(TouchForwarder helper, int mode) {
      this.mode = mode;
      this.helper = helper;
   }

   @Override
   public final void run() {
      TouchForwarder forwarder = this.helper;
      switch (this.mode) {
         case 0: {
            ViewParent parent = forwarder.sourceView.getParent();
            if (parent != null) {
               parent.requestDisallowInterceptTouchEvent(true);
            }
            return;
         }
         default: {
            MotionEvent event;
            forwarder.clearCallbacks();
            View sourceView = forwarder.sourceView;
            if (sourceView.isEnabled() && !sourceView.isLongClickable()) {
               if (forwarder.startForwarding()) {
                  sourceView.getParent().requestDisallowInterceptTouchEvent(true);
                  long now = SystemClock.uptimeMillis();
                  // Cancel event so the view drops its own touch handling.
                  event = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
                  sourceView.onTouchEvent(event);
                  // The obtained event is dispatched once and then recycled at once.
                  event.recycle();
                  forwarder.forwarding = true;
               }
            }
         }
      }
   }
}
