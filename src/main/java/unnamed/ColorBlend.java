/*
 * Blends two ARGB colors by source-over compositing, weighting each channel by both alphas.
 */
package unnamed;

import android.graphics.Color;

public final class ColorBlend {
    // Draws foreground over background ("source over"), each with its own alpha.
    public static int composite(int foreground, int background) {
        int fa = Color.alpha(foreground), ba = Color.alpha(background);
        // Two half-transparent colors (alpha 128) give 255 - 127*127/255 = 255 - 63 = 192. An
        // opaque background always gives 255.
        int a = 255 - (255 - ba) * (255 - fa) / 255;
        return Color.argb(a, part(Color.red(foreground), fa, Color.red(background), ba, a),
                part(Color.green(foreground), fa, Color.green(background), ba, a),
                part(Color.blue(foreground), fa, Color.blue(background), ba, a));
    }

    private static int part(int f, int fa, int b, int ba, int a) {
        // Integer division truncates. A zero result alpha returns 0, which avoids dividing by
        // zero.
        return a == 0 ? 0 : (255 * f * fa + b * ba * (255 - fa)) / (a * 255);
    }
}
