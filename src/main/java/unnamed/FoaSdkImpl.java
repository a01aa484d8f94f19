package unnamed;

import android.util.Size;
import android.view.View;

/** Measuring a view to a width / height ratio within its measure specs. */
public final class FoaSdkImpl {
    private FoaSdkImpl() {
    }

    /**
     * The size that keeps ratio inside the specs and the maximum sizes: an exact side is kept and
     * the other follows it. Null when neither side is bounded, to keep the view's own measure.
     */
    public static Size resolveSize(View view, int widthSpec, int heightSpec, int maxWidth, int maxHeight, float ratio) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int width = Math.min(View.MeasureSpec.getSize(widthSpec), maxWidth);
        int height = Math.min(View.MeasureSpec.getSize(heightSpec), maxHeight);
        if (widthMode == View.MeasureSpec.EXACTLY && heightMode == View.MeasureSpec.EXACTLY) {
            return new Size(width, height);
        }
        if (heightMode == View.MeasureSpec.EXACTLY || widthMode == View.MeasureSpec.UNSPECIFIED) {
            if (heightMode == View.MeasureSpec.UNSPECIFIED) {
                return null;
            }
            int fitted = Math.round(height * ratio);
            return new Size(widthMode == View.MeasureSpec.AT_MOST ? Math.min(fitted, width) : fitted, height);
        }
        int fitted = Math.round(width / ratio);
        return new Size(width, heightMode == View.MeasureSpec.AT_MOST ? Math.min(fitted, height) : fitted);
    }
}
