package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import androidx.compose.ui.graphics.AndroidPathEffect_androidKt;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import kotlinx.coroutines.Job;

/**
 * The focus tool's engine (it logs as "FocusHelper"/"FocusController"): keeps a region of the
 * photo sharp and blurs the rest, on the CPU. initialBitmap is the photo, cachedBitmap its blurred
 * copy, currentBitmap the result; the current draw tool gives the focus type and shape (in view
 * coordinates, mapped to the bitmap through the inverse of transform, the view's display matrix).
 */
public final class SliderRenderer {
    public static final int TYPE_NONE = -1;
    public static final int TYPE_ALL = 4;
    public static final int TYPE_ERASER = 5;
    /** The blurred copy is made at this fraction of the photo's size, then scaled back up. */
    private static final int BLUR_STEP = 8;

    public final LifecycleOwner owner;
    public final ObservableMatrix transform;
    public final Runnable onChanged;
    public final RenderEnvironment environment = new RenderEnvironment();
    public final MagnifierHandle indicator;
    public final LazyValue shaderHolder = new LazyValue(new FocusShaderFactory(this), null);
    public final BlurMaskFilter blurFilter;
    public final PorterDuffXfermode srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    public final GestureState gestureState = new GestureState();
    public final FocusToolGesture gestureHandler = new FocusToolGesture(this);
    public final FocusDragListener listenerWrapper = new FocusDragListener(this);
    public final ProgramBinder programBinder = new ProgramBinder();
    public final RectF bounds = new RectF();
    /** The focus steps' snapshots of the result, by key (KeyedImageLoader). */
    public final LazyValue cache = new LazyValue(() -> DiskCache.of("focus"), null);
    public Job collectJob;
    public Stroke outlineStroke = BrushStyle.stroke(2.0F);
    public Stroke dashedStroke = BrushStyle.stroke(2.0F);
    public Bitmap initialBitmap;
    public Bitmap currentBitmap;
    public Bitmap cachedBitmap;
    public DrawModifierBase currentRenderer = new DrawModifierBase(TYPE_NONE);
    public boolean isDragging;
    public boolean needsRedraw;

    public SliderRenderer(Context context, LifecycleOwner owner, ObservableMatrix transform, Bitmap initialBitmap, Runnable onChanged) {
        this.owner = owner;
        this.transform = transform;
        this.onChanged = onChanged;
        this.initialBitmap = initialBitmap;
        this.currentBitmap = initialBitmap;
        this.indicator = new MagnifierHandle(context);
        this.blurFilter = new BlurMaskFilter(DisplayUnits.dpToPx(context, 12.0F), BlurMaskFilter.Blur.NORMAL);
    }

