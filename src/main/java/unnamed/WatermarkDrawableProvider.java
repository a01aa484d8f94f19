/*
 * Supplier for one WatermarkDrawHelper: mode 0 loads the watermark icon, mode 1 the close icon
 * placed on it, and any other mode a new WatermarkRenderer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.graphics.drawable.Drawable;

import com.zalnero.removal.R;

public final class WatermarkDrawableProvider implements Function0 {
    public final byte mode;
    public final WatermarkDrawHelper owner;

    public WatermarkDrawableProvider(WatermarkDrawHelper watermarkDrawHelper, byte b) {
        this.mode = b;
        this.owner = watermarkDrawHelper;
    }

    @Override
    public final Object invoke() {
        WatermarkDrawHelper watermarkDrawHelper = this.owner;
        switch (this.mode) {
            case 0:
                Drawable drawable = watermarkDrawHelper.context.getDrawable(R.mipmap.icon_retouch_watermark);
                if (drawable != null) {
                    // Bounds start at the origin with the icon's intrinsic size.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                }
                return drawable;
            case 1:
                Drawable drawable2 = watermarkDrawHelper.context.getDrawable(R.mipmap.icon_close_watermark);
                if (drawable2 != null) {
                    Drawable drawable3 = (Drawable) watermarkDrawHelper.watermarkDrawable.getValue();
                    // If the watermark drawable is null, the close icon keeps its default bounds.
                    if (drawable3 != null) {
                        // Half-side of the close icon: a watermark 200 high gives 200*14/40/2 =
                        // 35, so a 70-pixel square centered on the watermark's top-left corner;
                        // integer division truncates.
                        int height = ((drawable3.getBounds().height() * 14) / 40) / 2;
                        int i = drawable3.getBounds().left;
                        int i2 = drawable3.getBounds().top;
                        drawable2.setBounds(i - height, i2 - height, i + height, i2 + height);
                    }
                }
                return drawable2;
            default:
                return new WatermarkRenderer(watermarkDrawHelper);
        }
    }
}
