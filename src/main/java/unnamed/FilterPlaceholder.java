package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import coil3.Image_androidKt;
import kotlin.jvm.functions.Function0;

/**
 * The face filter list's placeholder and error image (StateOwner.buildFilterPipeline): AiImageFactory
 * case 17 (that bag is not built); DrawableUtils.wrap = coil 3's asImage.
 */
public final class FilterPlaceholder implements Function0 {
    public final Context context;

    public FilterPlaceholder(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        Drawable fallbackDrawable = context.getDrawable(2131231643);
        return fallbackDrawable != null ? Image_androidKt.asImage(fallbackDrawable) : null;
    }
}
