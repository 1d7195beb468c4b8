/*
 * Loads a drawable resource by id through the given context.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class DrawableSource {
    public Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
