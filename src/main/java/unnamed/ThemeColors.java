/*
 * Resolves colours from the current theme. Each lookup reads one attribute as a ColorStateList and
 * then takes its default colour, its disabled variant, or a blend over another colour. The
 * state-set arrays are public constants for looking up colours by state.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

public final class ThemeColors {
    /**
     * A negative attribute id in a state set means that state is absent, so this set means "not
     * enabled".
     */
    public static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    public static final int[] EMPTY_STATE_SET = new int[0];

    public static int attrColor(Context context, int attr) {
        ColorStateList list = attrColorStateList(context, attr);
        // An attribute that is unset or holds no colour gives a null list, so the result is 0, a
        // fully transparent colour.
        return list == null ? 0 : list.getDefaultColor();
    }

    public static ColorStateList attrColorStateList(Context context, int attr) {
        // One attribute is requested, so its value sits at index 0; the finally block recycles the
        // TypedArray even when reading throws.
        TypedArray a = context.obtainStyledAttributes(new int[] {attr});
        try {
            return a.getColorStateList(0);
        } finally {
            a.recycle();
        }
    }

    // A stateful list gives its own disabled colour; a plain colour gets the theme's disabledAlpha.
    public static int disabledAttrColor(Context context, int attr) {
        ColorStateList list = attrColorStateList(context, attr);
        if (list != null && list.isStateful()) {
            // A stateful list without a disabled entry falls back to its default colour.
            return list.getColorForState(DISABLED_STATE_SET, list.getDefaultColor());
        }
        TypedValue v = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, v, true);
        int color = attrColor(context, attr);
        // Keeps the RGB and scales only the alpha: 0xFF112233 with disabledAlpha 0.5 gives
        // round(255 * 0.5) = 128, so the result is 0x80112233; a missing colour (0) stays 0.
        return (color & 0xFFFFFF) | Math.round(Color.alpha(color) * v.getFloat()) << 24;
    }

    public static int resolveColor(View view, int attr) {
        return attrColor(view.getContext(), attr);
    }

    // overlay at alpha times its own alpha, drawn over background.
    public static int blend(int background, int overlay, float alpha) {
        int a = Math.round(Color.alpha(overlay) * alpha);
        // With overlay alpha 200 and alpha 0.5, the overlay's alpha becomes 100 and its RGB is
        // kept before ColorBlend.composite lays it over background.
        return ColorBlend.composite((overlay & 0xFFFFFF) | a << 24, background);
    }
}
