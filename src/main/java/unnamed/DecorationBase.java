/*
 * Base class whose drawing and attach hooks do nothing unless a subclass overrides them.
 */
package unnamed;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DecorationBase {
   public void drawOver(Canvas c, RecyclerView parent) {
   }

   public void attachTo(RecyclerView recyclerView) {
   }
}
