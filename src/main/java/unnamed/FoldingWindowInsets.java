/*
 * Window insets built on WindowInsetsCompatApi30. They answer bounding-rectangle queries by
 * translating compat inset types to platform types before asking the platform insets.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;
import androidx.core.view.WindowInsetsCompat;

public final class FoldingWindowInsets extends WindowInsetsCompatApi30 {
    public FoldingWindowInsets(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    /**
     * Left empty, so this class adds no inset recalculation of its own.
     */
    @Override
    public void updateInsets() {
    }

    @Override
    public List<Rect> getBoundingRects(int i) {
        return platformInsets.getBoundingRects(InsetsTypeMapper.toPlatformType(i));
    }

    @Override
    public List<Rect> getBoundingRectsIgnoringVisibility(int i) {
        return platformInsets.getBoundingRectsIgnoringVisibility(InsetsTypeMapper.toPlatformType(i));
    }

    public FoldingWindowInsets(WindowInsetsCompat windowInsetsCompat, FoldingWindowInsets foldingWindowInsets) {
        super(windowInsetsCompat, foldingWindowInsets);
    }
}
