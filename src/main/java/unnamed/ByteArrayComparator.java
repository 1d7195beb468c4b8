/*
 * Raw Comparator for byte[] values: arguments of another type fail with ClassCastException, and
 * null ones with NullPointerException. Example: {1} sorts before {0, 0}, and {-1} sorts before
 * {1}.
 */
package unnamed;

import java.util.Comparator;

public final class ByteArrayComparator implements Comparator {
   // Orders by length first, then by signed byte values.
   @Override
   public final int compare(Object first, Object second) {
      byte[] left = (byte[]) first;
      byte[] right = (byte[]) second;
      if (left.length != right.length) {
         // Both lengths are non-negative, so this difference cannot overflow.
         return left.length - right.length;
      } else {
         for (int index = 0; index < left.length; ++index) {
            byte leftByte = left[index];
            byte rightByte = right[index];
            if (leftByte != rightByte) {
               return leftByte - rightByte;
            }
         }

         return 0;
      }
   }
}
