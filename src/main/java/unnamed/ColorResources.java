/*
 * Resolves a color state list resource id through the given context.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

public final class ColorResources {
    public static ColorStateList colorStateList(Context context, int id) {
        return context.getColorStateList(id);
    }
}
