/*
 * An abstract Android view that only passes its context to View.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class ContextComponent extends View {
    public ContextComponent(Context context) {
        super(context);
    }
}