    public final Paint createPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        return paint;
    }

    /** Whether a focus effect is applied, which the paid check covers. */
    public final boolean isEnabledHandle() {
        return currentBitmap != initialBitmap;
    }

    /** The eraser has something to erase only while the photo differs from the original. */
    public final boolean isEraserEnabled() {
        return currentBitmap != initialBitmap;
    }

    public final float viewWidth() {
        return bounds.right + bounds.left;
    }

    public final void redraw() {
        onChanged.run();
    }

    /** The image's display rect changed: the shape keeps its place on the image. */
    public final void resize(RectF imageBounds) {
        DrawModifierBase tool = currentRenderer;
        if (bounds.isEmpty() || tool.handleSize <= 0.0F) {
            tool.setCenter(imageBounds.centerX(), imageBounds.centerY());
            tool.handleSize = Math.min(imageBounds.width(), imageBounds.height()) / 2.0F;
        } else if (bounds.width() > 0.0F) {
            float scale = imageBounds.width() / bounds.width();
            tool.setCenter(imageBounds.left + (tool.centerX() - bounds.left) * scale, imageBounds.top + (tool.centerY() - bounds.top) * scale);
            tool.handleSize = tool.handleSize * scale;
        }
        bounds.set(imageBounds);
    }

    /** The layer's focus type changed: a tool of that type takes the current shape over. */
    public final void onLayerUpdated(FocusLayer item) {
        int type = item.stateValue.getIntValue();
        DrawModifierBase old = currentRenderer;
        if (old.getType() != type) {
            DrawModifierBase tool = type == TYPE_ERASER ? new StrokeTool(TYPE_ERASER) : new DrawModifierBase(type);
            tool.packedSize = old.packedSize;
            tool.handleSize = old.handleSize;
            currentRenderer = tool;
        }
        rebuildCache();
        redraw();
    }

    public final void onItemInserted(FocusLayer item, int index) {
        onLayerUpdated(item);
    }

    public final void onItemStateChanged(FocusLayer item, boolean a, boolean b) {
        redraw();
    }

    /** The layer was moved or scaled: with its scale held fixed, the shape takes that scale. */
    public final void onItemTransformed(FocusLayer item, int index, Config config) {
        if (config.scaleFixEnabled) {
            currentRenderer.handleSize = currentRenderer.handleSize * config.valueAt(1);
        }
        rebuildCache();
        redraw();
    }

    /**
     * Makes the blurred copy if there is none, then the result of the focus type: the photo for
     * none, all blurred for 4, and otherwise the blurred copy with the shape cut back to the sharp
     * photo through a soft edge. The eraser keeps the strokes already painted.
     */
    public final void rebuildCache() {
        Bitmap initial = initialBitmap;
        if (cachedBitmap == null) {
            int width = initial.getWidth();
            int height = initial.getHeight();
            Bitmap small = Bitmap.createScaledBitmap(initial, Math.max(1, width / BLUR_STEP), Math.max(1, height / BLUR_STEP), true);
            cachedBitmap = Bitmap.createScaledBitmap(small, width, height, true);
        }
        int type = currentRenderer.getType();
        if (type == TYPE_ERASER) {
            return;
        }
        if (type == TYPE_NONE) {
            currentBitmap = initial;
            return;
        }
        Bitmap result = initial.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        int layer = canvas.saveLayer(null, null);
        canvas.drawBitmap(cachedBitmap, 0.0F, 0.0F, null);
        if (type != TYPE_ALL) {
            Paint paint = createPaint();
            paint.setStyle(Paint.Style.FILL);
            paint.setMaskFilter(blurFilter);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            canvas.concat(transform.getState());
            canvas.drawPath(currentRenderer.regionPath(viewWidth()), paint);
        }
        canvas.restoreToCount(layer);
        currentBitmap = result;
    }

    /** Keeps the current result in the cache under a new key and returns the key. */
    public final String saveSnapshot() {
        String key = "focus-" + System.nanoTime();
        ((DiskCache) cache.getValue()).put(key, currentBitmap);
        return key;
    }

    /** A stroke was merged into currentBitmap: the view shows it. */
    public final void updateCachedBitmap() {
        redraw();
    }

    /** Draws the result through the display matrix, then the shape's outline (dashed while it moves). */
    public final void drawSlider(Canvas canvas) {
        int save = canvas.save();
        canvas.concat(transform);
        canvas.drawBitmap(currentBitmap, 0.0F, 0.0F, null);
        canvas.restoreToCount(save);
        DrawModifierBase tool = currentRenderer;
        // The tool's own drawing (the brush stroke under way and its size mark) in view coordinates.
        FocusCanvasDraw.draw(canvas, environment, canvas.getWidth(), canvas.getHeight(), scope -> {
            tool.onDraw(scope);
            tool.onDrawOverlay(scope, CanvasTarget.solid(PackedColor.White), outlineStroke, dashedStroke);
            return Unit.INSTANCE;
        });
        Path region = tool.regionPath(viewWidth());
        if (region.isEmpty()) {
            return;
        }
        Stroke stroke = isDragging ? dashedStroke : outlineStroke;
        Paint paint = createPaint();
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(stroke.getWidth());
        PathEffect effect = stroke.getPathEffect();
        if (effect != null) {
            paint.setPathEffect(AndroidPathEffect_androidKt.asAndroidPathEffect(effect));
        }
        canvas.drawPath(region, paint);
    }
}
