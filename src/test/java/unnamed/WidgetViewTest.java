/*
 * Robolectric tests of TouchForwarder, which starts forwarding a source view's touches to a target
 * view after a long press, and of LongPressRunnable, InsetsAnimationWrapper and the window and
 * bitmap helpers of TypeUtils. The parent layout records disallow-intercept requests in
 * disallowed, and the target records the action of each event it receives in got. setUp must run
 * before any touch so that both views are attached.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WidgetViewTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final List<Integer> got = new ArrayList<>();
    boolean disallowed;
    /**
     * The override records the request instead of passing it upward, so the tests can see whether
     * forwarding asked the parent to stop intercepting.
     */
    final FrameLayout parent = new FrameLayout(activity) {
        @Override
        public void requestDisallowInterceptTouchEvent(boolean b) {
            disallowed = b;
        }
    };
    final View source = new View(activity), target = new View(activity);
    final TouchForwarder forwarder = new TouchForwarder(source, target);

    void touch(int action) {
        long t = SystemClock.uptimeMillis();
        // FrameLayout's default layout parameters fill the parent, so the point (1, 1) lies inside
        // source.
        source.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 1, 1, 0));
    }

    void setUp() {
        parent.addView(source);
        parent.addView(target);
        activity.setContentView(parent);
        // The target starts out GONE, and the test checks that forwarding makes it visible.
        target.setVisibility(View.GONE);
        // The listener returns the result of add, which is true, so each forwarded event counts as
        // consumed.
        target.setOnTouchListener((v, e) -> got.add(e.getActionMasked()));
    }

    @Test
    public void longPressForwardsTouches() {
        setUp();
        touch(MotionEvent.ACTION_DOWN);
        // Idling the looper for one second lets the long-press timeout fire.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(forwarder.forwarding && disallowed);
        assertEquals(View.VISIBLE, target.getVisibility());
        touch(MotionEvent.ACTION_MOVE);
        touch(MotionEvent.ACTION_UP);
        // The DOWN event came before forwarding began, so only MOVE and UP reach the target. UP
        // also ends forwarding.
        assertEquals(List.of(MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP), got);
        assertFalse(forwarder.forwarding);
        // A press slid off the view before the long press fires is not forwarded.
        touch(MotionEvent.ACTION_DOWN);
        long t = SystemClock.uptimeMillis();
        // An x of -50 lies left of source, so the press has slid off before the timeout.
        source.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, -50, 1, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(forwarder.forwarding);
    }

    @Test
    public void longClickableViewDoesNotForward() {
        setUp();
        source.setLongClickable(true);
        new LongPressRunnable(forwarder, 1).run();
        assertFalse(forwarder.forwarding || disallowed);
        new LongPressRunnable(forwarder, 0).run();
        assertTrue(disallowed);
    }

    @Test
    public void insetsAnimationWrapper() {
        WindowInsetsAnimation a = new WindowInsetsAnimation(WindowInsets.Type.ime(), new AccelerateInterpolator(), 300);
        InsetsAnimationWrapper w = new InsetsAnimationWrapper(a);
        w.setFraction(0.5f);
        assertEquals(0.5f, a.getFraction(), 0);
        // AccelerateInterpolator with its default factor is t squared, so a fraction of 0.5 gives
        // 0.25.
        assertEquals(0.25f, w.getInterpolatedFraction(), 1e-6);
        assertEquals(WindowInsets.Type.ime(), w.getTypeMask());
        assertEquals(300, w.getDurationMillis());
    }

    @Test
    public void windowBoundsAndMetrics() {
        Rect expected = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
        // The bounds must match what the WindowManager's current metrics report for the activity.
        Rect bounds = new TypeUtils(0).getWindowBounds(activity);
        assertEquals(expected, bounds);
        MetricsSnapshot m = new TypeUtils(0).computeWindowMetrics(activity, new DensitySource());
        assertEquals(expected.right, m.bounds.right);
        assertEquals(expected.bottom, m.bounds.bottom);
        assertEquals(activity.getResources().getDisplayMetrics().density, m.density, 0);
    }

    @Test
    public void bitmapPool() {
        BitmapPool pool = new TypeUtils(0);
        // createBitmap and allocateBitmap both honour the requested size and config, and
        // recycleBitmap leaves the bitmap recycled.
        Bitmap a = pool.createBitmap(3, 2, Bitmap.Config.ARGB_8888), b = pool.allocateBitmap(4, 5, Bitmap.Config.RGB_565);
        assertEquals(3, a.getWidth());
        assertEquals(Bitmap.Config.RGB_565, b.getConfig());
        pool.recycleBitmap(a);
        assertTrue(a.isRecycled());
    }
}
