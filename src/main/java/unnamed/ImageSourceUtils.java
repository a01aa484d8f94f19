/*
 * Converts arbitrary objects to image sources through the media source companion, with a variant
 * that maps null input and conversion failures to null.
 */
package unnamed;

import com.ralbenex.commont.source.ImageSource;
import com.ralbenex.commont.source.MediaSource;

import java.util.concurrent.CancellationException;

public final class ImageSourceUtils {
    public static ImageSource toImageSource(Object obj) {
        return MediaSource.Companion.toImageSource(obj);
    }
    public static ImageSource toImageSourceOrNull(Object obj) {
        if (obj == null) return null;
        try {
            return toImageSource(obj);
        } catch (Exception e) {
            // Cancellation is rethrown so coroutine cancellation keeps propagating instead of
            // being swallowed as a null result.
            if (e instanceof CancellationException) {
                throw e;
            }
            return null;
        }
    }
}
