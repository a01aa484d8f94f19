package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.compose.ui.graphics.CanvasHolder;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * What the portrait navigation bar draws with: the screen's density and layout direction, a
 * Compose draw scope and the canvas it draws onto (pointed at the view's canvas while drawing).
 */
public final class DrawEnvironment {
    public DensityDelegate6 density;
    public LayoutDirection layoutDirection;
    public final CanvasDrawScope drawScope = new CanvasDrawScope();
    public final CanvasHolder canvasHolder = new CanvasHolder();

    public DrawEnvironment(Context context) {
        this.density = densityOf(context);
        this.layoutDirection = context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR
                ? LayoutDirection.Ltr : LayoutDirection.Rtl;
    }

    public static DensityDelegate6 densityOf(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new DensityDelegate6(metrics.density, context.getResources().getConfiguration().fontScale);
    }
}
