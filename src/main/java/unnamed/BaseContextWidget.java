/*
 * Abstract Android widget base that only forwards its Context to ContextComponent.
 */
package unnamed;

import android.content.Context;

public abstract class BaseContextWidget extends ContextComponent {

    public BaseContextWidget(Context context) {
        super(context);
    }
}
