package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import kotlinx.coroutines.CoroutineScope;

public final class BitmapLayer extends BaseStrokeView {
    public final ZoomableImageView owner;
    public final Paint paint;
    public final ObservableMatrix matrixHelper;
    public final Bitmap sourceBitmap;
    public final i5f lazyPath;
    public final i5f lazyBitmapState;
    public final i5f lazyStroke;
    public final i5f lazyFill;
    public Bitmap cachedBitmap;
    public BitmapStringCache bitmapHolder;
    public CoroutineScope shape;
    public boolean dirty;
    public int scale;
    public final ObservableState selected;
    public BitmapLayer(ZoomableImageView owner) {
        owner.getClass();
        super();
        this.owner = owner;
        Paint paint = new Paint(3);
        this.paint = paint;
        this.matrixHelper = new ObservableMatrix(owner.getImageMatrix());
        Paintable drawableHolder = owner.image;
        Bitmap sourceBitmap = null;
        if (drawableHolder != null) {
            if (drawableHolder instanceof BitmapDrawProxy) {
                sourceBitmap = ((BitmapDrawProxy) drawableHolder).bitmap;
            } else if (drawableHolder instanceof DrawableProxy) {
                DrawableProxy drawableHolder2 = (DrawableProxy) drawableHolder;
                sourceBitmap = DrawableBitmaps.toBitmap(drawableHolder2.drawable, drawableHolder2.width, drawableHolder2.height, 4);
            }
        }
        this.sourceBitmap = sourceBitmap;
        FactoryProvider2 function0 = new FactoryProvider2((byte) 0);
        this.lazyPath = new i5f(function0, null);
        FactoryProvider2 function02 = new FactoryProvider2((byte) 1);
        this.lazyBitmapState = new i5f(function02, null);
        LayerPartFactory obj2 = new LayerPartFactory(this, (byte) 0);
        this.lazyStroke = new i5f(obj2, null);
        LayerPartFactory obj3 = new LayerPartFactory(this, (byte) 1);
        this.lazyFill = new i5f(obj3, null);
        this.shape = EmptyCoroutineScope.INSTANCE;
        float strokePx = DisplayUnits.dpToPx(ReflectionTypes.getApplication(), 1.0F);
        Paint paint2 = super.getStrokePaint();
        paint2.setStrokeWidth(strokePx);
        paint2.setColor(-1);
        paint2.setShadowLayer(strokePx, 0.0F, 0.0F, Color.parseColor(""));
        owner.setImageMatrix(matrixHelper);
        this.selected = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void drawOutline(Canvas canvas, Matrix matrix) {
        canvas.getClass();
        matrix.getClass();
        canvas.drawPath(super.getOutlinePath(), super.getStrokePaint());
    }

    public final CoroutineScope getDiskCache() {
        Object valueRef = this.lazyBitmapState.getValue();
        valueRef.getClass();
        return (CoroutineScope) valueRef;
    }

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

    public final String getOrCreateCacheKey() {
        BitmapStringCache bitmapStringCache2 = this.bitmapHolder;
        if (bitmapStringCache2 != null) {
            String validString = bitmapStringCache2.getValidString();
            if (validString != null) {
                return validString;
            }
            String stringValue = MiscUtils3.randomUuid();
            getDiskCache().store(stringValue, bitmapStringCache2.bitmap);
            bitmapStringCache2.setString(stringValue);
            return stringValue;
        }
        return null;
    }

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
        Canvas canvas = CanvasPool.obtain();
        canvas.setBitmap(bitmapCreate);
        Paint paint = this.paint;
        canvas.drawBitmap(source, 0.0f, 0.0f, paint);
        Bitmap cachedBitmap2 = this.cachedBitmap;
        if (cachedBitmap2 != null) {
            canvas.drawBitmap(cachedBitmap2, 0.0f, 0.0f, paint);
        }
        CanvasPool.release(canvas);
        return bitmapCreate;
    }

    public final void onChanged() {
        this.owner.refresh();
    }

    public final void notifyEvent(DrawEvent event) {
        ((DrawEventHandler) this.lazyPath.getValue()).handle(event);
    }

    @Override
    public final boolean containsPoint(float x, float y) {
        return false;
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, Paintable pagerAdapter) {
        canvas.getClass();
        matrix.getClass();
        this.paint.getClass();
        if (pagerAdapter != null) {
            pagerAdapter.drawTransformed(canvas, matrix, this.paint);
        }
        Bitmap cachedBitmap = this.cachedBitmap;
        if (cachedBitmap != null) {
            canvas.drawBitmap(cachedBitmap, matrix, this.paint);
        }
        drawOutline(canvas, matrix);
    }

    @Override
    public final void onDown(PointF pointF) {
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
        super.onMove(pointF, pointF2);
        onChanged();
        markDirty(pointF2.x, pointF2.y);
    }

    @Override
    public final void onCancel() {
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
        this.dirty = this.owner.getZoomState().getBounds().contains(f, f2) | z;
    }

    @Override
    public final Paint getStrokePaint() {
        throw null;
    }

    @Override
    public final void restore() {
        super.restore();
        Matrix newMatrix = new Matrix(this.matrixHelper);
        this.owner.setImageMatrix(newMatrix);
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
