/*
 * Callback contract that receives a Spannable to post-process in place.
 */
package unnamed;

import android.text.Spannable;

public interface SpannablePostProcessor {
   void onPostProcessSpannable(Spannable spannable);
}
