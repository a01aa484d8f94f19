/*
 * Drawing and eraser tool for the image-fix screen. consumeTouch grows currentPath once a drag has
 * moved more than 50 pixels from where it started. startTouch moves a finished path into strokes
 * along with a copy of the display matrix, and drawStrokes later reprojects each stroke onto the
 * current view. drawOverlay paints the image with coloured strokes, or in eraser mode uses
 * drawLayered so the saved original shows through the strokes. A three-entry colour history is
 * loaded from MMKV in the constructor and written back in dispose. Commits kept in bitmapCacheLazy
 * are handed to GoHdProcessor after unlock.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.MaskFilter;
import android.graphics.Matrix;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ralbenex.newphotofix.databinding.FragmentNewImageFixBinding;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

public final class DrawCanvasFragment extends BaseImageFixController implements IntValueListener, TileController, PainterFactory, TimerCallback, Listener4 {
    public static final int DEFAULT_MODE = 0;
    public float strokeWidth = 15.0f;
    public final MutableIntState selectedIndexState;
    public boolean isEraserOn;
    // Set once a stroke is stored (startTouch), so a second interruption stores nothing.
    public boolean strokeFinished;
    public boolean isShapeMode;
    public final Paint paint;
    public final Path currentPath;
    /**
     * Divisor that turns blurStrength into a mask-filter radius; a strength of 10 gives a radius
     * of 5.
     */
    public final float blurScale;
    public float blurStrength;
    /**
     * When true, the next touch-down rebuilds the paint's mask filter from blurStrength and then
     * clears this flag.
     */
    public boolean needsBlurUpdate;
    public final PointF lastTouchPoint;
    /**
     * PathEntry items. Each holds a path in the screen coordinates of its gesture, a copy of the
     * display matrix in force at that time, and the stroke width; drawStrokes needs all three to
     * redraw the stroke after the view moves.
     */
    public final ArrayList strokes;
    public final PorterDuffXfermode srcInMode;
    public final PorterDuffXfermode dstOutMode;
    /**
     * Recent colours, newest first. onSeek and both onValueChanged variants keep it at three
     * entries, and dispose reads indices 0 to 2, so it must never shrink below three.
     */
    public final SnapshotStateList colorHistory;
    public boolean showBrushCursor;
    /**
     * Paint alpha from before eraser mode, put back when the eraser is switched off.
     */
    public int savedAlpha;
    public final LazyValue brushPaintLazy;
    public final LazyValue cursorPaintLazy;
    public PressState host;
    /**
     * Map from commit name to PaintOperation. onAfterUnlock reads it in name order, and
     * restoreOriginal and resetState clear it.
     */
    public final LazyValue bitmapCacheLazy;
    public final LazyValue contentRectLazy;

    public DrawCanvasFragment() {
        MutableIntState indexState = SnapshotIntStateKt.mutableIntStateOf(3);
        this.selectedIndexState = indexState;
        this.isEraserOn = false;
        this.isShapeMode = false;
        this.needsBlurUpdate = true;
        ColorUtils2.applyColor(PackedColor.White);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        this.currentPath = new Path();
        this.blurScale = 2.0f;
        this.blurStrength = 0.0f;
        this.lastTouchPoint = new PointF();
        this.strokes = new ArrayList();
        this.srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        this.dstOutMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        this.colorHistory = new SnapshotStateList();
        this.showBrushCursor = false;
        this.savedAlpha = 255;

        this.brushPaintLazy = new LazyValue(() -> {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.FILL);
            return paint;
        }, null);
        this.cursorPaintLazy = new LazyValue(() -> {
            Paint paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint2.setColor(Color.argb(255, 61, 115, 255));
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setStrokeWidth(3.0f);
            return paint2;
        }, null);


        this.bitmapCacheLazy = new LazyValue(HashMap::new, null);

        // Colours are stored as longs and narrowed to int ARGB below; these defaults apply when
        // nothing has been stored yet.
        long first = MMKV.defaultMMKV().decodeLong("draw_first", 4294967295L);
        long second = MMKV.defaultMMKV().decodeLong("draw_second", 4291611852L);
        long third = MMKV.defaultMMKV().decodeLong("draw_third", 4288256409L);
        int defaultIndex = 3;
         // dispose always writes 0 for this key, so the default of 3 only applies before the first
         // dispose.
         indexState.setIntValue(MMKV.defaultMMKV().decodeInt("draw_select_index", defaultIndex));

        colorHistory.add((int)first);
        colorHistory.add((int)second);
        colorHistory.add((int)third);

        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(25.0f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // The brush starts with the first colour in the history.
        paint.setColor((int)first);

        contentRectLazy = new LazyValue(RectF::new, null);


    }

    /**
     * Walks the ContextWrapper chain to the first Activity. The cast throws ClassCastException if
     * that Activity is not a SupportActivity, and null is returned when no Activity is found.
     */
    private SupportActivity getActivity(Context context) {
        while (context instanceof ContextWrapper){
            if (context instanceof Activity){
                return (SupportActivity) context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }

        return null;
    }

    @Override
    public void restoreOriginal() {

        // While the image is being processed nothing is put back, but the commit map below is
        // still cleared.
        if (!isProcessing()) {
            super.restoreOriginal();
            Bitmap bitmap = getTempSavedOriginBitmap();
            if (bitmap != null) {
                getImageFixContent().setManipulatedContent(bitmap, false);
            }
        }
        ((HashMap)bitmapCacheLazy.getValue()).clear();

    }

    @Override
    public boolean onBackPressed() {

        if (!isProcessing()) {
            // With nothing left to undo, back resets to the original and returns false instead of
            // deferring to the base class.
            if(!canUndo()){
                restoreOriginal();
            }else {
                return super.onBackPressed();
            }

        }
        return false;
    }


    @Override
    public void drawOverlay(Canvas canvas) {
        // showOriginal replaces the whole overlay with the saved original bitmap, drawn through
        // the current display matrix.
        if (!(Boolean) showOriginal.getValue()) {
            if (this.isEraserOn) {
                this.drawLayered(canvas);
            } else {
                int save = canvas.save();
                // The clip keeps strokes from spilling outside the displayed image.
                canvas.clipRect(this.getImageFixContent().getDisplayedRect());
                this.getImageFixContent().drawContent(canvas);
                this.drawStrokes(canvas,this.paint);
                canvas.restoreToCount(save);
            }

            if (this.showBrushCursor) {
                RectF displayRect = this.getImageFixContent().getDisplayedRect();
                float centerX = displayRect.centerX();
                float centerY = displayRect.centerY();
                float radius = this.paint.getStrokeWidth() / 2.0f;
                // Worked example: stroke width 25 gives radius 12.5. A blurStrength of 10 gives
                // previewBlur 5, so a 7.5 filled circle is drawn with a blur of 5. In eraser mode
                // there is no blur, and the fill uses the full radius.
                float previewBlur = this.isEraserOn ? 0.0f : this.blurStrength / this.blurScale;
                float brushRadius = Math.max(radius - previewBlur, 1.0f);
                Paint brushPaint = (Paint) this.brushPaintLazy.getValue();
                if (previewBlur > 0.0f) {
                    brushPaint.setMaskFilter(new BlurMaskFilter(previewBlur, BlurMaskFilter.Blur.NORMAL));
                } else {
                    brushPaint.setMaskFilter(null);
                }
                canvas.drawCircle(centerX, centerY, brushRadius, brushPaint);
                float cursorStroke = ((Paint) this.cursorPaintLazy.getValue()).getStrokeWidth();
                // The outline is pulled in by half its 3-pixel stroke (12.5 becomes 11), so its
                // outer edge sits exactly on the brush radius.
                canvas.drawCircle(centerX, centerY, radius - cursorStroke / 2.0f, (Paint) this.cursorPaintLazy.getValue());
            }

        } else {
            Bitmap tempSavedOriginBitmap = getTempSavedOriginBitmap();
            if (tempSavedOriginBitmap != null) {
                canvas.drawBitmap(tempSavedOriginBitmap, this.getImageFixContent().displayMatrix, null);
            } else if (FeatureFlags2.isDebugMode()) {
                LogUtils.log("tempSavedOriginBitmap 为空");
            }
        }
    }


    @Override
    public void resetTouchHandled(MotionEvent event) {
        // Clearing the flag lets the next stroke be recorded by startTouch.
        strokeFinished = false;
        setEditing(false);
    }

    @Override
    public void startTouch() {
        if (!strokeFinished) {
            // Both the path and the matrix are copied because currentPath is reset next and the
            // display matrix keeps changing with pan and zoom.
            PathEntry entry = new PathEntry(new Path(currentPath), new Matrix(getImageFixContent().displayMatrix), paint.getStrokeWidth());
            strokes.add(entry);
            currentPath.reset();
            strokeFinished = true;
        }
    }

    @Override
    public boolean consumeTouch(MotionEvent event) {

        // Editing stays on for the whole gesture and drops on finger-up.
        setEditing(event.getAction() != MotionEvent.ACTION_UP);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                isShapeMode = false;
                // The mask is built once per touch-down, not on every move, with radius
                // blurStrength / blurScale; 8 gives 4.
                if (needsBlurUpdate) {
                    float blur = blurStrength;
                    if (blur > 0.0f) {
                        paint.setMaskFilter(new BlurMaskFilter(blur / blurScale, BlurMaskFilter.Blur.NORMAL));
                    } else {
                        paint.setMaskFilter(null);
                    }
                    needsBlurUpdate = false;
                }
                currentPath.moveTo(event.getX(), event.getY());
                ((RectF) contentRectLazy.getValue()).set(getImageFixContent().getDisplayedRect());
                // The shape-mode distance below is measured from this point; moves never update
                // it.
                lastTouchPoint.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // After startTouch, the next move starts a new subpath here instead of joining
                // the stored one.
                if (strokeFinished) {
                    strokeFinished = false;
                    currentPath.moveTo(event.getX(), event.getY());
                    ((RectF) contentRectLazy.getValue()).set(getImageFixContent().getDisplayedRect());
                    lastTouchPoint.set(event.getX(), event.getY());
                }

                if (!isShapeMode) {
                    float dx = event.getX() - lastTouchPoint.x;
                    float dy = event.getY() - lastTouchPoint.y;
                    float moveDistance = (float) Math.sqrt(dx * dx + dy * dy);

                    // log with the captured settings, then put the previous settings back
                    byte primaryMode = LogUtils.config().primaryMode;
                    byte secondaryMode = LogUtils.config().secondaryMode;
                    if (LogUtils.config().enabled) {
                        byte previousPrimary;
                        byte previousSecondary;
                        synchronized (LogUtils.config()) {
                            previousPrimary = LogUtils.config().primaryMode;
                            previousSecondary = LogUtils.config().secondaryMode;
                        }
                        LogUtils.config().primaryMode = primaryMode;
                        LogUtils.config().secondaryMode = secondaryMode;
                        try {
                            LogUtils.debug(new Object[]{"distance=" + moveDistance + ", currentContentRectF=" + contentRectLazy.getValue() + ", event=(" + event.getX() + ", " + event.getY() + ")",
                                    ViewConfiguration.get(com.ralbenex.codeutils.AppContextHolder.getApplication()).getScaledTouchSlop()});
                        } catch (Throwable e) {
                            synchronized (LogUtils.config()) {
                                // The modes are put back only if nothing else changed them during
                                // the call, so a concurrent change is not overwritten.
                                if (LogUtils.config().primaryMode == primaryMode && LogUtils.config().secondaryMode == secondaryMode) {
                                    LogUtils.config().primaryMode = previousPrimary;
                                    LogUtils.config().secondaryMode = previousSecondary;
                                }
                            }
                            throw e;
                        }
                        synchronized (LogUtils.config()) {
                            if (LogUtils.config().primaryMode == primaryMode && LogUtils.config().secondaryMode == secondaryMode) {
                                LogUtils.config().primaryMode = previousPrimary;
                                LogUtils.config().secondaryMode = previousSecondary;
                            }
                        }
                    }


                    // Drawing starts only after the finger has travelled more than 50 pixels,
                    // inside the image rect captured at touch-down. Example: down at (100,100),
                    // move to (130,150) gives √(900+2500) ≈ 58.3, so shape mode turns on. Once on,
                    // it stays on for the rest of the gesture.
                    boolean startShapeMode = moveDistance > 50.0f && ((RectF) contentRectLazy.getValue()).contains(event.getX(), event.getY());
                    isShapeMode = startShapeMode;
                } else if (isShapeMode) {
                    // A path holding only a moveTo counts as empty, so the line starts at the
                    // first move after shape mode turned on, not at the touch-down point.
                    if (currentPath.isEmpty()) {
                        currentPath.moveTo(event.getX(), event.getY());
                    }
                    currentPath.lineTo(event.getX(), event.getY());
                }

                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (isShapeMode && !currentPath.isEmpty()) {
                    // Only a shape-mode gesture that produced segments is committed, on the IO
                    // dispatcher. The name embeds the current time, so getStrokeNames sorts
                    // commits in the order they were made.
                    BuildersKt.launch(withLock(), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DrawStrokeCommitTask(this, "draw-" + System.currentTimeMillis(), null));
                }
                // Taps and short drags that never reached shape mode are thrown away.
                if (!isShapeMode) {
                    currentPath.reset();
                    invalidate();
                }
                isShapeMode = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                isShapeMode = false;
                currentPath.reset();
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    public void drawStrokes(Canvas canvas, Paint paint) {
        // Each stored path is in old screen coordinates. Pre-concatenating the inverse of its
        // saved matrix onto the current display matrix maps it back to image space and then onto
        // today's view, so strokes follow pan and zoom.
        for (PathEntry stroke : (ArrayList<PathEntry>) this.strokes) {
            Path originalPath = new Path(stroke.path);
            Matrix savedMatrixInverse = new Matrix();
            stroke.matrix.invert(savedMatrixInverse);
            Matrix combinedMatrix = new Matrix(this.getImageFixContent().displayMatrix);
            combinedMatrix.preConcat(savedMatrixInverse);
            originalPath.transform(combinedMatrix);
            float originalStrokeWidth = paint.getStrokeWidth();
            // The width is scaled by the same transform and restored afterwards, so the next
            // stroke and currentPath start from the live width.
            paint.setStrokeWidth(stroke.strokeWidth * this.getMatrixScale(combinedMatrix));
            canvas.drawPath(originalPath, paint);
            paint.setStrokeWidth(originalStrokeWidth);
        }
        // currentPath is drawn without a transform because it is already in current screen
        // coordinates.
        canvas.drawPath(this.currentPath, paint);
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onRelease(long color) {
    }

    @Override
    public void onFailure(Object statusMessage){

    }

    @Override
    public void onStop() {
    }

    @Override
    public void onPause() {
        // Lifecycle handling is skipped while an image job is running.
        if (!isProcessing()) {
            super.onPause();
        }
    }

    @Override
    public void onResume() {
        if (!isProcessing()) {
            super.onResume();
        }
    }

    @Override
    public void onValueChanged(int mode) {

        if (!isProcessing()) {

            boolean wasEraserOn = this.isEraserOn;
            if(mode == 99){
                this.isEraserOn = true;
            }else if(mode == 0){
                this.isEraserOn = false;
            }

            // Alpha is saved only on the switch into eraser mode, so a repeated 99 does not
            // overwrite it with 255. Mode values other than 0 and 99 leave the mode unchanged but
            // reapply the alpha.
            if (isEraserOn) {
                if (!wasEraserOn) {
                    this.savedAlpha = paint.getAlpha();
                }
                paint.setAlpha(255);
            } else {
                paint.setAlpha(savedAlpha);
            }
        }

    }

    @Override
    public void resetState() {
        MutableIntState selectedIndexState = this.selectedIndexState;

        // A selection of -1 is left alone; any other selection goes back to the first history
        // colour.
        if (selectedIndexState.getIntValue() != -1) {
            selectedIndexState.setIntValue(0);
        }
        ((HashMap)bitmapCacheLazy.getValue()).clear();
        this.paint.setMaskFilter(null);
    }

    /**
     * The keys of the strokes committed since the original was last put back, oldest first: each
     * key holds its commit time (DrawStrokeCommitTask records the stroke under it).
     */
    public List getStrokeNames() {
        ArrayList names = new ArrayList(((HashMap) bitmapCacheLazy.getValue()).keySet());
        Collections.sort(names);
        return names;
    }

    @Override
    public void onAfterUnlock() {
        List strokeNames = this.getStrokeNames();
        // Nothing is queued when no stroke was committed. Otherwise a single PaintListOperation
        // bundles all commits in name order, skipping names that have no entry.
        if (!((Collection<?>)strokeNames).isEmpty()) {
            ArrayList currentOps = new ArrayList();
            Iterator iterator = strokeNames.iterator();

            while(iterator.hasNext()) {
                String name = (String)iterator.next();
                PaintOperation op = (PaintOperation) ((HashMap)bitmapCacheLazy.getValue()).get(name);
                if (op != null) {
                    currentOps.add(op);
                }
            }
            GoHdProcessor.operations.add(new PaintListOperation(currentOps));
        }
    }

    @Override
    public String getTitle() {
        return "绘画";
    }

    @Override
    public void showSignFragment() {
        FragmentNewImageFixBinding binding = this.binding;
        if (binding != null) {
            BaseSupportFragment fragment = binding.variable;
            if (fragment != null) {
                fragment.start(SignFragment.createSignFragment(13, null, "绘画"));
            }
        }
    }

    public boolean isAvailable() {
        return false;
    }

    @Override
    public void dispose() {
        // Brush size and eraser mode are reset for the next session.
        this.strokeWidth = 15.0f;
        Paint paint = this.paint;
        float strokeWidth = 20.0f;
        paint.setStrokeWidth(strokeWidth);
        if (this.showBrushCursor) {
            this.invalidate();
        }

        this.active = false;

        this.isEraserOn = false;

        // These get calls throw if colorHistory holds fewer than three entries.
        MMKV.defaultMMKV().encode("draw_first",((Number) colorHistory.get(0)).intValue());
        MMKV.defaultMMKV().encode("draw_second",((Number) colorHistory.get(1)).intValue());
        MMKV.defaultMMKV().encode("draw_third",((Number) colorHistory.get(2)).intValue());
        MMKV.defaultMMKV().encode("draw_select_index",0);
    }


    public void drawLayered(Canvas canvas) {
        // With nothing to erase, the image is drawn directly and the layers are skipped.
        if (this.currentPath.isEmpty() && this.strokes.isEmpty()) {
            getImageFixContent().drawContent(canvas);
            return;
        }

        RectF displayRect = this.getImageFixContent().getDisplayedRect();
        // This outer layer is composited back with this.paint. While erasing, onValueChanged pins
        // its alpha to 255, so the result is not faded.
        int saveCount = canvas.saveLayer(displayRect, this.paint);

        MaskFilter savedMaskFilter = this.paint.getMaskFilter();
        // The manipulated bitmap is drawn without blur; the saved mask filter is restored at the
        // very end.
        this.paint.setMaskFilter(null);
        ImageFixContent manipulatedContent = getImageFixContent();
        canvas.save();
        canvas.clipRect(getImageFixContent().getDisplayedRect());
        Bitmap manipulatedBitmap = manipulatedContent.getManipulatedContent();
        canvas.drawBitmap(manipulatedBitmap, manipulatedContent.displayMatrix, this.paint);
        // DST_OUT punches stroke-shaped holes into the manipulated image.
        this.paint.setXfermode(this.dstOutMode);
        // strokes are drawn without draw filter and paint flags
        DrawFilter drawFilter = canvas.getDrawFilter();
        int flags = this.paint.getFlags();
        canvas.setDrawFilter(null);
        this.paint.setFlags(0);
        this.drawStrokes(canvas, this.paint);
        canvas.setDrawFilter(drawFilter);
        this.paint.setFlags(flags);
        this.paint.setXfermode(null);

        // In the second layer the strokes act as a mask. SRC_IN keeps the original bitmap only
        // where strokes lie, so merging the layers fills the holes with original pixels.
        int pathSaveCount = canvas.saveLayer(this.getImageFixContent().getDisplayedRect(), null);
        DrawFilter pathDrawFilter = canvas.getDrawFilter();
        int pathFlags = this.paint.getFlags();
        canvas.setDrawFilter(null);
        this.paint.setFlags(0);
        this.drawStrokes(canvas, this.paint);
        canvas.setDrawFilter(pathDrawFilter);
        this.paint.setFlags(pathFlags);
        Bitmap tempSavedOriginBitmap = getTempSavedOriginBitmap();
        if (tempSavedOriginBitmap != null) {
            this.paint.setXfermode(this.srcInMode);
            this.paint.setMaskFilter(null);
            canvas.drawBitmap(tempSavedOriginBitmap, this.getImageFixContent().displayMatrix, this.paint);
            this.paint.setXfermode(null);
        }
        // Pops the inner layer, then the clip save, then the outer layer, in the reverse order
        // they were pushed.
        canvas.restoreToCount(pathSaveCount);


        canvas.restore();
        canvas.restoreToCount(saveCount);
        this.paint.setMaskFilter(savedMaskFilter);
    }

    @Override
    public Function0 createPainter(PressState host) {
        // Kept until the painter returned here is disposed.
        this.host = host;
        return () -> {
            this.host = null;
            return Unit.INSTANCE;
        };
    }

    @Override
    public void onSeek(long color) {
        // Example: with history [A,B,C], picking D gives [D,A,B] and selects index 0. The history
        // stays at three entries.
        int argb = ColorUtils2.applyColor(color);
        paint.setColor(argb);
        colorHistory.remove(CollectionsKt.getLastIndex(colorHistory));
        colorHistory.add(0, Integer.valueOf(argb));
        selectedIndexState.setIntValue(0);
    }

    @Override
    public void onValueChanged(int color, Object blurValue) {

        LogUtils.error("dev","lalaland");

        // Same history update as onSeek, except that color is already an ARGB int.
        paint.setColor(color);
        colorHistory.remove(CollectionsKt.getLastIndex(colorHistory));
        colorHistory.add(0, Integer.valueOf(color));
        selectedIndexState.setIntValue(0);

    }
}
