/*
 * Keeps an editable overlay on top of the photo of a ZoomableImageView and draws it with a white
 * outline. The constructor takes the source bitmap from the owner's image, wraps the owner's image
 * matrix in an ObservableMatrix and installs it, and styles the base stroke paint. Touch callbacks
 * go to the base class first, then ask the owner to redraw and fold the touch point into a sticky
 * dirty flag. drawLayer and createSnapshot both paint the overlay over the photo at the same
 * origin, so the overlay has to match the photo's size, which ensureCachedBitmap keeps when it
 * builds one. restore resets the matrix and any helper that was already created.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;
import androidx.core.graphics.drawable.DrawableKt;
import com.ralbenex.codeutils.AppContextHolder;
import com.ralbenex.commont.utils.CanvasPool;

public final class BitmapLayer extends BaseStrokeView {
    public final ZoomableImageView owner;
    public final Paint paint;
    /**
     * Built from the owner's image matrix and set on the owner in the constructor; restore later
     * hands the owner a copy of it.
     */
    public final ObservableMatrix matrixHelper;
    /**
     * Null when the owner has no image or the image is neither proxy type; ensureCachedBitmap then
     * fails with a NullPointerException, while createSnapshot returns null.
     */
    public Bitmap sourceBitmap;
    public final LazyValue<DrawEventHandler> lazyPath;
    public final LazyValue<CoroutineScope2> lazyBitmapState;
    public final LazyValue<FreehandMaskBuilder> lazyStroke;
    public final LazyValue lazyFill;
    /**
     * Overlay sized like sourceBitmap and drawn above the photo; being non-null is all hasContent
     * checks.
     */
    public Bitmap cachedBitmap;
    public BitmapStringCache bitmapHolder;
    public CoroutineScope shape;
    /**
     * Set by markDirty and cleared only by clearDirty.
     */
    public boolean dirty;
    public int scale;
    /**
     * Compose state that starts false; under the structural equality policy, writing an equal
     * value does not count as a change.
     */
    public final MutableState<Boolean> selected;
    public BitmapLayer(ZoomableImageView owner) {
        super();
        owner.getClass();
        this.owner = owner;
        // Anti-aliasing and bitmap filtering keep the photo and overlay smooth when they are drawn
        // through a scaling matrix.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        this.paint = paint;
        this.matrixHelper = new ObservableMatrix(owner.getImageMatrix());
        Paintable drawableHolder = owner.image;
        Bitmap sourceBitmap = null;
        if (drawableHolder != null) {
            // A bitmap proxy gives its bitmap directly; a drawable proxy is rendered to a new
            // bitmap at its stated width and height.
            if (drawableHolder instanceof BitmapDrawProxy) {
                sourceBitmap = ((BitmapDrawProxy) drawableHolder).bitmap;
            } else if (drawableHolder instanceof DrawableProxy) {
                DrawableProxy drawableHolder2 = (DrawableProxy) drawableHolder;
                sourceBitmap = DrawableKt.toBitmap(drawableHolder2.drawable, drawableHolder2.width, drawableHolder2.height, null);
            }
        }
        this.sourceBitmap = sourceBitmap;
        this.lazyPath = new LazyValue<>(DrawEventHandler::new, null);
        // Created and started only on first access, so the scope getDiskCache returns has already
        // been started.
        this.lazyBitmapState = new LazyValue<>(() -> {
                    CoroutineScope2 coroutineScope2 = CoroutineScope2.create("line_erase");
                    coroutineScope2.start();
                    return coroutineScope2;
        }, null);
        this.lazyStroke = new LazyValue<>(FreehandMaskBuilder::new, null);
        this.lazyFill = new LazyValue(() -> new ModeBitmapEffect(owner.getContext()), null);
        this.shape = GlobalScope.INSTANCE;
        // One dp in pixels serves as both the outline width and its shadow radius.
        float strokePx = DisplayUnits.dpToPx(AppContextHolder.INSTANCE.getContext(), 1.0F);
        Paint paint2 = super.getStrokePaint();
        paint2.setStrokeWidth(strokePx);
        paint2.setColor(Color.WHITE);
        // A soft, semi-transparent black shadow around the white line keeps the outline visible on
        // light parts of the photo.
        paint2.setShadowLayer(strokePx, 0.0F, 0.0F, Color.parseColor("#4D000000"));
        owner.setImageMatrix(matrixHelper);
        this.selected = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Only the base outline path is drawn, in the canvas's current coordinates; the matrix is
     * checked for null but not applied.
     */
    public final void drawOutline(Canvas canvas, Matrix matrix) {
        canvas.getClass();
        matrix.getClass();
        canvas.drawPath(super.getOutlinePath(), super.getStrokePaint());
    }

    /**
     * Returns the lazily created, already started scope that getOrCreateCacheKey stores bitmaps
     * in.
     */
    public final CoroutineScope2 getDiskCache() {
        Object valueRef = this.lazyBitmapState.getValue();
        valueRef.getClass();
        return (CoroutineScope2) valueRef;
    }

    /**
     * Reuses the overlay unless it is missing or recycled; otherwise it makes a new ARGB_8888
     * bitmap of the source's size and either creates the holder or gives it the new bitmap, so the
     * holder and the overlay refer to the same bitmap.
     */
    public final Bitmap ensureCachedBitmap() {
        Bitmap cached = this.cachedBitmap;
        if (cached != null && !cached.isRecycled()) {
            return cached;
        }
        Bitmap source = this.sourceBitmap;
        source.getClass();
        Bitmap bitmapCreate = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        bitmapCreate.getClass();
        BitmapDrawProxy holder = this.bitmapHolder;
        if (holder == null) {
            this.bitmapHolder = new BitmapStringCache(null, bitmapCreate);
        } else {
            holder.setBitmap(bitmapCreate);
        }
        this.cachedBitmap = bitmapCreate;
        return bitmapCreate;
    }

    /**
     * Returns null until ensureCachedBitmap has created the holder. Otherwise it returns the
     * holder's valid string, or it makes a random UUID, stores the holder's bitmap under that key
     * in the scope from getDiskCache and records the key on the holder, so later calls get that
     * same key back.
     */
    public final String getOrCreateCacheKey() {
        BitmapStringCache bitmapStringCache2 = this.bitmapHolder;
        if (bitmapStringCache2 != null) {
            String validString = bitmapStringCache2.getValidString();
            if (validString != null) {
                return validString;
            }
            String stringValue = java.util.UUID.randomUUID().toString();
            getDiskCache().store(stringValue, bitmapStringCache2.bitmap);
            bitmapStringCache2.setString(stringValue);
            return stringValue;
        }
        return null;
    }

    /**
     * Flattens the photo and then the overlay into a new ARGB_8888 bitmap of the photo's size,
     * both drawn at the origin with the layer paint; returns null when the photo is missing or
     * recycled.
     */
    public final Bitmap createSnapshot() {
        Bitmap source = this.sourceBitmap;
        if (source == null || source.isRecycled()) {
            return null;
        }
        Bitmap cachedBitmap = this.cachedBitmap;
        if (cachedBitmap != null) {
            cachedBitmap.getGenerationId();
        }
        Bitmap bitmapCreate = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        bitmapCreate.getClass();
        // The borrowed canvas must go back to the pool once drawing ends, as it does below.
        Canvas canvas = CanvasPool.INSTANCE.obtain();
        canvas.setBitmap(bitmapCreate);
        Paint paint = this.paint;
        canvas.drawBitmap(source, 0.0f, 0.0f, paint);
        Bitmap cachedBitmap2 = this.cachedBitmap;
        if (cachedBitmap2 != null) {
            canvas.drawBitmap(cachedBitmap2, 0.0f, 0.0f, paint);
        }
        CanvasPool.INSTANCE.release(canvas);
        return bitmapCreate;
    }

    /** The tool's actions on this layer, in the order they were made. */
    public final java.util.ArrayList<Object> history = new java.util.ArrayList<>();

    /**
     * Appends with no limit and no check for duplicates, so the same action can be recorded twice.
     */
    public final void record(Object action) {
        history.add(action);
    }

    /** Makes the bitmap the layer's photo, shown by its owner. */
    public final void replaceBitmap(Bitmap bitmap) {
        this.sourceBitmap = bitmap;
        this.owner.setBitmap(bitmap);
        onChanged();
    }

    public final int generationId() {
        // Zero stands for having no photo.
        return this.sourceBitmap == null ? 0 : this.sourceBitmap.getGenerationId();
    }

    public final void onChanged() {
        // Only schedules a redraw of the owner; the down, move and up callbacks call it before
        // their dirty check.
        this.owner.invalidate();
    }

    /**
     * The handler is created on the first event.
     */
    public final void notifyEvent(DrawEvent event) {
        ((DrawEventHandler) this.lazyPath.getValue()).handle(event);
    }

    @Override
    public final boolean containsPoint(float x, float y) {
        // Reports no hit for any point.
        return false;
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, Paintable paintable) {
        // Order matters: the image goes first, then the overlay through the same matrix, then the
        // outline on top.
        canvas.getClass();
        matrix.getClass();
        this.paint.getClass();
        if (paintable != null) {
            paintable.drawTransformed(canvas, matrix, this.paint);
        }
        Bitmap cachedBitmap = this.cachedBitmap;
        if (cachedBitmap != null) {
            canvas.drawBitmap(cachedBitmap, matrix, this.paint);
        }
        drawOutline(canvas, matrix);
    }

    @Override
    public final void onDown(PointF pointF) {
        // Base handling runs before the redraw request, and the down point then goes to the dirty
        // check.
        super.onDown(pointF);
        onChanged();
        markDirty(pointF.x, pointF.y);
    }

    @Override
    public final boolean hasContent() {
        return this.cachedBitmap != null;
    }

    @Override
    public final void clearDirty() {
        this.dirty = false;
    }

    @Override
    public final void onMove(PointF pointF, PointF pointF2) {
        // The dirty check uses the second point, pointF2, not the first.
        super.onMove(pointF, pointF2);
        onChanged();
        markDirty(pointF2.x, pointF2.y);
    }

    @Override
    public final void onCancel() {
        // A cancel only redraws and leaves the dirty flag unchanged.
        super.onCancel();
        onChanged();
    }

    @Override
    public final void onUp(PointF pointF, PointF pointF2) {
        super.onUp(pointF, pointF2);
        onChanged();
        markDirty(pointF2.x, pointF2.y);
    }

    // Marks the layer dirty once a point falls inside the zoom bounds.
    public final void markDirty(float f, float f2) {
        boolean z = this.dirty;
        // The OR keeps the flag true once set: a point inside the view rect followed by one
        // outside still leaves it true.
        this.dirty = this.owner.getZoomState().getViewRect().contains(f, f2) | z;
    }

    @Override
    public final Paint getStrokePaint() {
        throw null;
    }

    @Override
    public final void restore() {
        // The owner gets a copy of matrixHelper, so later changes to the owner's matrix do not
        // alter the saved one.
        super.restore();
        Matrix newMatrix = new Matrix(this.matrixHelper);
        this.owner.setImageMatrix(newMatrix);
        // Helpers are reset only if already created, so restore does not create them; after the
        // reset, the mask builder's paint gets round joins and caps again.
        if (this.lazyStroke.isInitialized()) {
            ((FreehandMaskBuilder) this.lazyStroke.getValue()).reset();
            ((FreehandMaskBuilder) this.lazyStroke.getValue()).getPaint().setStrokeJoin(Paint.Join.ROUND);
            ((FreehandMaskBuilder) this.lazyStroke.getValue()).getPaint().setStrokeCap(Paint.Cap.ROUND);
        }
        if (this.lazyFill.isInitialized()) {
            ((ModeBitmapEffect) this.lazyFill.getValue()).clear();
        }
    }
}
