/*
 * Declares an asynchronous bitmap transform that takes a Context, an input Bitmap and
 * DetectionOptions and finishes through a Kotlin Continuation, plus a shortcut that supplies the
 * default options.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

public interface BitmapProcessor2 {

    Object transformBitmap(
            Context context,
            Bitmap input,
            DetectionOptions options,
            Continuation continuation);

    // Runs transformBitmap with the default options.
    default Object transform(
            Context context,
            Bitmap input,
            Continuation continuation) {

        DetectionOptions defaultOptions = DetectionOptions.DEFAULT;
        return this.transformBitmap(context, input, defaultOptions, continuation);
    }
}
