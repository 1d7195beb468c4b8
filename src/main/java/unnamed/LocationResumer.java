/*
 * Callback that resumes a stored continuation, with behaviour chosen by mode. Mode 0 resumes it
 * with the value cast to Location. Any other mode casts the value to Void and resumes with Unit.
 * In every mode, invoke returns Unit.
 */
package unnamed;

import android.location.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocationResumer implements Function1 {
   public final int mode;
   public final ResumableContinuation continuation;

   public LocationResumer(ResumableContinuation continuation, int mode) {
      this.mode = mode;
      this.continuation = continuation;
   }

   @Override
   public final Object invoke(Object value) {
      ResumableContinuation continuation = this.continuation;
      switch (this.mode) {
         case 0:
            continuation.resumeWith((Location) value);
            return Unit.INSTANCE;
         default: {
            Void ignored = (Void) value;
            Unit unit = Unit.INSTANCE;
            continuation.resumeWith(unit);
            return unit;
         }
      }
   }
}
