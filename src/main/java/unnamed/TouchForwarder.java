package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Touch listener of sourceView: a press held past the tap timeout keeps the parent from
 * intercepting, and a long press starts forwarding the touches to targetView until they end.
 */
public class TouchForwarder implements View.OnTouchListener {
    public final View sourceView;
    public final View targetView;
    public boolean forwarding;
    private final Runnable disallowIntercept = new LongPressRunnable(this, 0);
    private final Runnable longPress = new LongPressRunnable(this, 1);

    public TouchForwarder(View sourceView, View targetView) {
        this.sourceView = sourceView;
        this.targetView = targetView;
        sourceView.setOnTouchListener(this);
    }

    public void clearCallbacks() {
        sourceView.removeCallbacks(disallowIntercept);
        sourceView.removeCallbacks(longPress);
    }

    // Shows the target; forwarding starts only when it is on screen.
    public boolean startForwarding() {
        targetView.setVisibility(View.VISIBLE);
        return targetView.isShown();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        boolean end = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        if (forwarding) {
            int[] from = new int[2], to = new int[2];
            sourceView.getLocationOnScreen(from);
            targetView.getLocationOnScreen(to);
            MotionEvent copy = MotionEvent.obtainNoHistory(event);
            copy.offsetLocation(from[0] - to[0], from[1] - to[1]);
            targetView.dispatchTouchEvent(copy);
            copy.recycle();
            forwarding = !end;
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            int tap = ViewConfiguration.getTapTimeout();
            sourceView.postDelayed(disallowIntercept, tap);
            sourceView.postDelayed(longPress, (tap + ViewConfiguration.getLongPressTimeout()) / 2);
        } else if (end || action == MotionEvent.ACTION_MOVE && !inView(event.getX(), event.getY())) {
            // A press that leaves the view (past the touch slop) is no long press.
            clearCallbacks();
        }
        return false;
    }

    private boolean inView(float x, float y) {
        int slop = ViewConfiguration.get(sourceView.getContext()).getScaledTouchSlop();
        return x >= -slop && y >= -slop && x < sourceView.getWidth() + slop && y < sourceView.getHeight() + slop;
    }
}
