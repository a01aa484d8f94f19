/*
 * Holds the drawing resources for a pen handle in a point-handle layer: the unselected pen
 * drawable, a packed 36x36 dp size, an anti-aliased paint, fixed ARGB colors, and stroke, shadow
 * and corner sizes converted from dp. The constructor converts every size once and sets the
 * drawable's bounds so a 16 dp icon sits centered in the 36 dp box. Every DensityConverter method
 * forwards to the same layer, so the overlay converts units exactly as its layer does.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import com.zalnero.removal.R;
import kotlin.math.MathKt;

public final class PenHandleOverlay implements DensityConverter {
    public final Drawable icon;
    /**
     * Packed pixel size: the width's float bits sit in the high 32 bits and the height's in the
     * low 32 bits, as the constructor unpacks them.
     */
    public final long iconSize;
    public final int noColor;
    public final PointHandleLayer state;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final Paint paint = new Paint(1);
    public final int selectedColor = Color.parseColor("#993D73FF");
    public final int strokeColor = Color.parseColor("#333D73FF");
    public final int shadowColor = Color.parseColor("#33000000");
    public final float strokeWidth;
    public final float shadowRadius;
    public final float cornerRadius;
    public final PointF center = new PointF();
    public boolean hidden;

    public PenHandleOverlay(Context context, PointHandleLayer st) {
        this.state = st;
        this.noColor = -1;
        this.icon = context.getDrawable(R.drawable.ic_pe_pen_unselected);
        long dpSize = DpSizeUtil.pack(36.0f, 36.0f);
        // The packed icon size and the icon's pixel size go through the layer's density object,
        // while the dp lengths below use the layer's own dpToPx.
        DensityConverter value = st.density;
        this.iconSize = value.packedDpToPx(dpSize);
        this.strokeWidth = st.dpToPx(3.0f);
        this.shadowRadius = st.dpToPx(1.0f);
        this.cornerRadius = st.dpToPx(12.0f);
        // Centers the 16dp icon inside the handle bounds.
        int iconPx = value.dpToRoundedPx(16.0f);
        long iconSize2 = this.iconSize;
        // Example: for a 72 px wide box and a 32 px icon, left is round((72 - 32) / 2) = 20 and
        // right is 52; top uses the height the same way.
        int left = MathKt.roundToInt(((Float.intBitsToFloat((int) (iconSize2 >> 32)) - iconPx) / 2.0f));
        int top = MathKt.roundToInt(((Float.intBitsToFloat((int) (iconSize2 & 4294967295L)) - iconPx) / 2.0f));
        int right = left + iconPx;
        int bottom = iconPx + top;
        Drawable drawable = this.icon;
        // getDrawable can return null, and in that case no bounds are set.
        if (drawable != null) {
            drawable.setBounds(left, top, right, bottom);
        }
    }

    @Override // unnamed.DensityConverter
    public int dpToRoundedPx(float f) {
        return this.state.dpToRoundedPx(f);
    }

    @Override // unnamed.DensityConverter
    public float dpToPx(float f) {
        return this.state.dpToPx(f);
    }

    @Override // unnamed.DensityConverter
    public long pxToSp(float f) {
        return this.state.pxToSp(f);
    }

    @Override // unnamed.DensityConverter
    public float pxToDp(float f) {
        return this.state.pxToDp(f);
    }

    @Override // unnamed.DensityConverter
    public long dpToSp(float f) {
        return this.state.dpToSp(f);
    }

    @Override // unnamed.DensityConverter
    public long pxIntToSp(int i) {
        return this.state.pxIntToSp(i);
    }

    @Override // unnamed.DensityConverter
    public float pxIntToDp(int i) {
        return this.state.pxIntToDp(i);
    }

    @Override // unnamed.DensityConverter
    public float spToPx(long j) {
        return this.state.spToPx(j);
    }

    @Override // unnamed.DensityConverter
    public long packedPxToDp(long j) {
        return this.state.packedPxToDp(j);
    }

    @Override // unnamed.DensityConverter
    public long packedDpToPx(long j) {
        return this.state.packedDpToPx(j);
    }

    @Override // unnamed.DensityConverter
    public float getFontScale() {
        return this.state.getFontScale();
    }

    @Override // unnamed.DensityConverter
    public float getDensity() {
        return this.state.getDensity();
    }

    @Override // unnamed.DensityConverter
    public float spToDpValue(long j) {
        return this.state.spToDpValue(j);
    }
}
