/*
 * Fills a node's outline with a repeating two-color checkerboard. While needsRebuild is set, draw
 * converts cellSize to whole pixels, paints one 2x2-cell bitmap, and wraps it in a repeating
 * BitmapShader that becomes the brush. The outline from painterFactory is cached together with the
 * size and layout direction it was built for, and is rebuilt only when either of them changes.
 * Both paths end by drawing the outline with the brush and calling onAction on the draw scope.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import androidx.compose.ui.graphics.Brush;

public final class CheckerboardPainter extends ModifierNode2 implements MeasurableDrawable {

    /**
     * Cell edge length in dp, rounded to pixels each time the brush is rebuilt.
     */
    public float cellSize;
    public long primaryColor;
    public long secondaryColor;
    /**
     * Draw only recreates the brush while this is true, so new colors or a new cellSize apply only
     * after it is set again.
     */
    public boolean needsRebuild;
    public EventTarget painterFactory;
    /**
     * The last outline together with the size and direction it was made for, used as a cache key
     * by draw.
     */
    public PathSource cachedPainter;
    public FloatUtils lastSize;
    public LayoutDirection lastLayoutDirection;
    public Brush brush;

    @Override
    public final void draw(ActionCallback contentDrawScope) {
        if (this.needsRebuild) {
            this.needsRebuild = false;
            // Example: a cellSize of 8 on a density of 2 gives size 16 and a 32x32 tile.
            int size = ((DelegatingDrawScope) contentDrawScope).delegate.dpToRoundedPx(this.cellSize);
            // A size below one pixel cannot make a tile, so the brush falls back to
            // PackedColor.Transparent.
            if (size <= 0) {
                this.brush = new CanvasTarget(PackedColor.Transparent);
            } else {
                int primaryArgb = ColorUtils2.toArgb(this.primaryColor);
                int secondaryArgb = ColorUtils2.toArgb(this.secondaryColor);
                int fullSize = size * 2;
                // One 2x2 tile of cells, repeated by the shader
                Bitmap bitmap = Bitmap.createBitmap(fullSize, fullSize, Bitmap.Config.ARGB_8888);
                bitmap.getClass();
                Paint paint = new Paint(1);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(primaryArgb);
                Canvas canvas = new Canvas(bitmap);
                // With size 8 the rect is (0,0,8,8); the next offset moves it to (8,8,16,16), so
                // both diagonal cells get the primary color.
                Rect rect = new Rect(0, 0, size, size);
                canvas.drawRect(rect, paint);
                rect.offset(size, size);
                canvas.drawRect(rect, paint);
                paint.setColor(secondaryArgb);
                // Moving up gives (8,0,16,8), and moving left and down gives (0,8,8,16): the other
                // diagonal takes the secondary color.
                rect.offset(0, -size);
                canvas.drawRect(rect, paint);
                rect.offset(-size, size);
                canvas.drawRect(rect, paint);
                // REPEAT on both axes tiles the 2x2 pattern over whatever area the outline covers.
                BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                this.brush = new ShaderBackedBrush(bitmapShader);
            }
        }
        EventTarget eventTarget = this.painterFactory;
        DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope) contentDrawScope;
        long drawSize = delegatingDrawScope.delegate.getSize();
        LayoutDirection layoutDirection = delegatingDrawScope.getLayoutDirection();
        PathSource outline = this.cachedPainter;
        boolean sameSize = false;
        if (outline != null) {
            FloatUtils previousSize = this.lastSize;
            // The cached outline is reused only if both the packed size and the layout direction
            // are unchanged; otherwise it falls through to a rebuild.
            if (previousSize != null && FloatUtils.equalsPacked(previousSize.packedValue, drawSize)) {
                sameSize = true;
            }
            if (sameSize && this.lastLayoutDirection == layoutDirection) {
                OutlineDrawing.drawOutline(contentDrawScope, outline, this.brush, 0.0f, null, null, 60);
                delegatingDrawScope.onAction();
                return;
            }
        }
        // The outline is recreated and stored with its key before drawing, so the next frame at
        // the same size can take the early return.
        outline = eventTarget.createOutline(drawSize, layoutDirection, contentDrawScope);
        this.cachedPainter = outline;
        this.lastSize = new FloatUtils(drawSize);
        this.lastLayoutDirection = layoutDirection;
        OutlineDrawing.drawOutline(contentDrawScope, outline, this.brush, 0.0f, null, null, 60);
        delegatingDrawScope.onAction();
    }
}
