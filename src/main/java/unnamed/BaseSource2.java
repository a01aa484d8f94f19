package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * A crop ratio option (the crop page's CropRatioOption, one class under two names): its icon, and
 * the ratio's two terms (scaleX:scaleY). The background tool's ratio tab selects by the terms.
 */
public class BaseSource2 {
    public final int labelRes;
    public final float scaleX;
    public final float scaleY;

    public BaseSource2(int labelRes, float scaleX, float scaleY) {
        this.labelRes = labelRes;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    /** The option's icon (ToggleRatioState answers its current ratio's, as for the getters below). */
    public int getLabelRes() {
        return this.labelRes;
    }

    public float getScaleX() {
        return this.scaleX;
    }

    public float getScaleY() {
        return this.scaleY;
    }

    public Drawable getDrawable(Context context) {
        return ContextCompat.getDrawable(context, getLabelRes());
    }

    /** The option's caption: the ratio's terms, as "3:4". */
    public String getLabel(Context context) {
        return (int) getScaleX() + ":" + (int) getScaleY();
    }

    /** The caption under ToggleRatioState's name for it. */
    public String getText(Context context) {
        return getLabel(context);
    }

    /** Width over height; 0 when the ratio has no height. */
    public float getAspectRatio() {
        return getScaleY() == 0.0f ? 0.0f : getScaleX() / getScaleY();
    }

    /** The aspect under ToggleRatioState's name for it. */
    public float getAspect() {
        return getAspectRatio();
    }

    /**
     * Chosen again while it is the current option: a plain ratio has no other orientation, so
     * nothing changes (ToggleRatioState swaps its two).
     */
    public boolean toggle() {
        return false;
    }

    /** 0 for a plain ratio; the free, toggle and preset options answer their own kinds. */
    public int getType() {
        return 0;
    }
}
