/*
 * Checked cropping error. The Uri form rejects a null Uri and joins the Uri and the error text
 * with CRLF.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

public final class ImageCropException extends Exception {
   public ImageCropException(String message) {
      super(message);
   }

   public ImageCropException(Uri uri, String error) {
      super("crop: Failed to load sampled bitmap: " + Objects.requireNonNull(uri) + "\r\n" + error);
   }
}
