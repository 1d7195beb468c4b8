/*
 * Copies a Rect's four edges into final ints, so later changes to the Rect don't affect it.
 */
package unnamed;

import android.graphics.Rect;

public final class BoundsBox {
    public final int left, top, right, bottom;

    public BoundsBox(Rect rect) {
        left = rect.left;
        top = rect.top;
        right = rect.right;
        bottom = rect.bottom;
    }
}
