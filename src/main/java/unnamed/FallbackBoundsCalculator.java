package unnamed;

import android.app.Activity;
import android.graphics.Rect;

// Takes the size of the display the activity is on, at the origin.
public final class FallbackBoundsCalculator implements WindowBoundsCalculator {
    public static final FallbackBoundsCalculator INSTANCE = new FallbackBoundsCalculator();

    @Override
    public Rect getWindowBounds(Activity activity) {
        Rect rect = new Rect();
        activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
        return rect;
    }
}
