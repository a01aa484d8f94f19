package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * A ZoomableImageView's touch handler for the watermark it draws, made on its first use.
 */
public final class GestureHandlerProvider implements Function0 {
    public final Context context;

    public GestureHandlerProvider(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return new TouchGestureHandler(this.context);
    }
}
