/*
 * Immutable bundle of an image request's source Uri, resize, rotation and decode options and a
 * postprocessor, all set once in the constructor.
 */
package unnamed;

import android.net.Uri;

/** An image request: the source and what is done to its bitmap. */
public final class ImageRequestSpec {
    public final Uri sourceUri;
    /**
     * The resize, rotation and decode options are stored untyped as Object, so readers must cast
     * them.
     */
    public final Object resizeOptions;
    public final Object rotationOptions;
    public final Object decodeOptions;
    public final PostProcessor postprocessor;

    public ImageRequestSpec(Uri sourceUri, Object resizeOptions, Object rotationOptions, Object decodeOptions, PostProcessor postprocessor) {
        this.sourceUri = sourceUri;
        this.resizeOptions = resizeOptions;
        this.rotationOptions = rotationOptions;
        this.decodeOptions = decodeOptions;
        this.postprocessor = postprocessor;
    }
}
