package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public interface BitmapProcessor2 {

    Object transformBitmap(
            Context context,
            Bitmap input,
            DetectionOptions options,
            SuspendFrame continuation);

    // Runs transformBitmap with the default options.
    default Object transform(
            Context context,
            Bitmap input,
            ResumeHandle continuation) {

        DetectionOptions defaultOptions = DetectionOptions.DEFAULT;
        // The handle is cast to SuspendFrame, so a handle of any other type throws
        // ClassCastException.
        return this.transformBitmap(context, input, defaultOptions, (SuspendFrame) continuation);
    }
}
