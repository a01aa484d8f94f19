package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;

import java.util.LinkedList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * One layer of the muscle editor's brush (BrushController): a window of its layer stack
 * (WindowStackView.createMarker makes them) drawing its picture, which the brush erases, with its
 * own undo history. Written from its callers; nothing in the tree held it.
 */
public final class MaskedDrawable extends SelectionOverlay {
    /**
     * The brush width the layer keeps while the brush is off (BrushController.setBrushMode stores
     * the slider's stroke width here and reads it back when the brush turns on). A new layer
     * starts at the slider's default width, 60 % of 40..180 (124).
     */
    public float alpha = 124.0f;
    /** Whether two fingers may move it (MuscleBeautifyController.forwardEvent); a muscle is movable once added. */
    public boolean editable = true;
    /** Drawn over the blended picture instead of blended with it (BrushController.renderLayers); set by nothing. */
    public boolean drawAboveFilter;
    /** The picture once the brush has touched it; until then the drawable is shown. */
    public final LayerBitmapHolder bitmapHolder = new LayerBitmapHolder();
    private final LayerHistory progressState = new LayerHistory();

    public MaskedDrawable(int width, int height, Drawable drawable, Matrix matrix) {
        super(width, height, drawable, matrix);
    }

    public final LayerHistory getProgressState() {
        return this.progressState;
    }

    /** Leaves the layer with no handle held, as after a finished touch. */
    public final void resetLayerState() {
        this.activeHandle = null;
    }

    /**
     * Erases a brush stroke (in the view's coordinates, as the layer's matrix places it) from the
     * layer's picture with the paint and transfer mode given, after keeping the picture as it was
     * for an undo step.
     */
    public final void drawPath(Path path, Paint paint, Xfermode style) {
        Bitmap picture = this.bitmapHolder.getBitmap();
        if (picture == null) {
            Drawable source = this.drawable;
            if (source == null || this.width <= 0 || this.height <= 0) {
                return;
            }
            picture = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
            int alpha = source.getAlpha();
            source.setAlpha(255);
            source.setBounds(0, 0, this.width, this.height);
            source.draw(new Canvas(picture));
            source.setAlpha(alpha);
            this.bitmapHolder.updateBitmap(picture);
        }
        BitmapTextUpdater step = new BitmapTextUpdater();
        step.setKey((String) this.bitmapHolder.resolveKey((CacheOwner) this.progressState.ownerState.getValue()));
        this.progressState.push(step);
        // The picture changes now: its next save needs a new key.
        this.bitmapHolder.setKey(null);
        Matrix toLayer = new Matrix();
        this.matrix.invert(toLayer);
        Canvas canvas = new Canvas(picture);
        canvas.concat(toLayer);
        Xfermode previous = paint.getXfermode();
        Paint.Style previousStyle = paint.getStyle();
        paint.setXfermode(style);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, paint);
        paint.setXfermode(previous);
        paint.setStyle(previousStyle);
    }

    @Override
    public void drawDrawable(Canvas canvas, Paint paint) {
        Bitmap picture = this.bitmapHolder.getBitmap();
        if (picture == null) {
            super.drawDrawable(canvas, paint);
            return;
        }
        // The erased picture in the drawable's place, at the drawable's opacity.
        Paint picturePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        if (this.drawable != null) {
            picturePaint.setAlpha(this.drawable.getAlpha());
        }
        canvas.save();
        canvas.concat(this.matrix);
        if (this.mirrored) {
            canvas.scale(-1.0f, 1.0f, (float) (this.width / 2), (float) (this.height / 2));
        }
        canvas.drawBitmap(picture, null, new RectF(0.0f, 0.0f, this.width, this.height), picturePaint);
        canvas.restore();
    }

    /** The layer's steps (undo and redo move them between the stacks), with the muscle they were made on. */
    public static final class LayerHistory {
        public final LinkedList<Task2<MaskedDrawable>> undoStack = new LinkedList<>();
        public final LinkedList<Task2<MaskedDrawable>> redoStack = new LinkedList<>();
        private final TransitionInfo counts = new TransitionInfo();
        /** The muscle the layer shows: the owner of its cached pictures. */
        public final MutableStateFlow<Object> ownerState = StateFlowKt.MutableStateFlow(null);

        public final TransitionInfo getCounts() {
            this.counts.undoNum = this.undoStack.size();
            this.counts.redoNum = this.redoStack.size();
            return this.counts;
        }

        /** A new step: it can be undone, and nothing undone before can be redone. */
        public final void push(Task2<MaskedDrawable> step) {
            this.undoStack.add(step);
            this.redoStack.clear();
            refreshFlags();
        }

        /** The counts follow the stacks (BrushController reads them for its undo and redo buttons). */
        public final void refreshFlags() {
            getCounts();
        }
    }
}
