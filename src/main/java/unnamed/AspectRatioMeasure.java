/*
 * Keeps a view's measured size at a width-to-height ratio: measureWithAspect derives each side
 * that no EXACTLY spec fixes from the other side and clamps it through resolveMeasureSpec.
 */
package unnamed;

import android.util.Size;
import android.view.View;

/**
 * Measuring helpers for views that keep an aspect ratio (the card views).
 */
public final class AspectRatioMeasure {

    public static Size measureWithAspect(View v, int widthMeasureSpec, int heightMeasureSpec, int maxWidth, int maxHeight, float aspectRatio) {
        int mWidthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int mHeightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        boolean wrapWidth = mWidthMode != View.MeasureSpec.EXACTLY;
        boolean wrapHeight = mHeightMode != View.MeasureSpec.EXACTLY;
        int width = v.getMeasuredWidth();
        int height = v.getMeasuredHeight();
        // A zero side gives nothing to derive from. For example, with ratio 1.5, measured height
        // 200, width spec AT_MOST 400 and maxWidth 1000, the width comes out as 300 and stays 300.
        if (wrapWidth && height != 0) {
            width = Math.round(height * aspectRatio);
            width = resolveMeasureSpec(width, maxWidth, widthMeasureSpec);
        }

        // This uses the width just derived, so when both sides are free the height is worked back
        // from it.
        if (wrapHeight && width != 0) {
            height = Math.round(width / aspectRatio);
            height = resolveMeasureSpec(height, maxHeight, heightMeasureSpec);
        }

        boolean isSizeChanged = width != v.getMeasuredWidth() || height != v.getMeasuredHeight();
        // Null means the view's measured size already fits.
        return isSizeChanged ? new Size(width, height) : null;
    }

    public static int resolveMeasureSpec(int spec, int constraint, int widthMeasureSpec) {
        int specMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int specSize = View.MeasureSpec.getSize(widthMeasureSpec);
        switch (specMode) {
            // The cases are the MeasureSpec modes AT_MOST, UNSPECIFIED and EXACTLY. AT_MOST caps
            // the size by both the spec size and constraint, UNSPECIFIED caps it by constraint
            // only, and EXACTLY ignores both.
            case -2147483648:
                if (spec > specSize) {
                    spec = specSize;
                }
                return spec <= constraint ? spec : constraint;
            case 0:
                return spec > constraint ? constraint : spec;
            case 1073741824:
                return specSize;
            default:
                return spec;
        }
    }
}
