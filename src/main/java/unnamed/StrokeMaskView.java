/*
 * Lets the user paint brush strokes over the image being edited, previews them live, and writes
 * them into the image when the finger lifts. consumeTouch builds currentPath in screen
 * coordinates, and startTouch parks an interrupted segment in finishedStrokes together with the
 * display matrix and stroke width of that moment. drawOverlay and drawStrokes redraw the preview
 * on every invalidate, mapping each parked segment from its recorded display matrix to the current
 * one. On ACTION_UP a StrokeCommitTask is launched. commitPath maps strokes into image pixels
 * through the inverse display matrix and draws them either into the ALPHA_8 alphaMask (eraseMode)
 * or into a copy of the content that then replaces it. A single lazily built Paint serves preview,
 * hit bounds and commits, so every temporary change to its xfermode, mask filter, flags or width
 * is undone after the draw.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import androidx.compose.runtime.MutableFloatState;
import kotlin.collections.CollectionsKt;

import com.ralbenex.commont.utils.CanvasPool;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DrawFilter;
import android.graphics.MaskFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.ralbenex.newphotofix.databinding.FragmentNewImageFixBinding;
import com.ralbenex.newphotofix.events.ViewDisplayEvent;
import com.google.android.renderscript.Toolkit;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;

/**
 * Subclasses must supply getMaxHistory and getMaxWidth, and may override the width getters,
 * getBlurFilter and isEraseAllowed.
 */
public abstract class StrokeMaskView extends BaseImageFixController implements IntValueListener, TileController {

    /**
     * Level 0, which applySizeLevel maps to strokeWidths.small.
     */
    public static final int DEFAULT_SIZE_LEVEL = 0;
    /**
     * Widths for size levels 0 to 2; onContentReady later sets all three to getDefaultWidth.
     */
    public final StrokeWidths strokeWidths;
    /**
     * Compose float state written only by applySizeLevel with the chosen level's width.
     */
    public final MutableFloatState sizeHolder;
    /**
     * Output range used by getBrushSize to turn the 0 to 100 sizeState value into a width of 50 to
     * 200.
     */
    public final FloatRange3 sizeRange;
    /**
     * Percentage-style brush size value; a null value makes getBrushSize fall back to
     * getDefaultWidth.
     */
    public final MutableLiveData<Float> sizeState;
    /**
     * SRC_IN keeps the incoming pixels only where the layer already has alpha, which limits
     * bitmaps to stroke areas.
     */
    public final PorterDuffXfermode srcInMode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    /**
     * DST_OUT removes existing pixels wherever the stroke is opaque, which punches holes in the
     * content during the erase preview.
     */
    public final PorterDuffXfermode dstOutMode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
    /**
     * Segments of the current gesture that were cut off by startTouch, each holding a screen-space
     * path, the display matrix at that moment and the stroke width; cleared on ACTION_DOWN and
     * after a commit.
     */
    public final ArrayList<PathEntry> finishedStrokes;
    /**
     * Reference point for the movement threshold in ACTION_MOVE, reset on down, on resume and by
     * resetTouchHandled.
     */
    public final PointF lastTouch;
    /**
     * Snapshot of currentPath taken at ACTION_UP for the log line.
     */
    public final Path resultPath;
    /**
     * Square one stroke width wide centred on the touch point, tested against previousBounds to
     * decide strokeHit.
     */
    public final RectF strokeBounds;
    /**
     * Built on first getPaint call and shared by the preview and the touch bounds; commitPath
     * works on a copy.
     */
    public final LazyValue paint;
    /**
     * Displayed image rect captured at down, at resume and at the lift after an interruption, so
     * hit tests use the rect of that moment.
     */
    public RectF previousBounds;
    /**
     * Live stroke in current screen coordinates; it is drawn without any matrix.
     */
    public final Path currentPath = new Path();
    /**
     * Trimmed from the end to getMaxHistory entries on each ACTION_DOWN and cleared in dispose.
     */
    public final ArrayList<PathEntry> strokeHistory = new ArrayList<>();
    // 当前笔刷大小
    public float brushSize = 50f;
    /**
     * Radius 15 soft edge for the brush; drawStrokes and commitPath remove it while they draw
     * bitmaps and put it back afterwards.
     */
    public final BlurMaskFilter blurFilter = new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL);
    /**
     * Source for non-erase strokes: preview and commit draw it with SRC_IN, so only its pixels
     * under a stroke appear. When it is null, the preview shows plain red strokes and a commit
     * paints nothing.
     */
    public Bitmap maskBitmap;

    // 是否为局部橡皮擦
    public boolean eraseMode;
    // 当前局部擦除遮罩（ALPHA_8）
    public Bitmap alphaMask;
    /**
     * 笔刷等级
     */
    public int sizeLevel;

    public kotlin.jvm.functions.Function1 brushState;
    //触摸屏幕时是否符合进行绘图的条件
    public boolean strokeHit;
    /**
     * Becomes true once the finger has travelled more than spacingPx from lastTouch; before that,
     * moves do not extend the path. Reset on UP and CANCEL.
     */
    public boolean hasMoved;

    /**
     * Set when a gesture is interrupted before any real movement; the remaining MOVE events are
     * ignored and the UP discards the path.
     */
    public boolean ignoreTouch;

    // Set when a stroke is interrupted (startTouch), so a second interruption stores nothing.
    public boolean strokeSuspended;

    /**
     * With no strokes present, makes drawOverlay show the content plus a white dot of brush
     * diameter at the display centre.
     */
    public boolean dotMode;

    /**
     * Created on the first getGlHelper call and destroyed and nulled in dispose, both under the
     * lock on this.
     */
    public OffScreenGLSurfaceHelper glHelper;
    public final LazyValue circlePaint;
    /**
     * Magnifier created in onContentReady; until then touch handling skips it and drawOverlay
     * draws nothing in its stroke branch.
     */
    public MagnifierHandle preview;


    public StrokeMaskView(ImageFixFragment photoFixView) {
        // Every level starts at 25 px here; onContentReady replaces them once content exists.
        StrokeWidths widths = new StrokeWidths();
        widths.small = 25f;
        widths.medium = 25f;
        widths.large = 25f;
        this.strokeWidths = widths;

        // An initial 25 maps through getBrushSize to 50 + (200 - 50) × 25 / 100 = 87.5.
        this.sizeState = new MutableLiveData<>(Float.valueOf(25f));

        this.sizeHolder = PrimitiveSnapshotStateKt.mutableFloatStateOf(25f);

        this.sizeRange = new FloatRange3(50f, 200f);

        new PorterDuffXfermode(PorterDuff.Mode.XOR);

        // Flag value 3 is ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG; the lambda runs only when getPaint
        // is first called.
        paint = new LazyValue(() -> {
            Paint paint = new Paint(3);

            paint.setStyle(Paint.Style.STROKE);
            // 圆形笔头
            paint.setStrokeCap(Paint.Cap.ROUND);

            //控制线段拐角的绘制方式，ROUND 模式使拐角平滑过渡
            paint.setStrokeJoin(Paint.Join.ROUND);

            // 去除画笔锯齿
            paint.setAntiAlias(true);

            // 设置画笔为红色
            paint.setColor(Color.RED);

            // The blur is set by default, so drawing code that needs hard edges has to clear it
            // first and restore it afterwards.
            paint.setMaskFilter(blurFilter);
            //抗抖动

            paint.setDither(true);

            return paint;
        }, null);

        // Fill paint for the dotMode indicator circle.
        this.circlePaint = new LazyValue(() -> {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            paint.setStyle(Paint.Style.FILL);

            paint.setColor(Color.WHITE);

            return paint;
        }, null);

        // Observing with the fragment as lifecycle owner delivers size changes only while the
        // fragment is active.
        sizeState.observe(photoFixView, new PropertyUpdater(this, (byte) 0)::invoke);

        this.finishedStrokes = new ArrayList<>();
        this.lastTouch = new PointF();
        this.previousBounds = new RectF();
        this.resultPath = new Path();
        this.strokeBounds = new RectF();
    }

    /**
     * Uses strict comparisons, so rects that only touch count as a miss. Example: display
     * left..right 0..100 and a stroke spanning 100..140 give right > left but left < right is
     * false, so the result is false.
     */
    public static boolean rectsIntersect(RectF display, RectF stroke) {
        return stroke.top < display.bottom && stroke.bottom > display.top && stroke.right > display.left && stroke.left < display.right;
    }

    /**
     * 获取画笔
     */
    public final Paint getPaint() {

        return (Paint) paint.getValue();
    }

    /**
     * 懒加载离屏渲染帮助类
     */
    public final OffScreenGLSurfaceHelper getGlHelper() {
        // Checked again inside the lock, so two racing first callers create only one helper.
        if (glHelper == null) {
            synchronized (this) {
                if (glHelper == null) {
                    glHelper = new OffScreenGLSurfaceHelper();
                }
            }
        }

        return glHelper;
    }

    /**
     * Base controllers refuse erasing; subclasses may override this.
     */
    public boolean isEraseAllowed() {
        return false;
    }

    /**
     * ACTION_DOWN removes entries from the end of strokeHistory until its size equals this value.
     */
    public abstract int getMaxHistory();

    public abstract float getMaxWidth();

    public float getMinWidth() {
        return 25;
    }

    public float getWidthForLevel(int level) {
        return 25;
    }

    public float getDefaultWidth() {
        return 25;
    }

    /**
     * Linear map of sizeState onto sizeRange: 0 gives 50, 50 gives 125, and 100 gives 200.
     */
    public float getBrushSize() {
        Float stateValue = (Float) sizeState.getValue();

        float width = stateValue != null ? stateValue.floatValue() : getDefaultWidth();

        FloatRange3 range = this.sizeRange;
        float start = range.start;
        return (range.endInclusive - start) * width / 100 + start;
    }

    public BlurMaskFilter getBlurFilter() {
        return blurFilter;
    }

    /**
     * Posts the display event first, then stores the bitmap and redraws so the preview uses it at
     * once.
     */
    public final void setMaskBitmap(Bitmap bitmap) {
        //遮罩出现
        LiveEventBus.get(ViewDisplayEvent.class).post(new ViewDisplayEvent(6000, 0, 0, 6, null));
        this.maskBitmap = bitmap;

        invalidate();
    }


    /**
     * 当模式切换时调用
     */
    public void releaseAlphaMask(boolean wasErase, boolean newMode) {
        // Only leaving erase mode frees the mask, and the field is nulled so commitPath allocates
        // a new one the next time erase is used.
        if (wasErase) {
            if (alphaMask != null)
                alphaMask.recycle();
            alphaMask = null;
        }
    }

    public void enterEraseMode() {
        // The mode is switched before the level so that releaseAlphaMask sees the old state; level
        // 2 selects strokeWidths.large.
        setEraseMode(true);
        sizeLevel = 2;
        applySizeLevel(sizeLevel);
    }


    @Override
    public void restoreOriginal() {
        // Ignored while busy. After the base restore, the original view is hidden and the saved
        // original, if any, becomes the manipulated content again.
        if (isBusy())
            return;
        super.restoreOriginal();

        showOriginal.setValue(false);

        Bitmap bitmap = getTempSavedOriginBitmap();
        if (bitmap != null) {
            ImageFixContent sd = getImageFixContent();

            sd.setManipulatedContent(bitmap, false);
        }

    }

    public final void applySizeLevel(int level) {
        StrokeWidths widths = this.strokeWidths;
        final float targetWidthPx;
        // Levels other than 0, 1 and 2 fall back to 25 px.
        switch (level) {
            case 0:
                targetWidthPx = widths.small;
                break;
            case 1:
                targetWidthPx = widths.medium;
                break;
            case 2:
                targetWidthPx = widths.large;
                break;
            default:
                targetWidthPx = 25f;
                break;
        }
        this.sizeHolder.setFloatValue(targetWidthPx);
    }

    public void setBrushSize(float newSize) {
        // Stores the size, posts the display event and launches a BrightnessApplyTask with a new
        // BrightnessFilter in the withLock scope.
        this.brushSize = newSize;
        //遮罩出现
        LiveEventBus.get(ViewDisplayEvent.class).post(new ViewDisplayEvent(3000, 0, 0, 6, null));

        BrightnessFilter brightnessFilter = new BrightnessFilter();

        BuildersKt.launch(withLock(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BrightnessApplyTask(this, newSize, brightnessFilter));

    }

    public final void setEraseMode(boolean newState) {
        // Returns early when nothing changes, so releaseAlphaMask runs only on a real transition.
        if (this.eraseMode == newState)
            return;

        boolean wasErase = this.eraseMode;
        this.eraseMode = newState;
        releaseAlphaMask(wasErase, newState);

    }

    @Override
    public boolean onBackPressed() {
        // A busy controller reports the press as unhandled. If canExit allows it, the base class
        // decides; otherwise the original is restored and false is returned.
        if (isBusy())
            return false;

        if (canExit())
            return super.onBackPressed();

        restoreOriginal();
        return false;
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        ImageFixContent sd = getImageFixContent();
        // With no strokes at all, the overlay shows a dot preview, the saved original or the plain
        // content, in that order of priority.
        if (currentPath.isEmpty() && finishedStrokes.isEmpty()) {
            if (this.dotMode) {
                sd.drawContent(canvas);
                // 高 32 位为 x，低 32 位为 y: the size drag's dot sits at the display rect's centre
                long position = getImageFixContent().state.lastRect.getCenter();
                // The packed centre is unpacked with the upper 32 bits as x and the lower 32 bits
                // as y.
                canvas.drawCircle((int) (position >> 32), (int) (position & 0xffffffffL), getBrushSize() / 2f, (Paint) circlePaint.getValue());
                return;
            }
            Bitmap bitmap = getTempSavedOriginBitmap();
            // Shows the saved original through the current display matrix while the showOriginal
            // toggle is on.
            if (bitmap != null && (Boolean) showOriginal.getValue()) {
                canvas.drawBitmap(bitmap, sd.displayMatrix, null);
                return;
            }
            sd.drawContent(canvas);
        } else {
            // Until the gesture has moved past the threshold and touched the image, only the
            // strokes are drawn, without the magnifier.
            if (!hasMoved || !strokeHit) {
                drawStrokes(canvas);
                return;
            }
            // Draws the strokes, then a zoomed copy of them clipped to the magnifier shape, then
            // the indicator icon, each block in its own save so the canvas state is restored even
            // if drawing throws.
            MagnifierHandle magnifier = preview;
            if (magnifier != null) {
                PointF focus = magnifier.touchPoint;
                MagnifierShape shape = magnifier.shapeHolder;
                drawStrokes(canvas);

                // 放大镜内容
                float left = magnifier.anchorX;
                float top = magnifier.anchorY;
                int save = canvas.save();
                canvas.translate(left, top);
                try {
                    Path clipPath = shape.getPath();
                    RectF bounds = (RectF) shape.bounds;
                    canvas.clipPath(clipPath);
                    // Shifts the focus point onto the shape centre. Example: bounds centred at
                    // (50,50) and focus (300,400) give a translation of (-250,-350), so the focus
                    // lands at (50,50) before the zoom is applied around it.
                    canvas.translate(bounds.centerX() - focus.x, bounds.centerY() - focus.y);
                    float zoom = magnifier.zoomFactor;
                    canvas.scale(zoom, zoom, focus.x, focus.y);
                    // Fills the clipped area with the magnifier's paint first, so the zoomed
                    // strokes get a background instead of the overlay beneath.
                    canvas.drawPaint(magnifier.getPaint());
                    drawStrokes(canvas);
                } finally {
                    canvas.restoreToCount(save);
                }

                // 放大镜指示图标
                float left1 = magnifier.anchorX;
                float top1 = magnifier.anchorY;
                int save1 = canvas.save();
                canvas.translate(left1, top1);
                try {
                    // The icon is drawn only when visible and, when scale is positive, is scaled
                    // around its own bounds centre.
                    if (magnifier.visible) {
                        Drawable drawable = magnifier.getDrawable();
                        if (drawable != null) {
                            float scale = magnifier.scale;
                            if (scale > 0f) {
                                canvas.scale(scale, scale, drawable.getBounds().exactCenterX(),
                                        drawable.getBounds().exactCenterY());
                            }
                            drawable.draw(canvas);
                        }
                    }
                } finally {
                    canvas.restoreToCount(save1);
                }
                return;
            }
        }
    }

    public final void drawPathsWith(Canvas canvas, Paint stroke) {
        // Each parked segment is drawn through combined = displayMatrix × inverse(recorded
        // matrix), which moves it from the screen coordinates of its recording to the current
        // ones.
        Iterator<PathEntry> iter = finishedStrokes.iterator();
        while (iter.hasNext()) {
            PathEntry entry = (PathEntry) iter.next();
            Path adjusted = new Path(entry.path);
            Matrix inv = new Matrix();

            entry.matrix.invert(inv);

            Matrix combined = new Matrix(getImageFixContent().displayMatrix);

            // preConcat applies the inverse first, so points go from old screen space to image
            // space and then to current screen space.
            combined.preConcat(inv);

            adjusted.transform(combined);

            float savedWidth = stroke.getStrokeWidth();
            // The width follows the zoom since recording; if getMatrixScale reports 2, a 40 px
            // stroke is drawn 80 px wide. The saved width is put back afterwards because the paint
            // is shared.
            stroke.setStrokeWidth(getMatrixScale(combined) * entry.strokeWidth);

            canvas.drawPath(adjusted, stroke);

            stroke.setStrokeWidth(savedWidth);

        }

        // currentPath is already in current screen coordinates, so it is drawn untransformed.
        canvas.drawPath(this.currentPath, stroke);
    }

    public final void drawStrokes(Canvas canvas) {


        if (eraseMode) {

            // The erase preview shows the original image through the strokes: the outer layer
            // holds the content with holes cut out, and the inner layer fills the strokes with the
            // original.
            if (!currentPath.isEmpty() || !finishedStrokes.isEmpty()) {
                // The outer layer is bounded to the displayed image and is composited back through
                // the shared paint when it is restored.
                int layerCount = canvas.saveLayer(getImageFixContent().getDisplayedRect(), getPaint());

                MaskFilter maskFilter_ = getPaint().getMaskFilter();
                // The blur is removed so that the holes and the fill share the same edges; it is
                // restored after the last restore.
                getPaint().setMaskFilter(null);

                ImageFixContent sd = getImageFixContent();
                RectF clip_ = getImageFixContent().getDisplayedRect();
                int layerCount0 = canvas.save();
                canvas.clipRect(clip_);
                try {

                    // Content is drawn with the paint while its xfermode is still null, so it
                    // lands normally before the holes are cut.
                    canvas.drawBitmap(sd.getManipulatedContent(), sd.displayMatrix, getPaint());

                    //去掉被笔触覆盖的内容
                    getPaint().setXfermode(dstOutMode);

                    Paint strokePaint = getPaint();

                    // Clearing the draw filter and the paint flags turns off anti-aliasing,
                    // dithering and filtering for these strokes; both are restored right after.
                    DrawFilter oldFilter = canvas.getDrawFilter();
                    int oldFlags = strokePaint.getFlags();
                    canvas.setDrawFilter(null);
                    strokePaint.setFlags(0);

                    drawPathsWith(canvas, getPaint());

                    canvas.setDrawFilter(oldFilter);
                    strokePaint.setFlags(oldFlags);

                    getPaint().setXfermode(null);

                    // The strokes are drawn again into a fresh full-canvas layer to form the area
                    // that SRC_IN then fills with the original.
                    int layerCount_ = canvas.saveLayer(0, 0, (float) canvas.getWidth(), (float) canvas.getHeight(), null);


                    Paint strokePaint_ = getPaint();

                    DrawFilter oldFilter_ = canvas.getDrawFilter();

                    int oldFlags_ = strokePaint_.getFlags();
                    canvas.setDrawFilter(null);
                    strokePaint_.setFlags(0);

                    drawPathsWith(canvas, getPaint());

                    canvas.setDrawFilter(oldFilter_);
                    strokePaint_.setFlags(oldFlags_);

                    Bitmap originalBitmap = getTempSavedOriginBitmap();
                    // Without a saved original, the inner layer keeps the plain red strokes on top
                    // of the holes.
                    if (originalBitmap != null) {

                        //只在笔触区域内绘制原图
                        getPaint().setXfermode(srcInMode);
                        getPaint().setMaskFilter(null);

                        canvas.drawBitmap(originalBitmap, getImageFixContent().displayMatrix, getPaint());
                        getPaint().setXfermode(null);
                    }


                    canvas.restoreToCount(layerCount_);
                } finally {
                    canvas.restoreToCount(layerCount0);
                }

                // The clip save is restored inside the finally block first, then this outer layer,
                // which keeps the save counts nested.
                canvas.restoreToCount(layerCount);

                getPaint().setMaskFilter(maskFilter_);
            } else {
                //直接显示原内容
                getImageFixContent().drawContent(canvas);
            }
        } else {

            // Normal preview: content clipped to the image, then a layer with the blurred red
            // strokes, which maskBitmap replaces with its own pixels when it is set.
            ImageFixContent sd = getImageFixContent();
            RectF clip = getImageFixContent().getDisplayedRect();
            int layerCount0 = canvas.save();
            canvas.clipRect(clip);
            try {
                sd.drawContent(canvas);

                // The strokes get their own layer so that the later SRC_IN affects only stroke
                // pixels and not the content beneath.
                int layerCount = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null);

                Iterator<PathEntry> iter = finishedStrokes.iterator();
                while (iter.hasNext()) {
                    PathEntry entry = (PathEntry) iter.next();
                    Path adjusted = new Path(entry.path);
                    Matrix inv = new Matrix();
                    entry.matrix.invert(inv);

                    Matrix combined = new Matrix(getImageFixContent().displayMatrix);

                    // 把记录时的显示坐标转换到当前显示坐标
                    combined.preConcat(inv);
                    adjusted.transform(combined);
                    float savedWidth = getPaint().getStrokeWidth();

                    float scale = sd.getMatrixScale(combined);

                    getPaint().setStrokeWidth(entry.strokeWidth * scale);

                    canvas.drawPath(adjusted, getPaint());

                    // 恢复笔刷宽度
                    getPaint().setStrokeWidth(savedWidth);
                }


                // The live stroke goes into the same layer after the parked segments so that one
                // SRC_IN pass covers all of them.
                canvas.drawPath(this.currentPath, getPaint());

                Bitmap maskBitmap_ = this.maskBitmap;
                if (maskBitmap_ != null) {

                    // SRC_IN keeps maskBitmap pixels only where a stroke was drawn, and it is
                    // drawn unblurred through the display matrix.
                    getPaint().setXfermode(srcInMode);
                    getPaint().setMaskFilter(null);

                    canvas.drawBitmap(maskBitmap_, getImageFixContent().displayMatrix, getPaint());
                    getPaint().setXfermode(null);
                    // Restores the blur through getBlurFilter, so a subclass that overrides the
                    // filter keeps its own.
                    getPaint().setMaskFilter(getBlurFilter());
                }

                canvas.restoreToCount(layerCount);
            } finally {
                canvas.restoreToCount(layerCount0);
            }
        }
    }

    /**
     * 多指触摸时中断当前笔画
     */
    @Override
    public final void resetTouchHandled(MotionEvent event) {


        // Clearing strokeSuspended lets the next startTouch save the running segment again, and
        // editing is turned off while the gesture is interrupted.
        this.strokeSuspended = false;
        setEditing(false);

        // An interruption before any real movement (and not on the lift) marks the rest of the
        // gesture to be ignored.
        if (event.getActionMasked() != MotionEvent.ACTION_UP && !hasMoved) {
            this.ignoreTouch = true;
        }

        //获取手势第一个点参考位置
        float x = event.getX(0);
        // The first pointer becomes the new reference for the movement threshold.
        float y = event.getY(0);
        lastTouch.set(x, y);

    }

    @Override
    public void onContentReady() {
        // The magnifier needs the view's context, so it is built only once content is ready; its
        // stroke width is taken from getBrushSize.
        Context context = this.binding.photoFixView.getContext();
        this.preview = new MagnifierHandle(Objects.requireNonNull(context));
        this.preview.setStrokeWidth(getBrushSize(), false);

        // 放大镜偏移
        MagnifierHandle magnifierHandle_11 = this.preview;
        if (magnifierHandle_11 != null) {
            // Offsets are given in dp and converted to pixels with the application context.
            magnifierHandle_11.offsetY = DisplayUnits.dpToPx(com.ralbenex.codeutils.AppContextHolder.get(), 115f);
        }

        MagnifierHandle magnifierHandle_21 = this.preview;
        if (magnifierHandle_21 != null) {
            magnifierHandle_21.offsetX = DisplayUnits.dpToPx(com.ralbenex.codeutils.AppContextHolder.get(), 15f);
        }

        StrokeWidths strokeWidths_ = this.strokeWidths;
        // All three levels get the same default width, so applySizeLevel gives an equal width for
        // every level afterwards.
        strokeWidths_.small = getDefaultWidth();
        strokeWidths_.medium = getDefaultWidth();
        strokeWidths_.large = getDefaultWidth();
    }

    @Override
    public void dispose() {
        // Hides the original, destroys the GL helper, leaves erase mode (which frees alphaMask
        // when erase was on), clears history and frees any mask still held.
        showOriginal.setValue(false);

        OffScreenGLSurfaceHelper glHelper_ = this.glHelper;
        if (glHelper_ != null) {
            // Uses the same lock as getGlHelper, so a helper is not destroyed while another thread
            // is creating one.
            synchronized (this) {
                glHelper_.destroy();

                this.glHelper = null;
            }
        }

        setEraseMode(false);
        strokeHistory.clear();

        if (this.alphaMask != null) {
            this.alphaMask.recycle();
        }
    }

    @Override
    public final void cancelStroke() {
        // Drops only the live stroke; parked segments stay in place.
        currentPath.reset();
        invalidate();
        setEditing(false);
    }

    @Override
    public final void startTouch() {
        //中断时保存当前笔画，之后重新开始新的路径
        if (!strokeSuspended) {
            // Keeps the running segment only if it really moved, together with the current display
            // matrix and width, so that later pan or zoom can map it. Repeated interruptions do
            // nothing until a MOVE resumes the stroke.
            if (hasMoved) {
                PathEntry acc = new PathEntry(new Path(currentPath), new Matrix(getImageFixContent().displayMatrix), getPaint().getStrokeWidth());
                // 记录下来
                finishedStrokes.add(acc);
            }

            // strokeHit is cleared and must be earned again after the resume or at the lift.
            currentPath.reset();
            strokeHit = false;
            this.strokeSuspended = true;

        }
    }

    @Override
    public final boolean consumeTouch(MotionEvent event) {

        // The magnifier tracks every event before the action is handled; only the view width is
        // passed to it.
        MagnifierHandle magnifierHandle_ = this.preview;
        if (magnifierHandle_ != null) {

            float x = event.getX();

            float y = event.getY();

            FragmentNewImageFixBinding binding = this.binding;

            int width = binding.photoFixView.getWidth();

            FragmentNewImageFixBinding binding1 = this.binding;

            binding1.photoFixView.getHeight();
            magnifierHandle_.onTouchMove(width, x, y);
        }

        switch (event.getActionMasked()) {

            case MotionEvent.ACTION_DOWN: {
                //落笔
                finishedStrokes.clear();
                // A new gesture also drops any segments parked from the previous one.
                previousBounds = getImageFixContent().getDisplayedRect();
                strokeHit = false;

                //检查历史记录满否
                if (strokeHistory.size() > getMaxHistory())
                //剪除
                {
                    // Removes the excess from the end. Example: 12 entries with a maximum of 10
                    // remove two entries, leaving indices 0 to 9.
                    int size = strokeHistory.size() - getMaxHistory();
                    for (int index = 0; index < size; index++) {
                        int lastIndex = CollectionsKt.getLastIndex(strokeHistory);

                        strokeHistory.remove(lastIndex);
                    }
                }

                // Every gesture begins a new subpath at the finger, whether or not it hits the
                // image.
                currentPath.moveTo(event.getX(), event.getY());
                lastTouch.set(event.getX(), event.getY());

                // 当前笔触
                float left = event.getX() - (getPaint().getStrokeWidth() / 2);
                float top = event.getY() - (getPaint().getStrokeWidth() / 2);
                float right = event.getX() + (getPaint().getStrokeWidth() / 2);
                float bottom = event.getY() + (getPaint().getStrokeWidth() / 2);

                // Example: a touch at (100,100) with width 40 gives the square (80,80) to
                // (120,120).
                strokeBounds.set(left, top, right, bottom);

                //当前笔触与显示区域是否有交集
                if (rectsIntersect(previousBounds, strokeBounds)) {
                    // A zero-length line with a round cap draws a dot, so a tap on the image
                    // leaves a visible mark.
                    currentPath.lineTo(event.getX(), event.getY());
                    strokeHit = true;
                }

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                //移动

                if (ignoreTouch)
                    return true;
                // Resuming after an interruption refreshes the image rect (it may have moved) and
                // starts a new subpath instead of drawing a line from the old point.
                if (strokeSuspended) {
                    strokeSuspended = false;
                    previousBounds = getImageFixContent().getDisplayedRect();
                    currentPath.moveTo(event.getX(), event.getY());
                    lastTouch.set(event.getX(), event.getY());
                }

                if (!hasMoved) {
                    //检查是否移动
                    float dx = event.getX() - lastTouch.x;
                    float dy = event.getY() - lastTouch.y;

                    // Example: with spacingPx 10, a move of dx 6 and dy 8 has length exactly 10,
                    // which is not greater, so hasMoved stays false.
                    hasMoved = ((float) Math.sqrt((dy * dy) + (dx * dx))) > this.spacingPx;

                    setEditing(true);
                } else {
                    // A path holding only a moveTo counts as empty, so after a miss or a resume
                    // the first move only moves the start point.
                    if (currentPath.isEmpty()) {
                        currentPath.reset();
                        currentPath.moveTo(event.getX(), event.getY());
                        return true;
                    }

                    currentPath.lineTo(event.getX(), event.getY());

                    // 当前笔触
                    float left = event.getX() - (getPaint().getStrokeWidth() / 2);
                    float top = event.getY() - (getPaint().getStrokeWidth() / 2);
                    float right = event.getX() + (getPaint().getStrokeWidth() / 2);
                    float bottom = event.getY() + (getPaint().getStrokeWidth() / 2);

                    strokeBounds.set(left, top, right, bottom);

                    //检查当前笔触是否有效
                    if (rectsIntersect(previousBounds, strokeBounds)) {
                        // Once set, strokeHit stays true for the gesture even if later points
                        // leave the image.
                        strokeHit = true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                //抬手


                if (ignoreTouch) {
                    // An ignored gesture discards its live path and re-enables touch for the next
                    // gesture.
                    currentPath.reset();
                    invalidate();
                    ignoreTouch = false;
                    return true;
                }

                if (strokeSuspended) {
                    // After an interruption, the lift point alone decides whether the gesture
                    // touched the image.
                    previousBounds = getImageFixContent().getDisplayedRect();

                    float left = event.getX() - (getPaint().getStrokeWidth() / 2);
                    float top = event.getY() - (getPaint().getStrokeWidth() / 2);
                    float right = event.getX() + (getPaint().getStrokeWidth() / 2);
                    float bottom = event.getY() + (getPaint().getStrokeWidth() / 2);

                    strokeBounds.set(left, top, right, bottom);

                    if (rectsIntersect(previousBounds, strokeBounds)) {
                        strokeHit = true;
                    }
                }
                setEditing(false);

                // Resetting here makes the next gesture go through the movement threshold again.
                this.hasMoved = false;
                //是否没有有效绘画
                boolean isBlankArea = currentPath.isEmpty() && finishedStrokes.size() <= 0;


                // Copied before any reset so the log shows the path as it was at the lift.
                resultPath.set(currentPath);

                // Logs with depth 8 and restores the previous level and depth only if they still
                // hold the values set here, so a concurrent change is not overwritten.
                byte level = LogUtils.getConfig().level;

                if (LogUtils.getConfig().enabled) {
                    byte savedLevel;
                    byte savedDepth;
                    synchronized (LogUtils.getConfig()) {
                        savedLevel = LogUtils.getConfig().level;
                        savedDepth = LogUtils.getConfig().depth;
                    }
                    LogUtils.getConfig().level = level;
                    LogUtils.getConfig().depth = 8;
                    try {
                        LogUtils.error("onTouch", "resultPath:" + resultPath, strokeHit, strokeSuspended, isBlankArea, eraseMode);
                    } finally {
                        synchronized (LogUtils.getConfig()) {
                            if (LogUtils.getConfig().level == level && LogUtils.getConfig().depth == 8) {
                                LogUtils.getConfig().level = savedLevel;
                                LogUtils.getConfig().depth = savedDepth;
                            }
                        }
                    }
                }

                // A gesture that never touched the image and left nothing drawn is dropped;
                // anything else posts the display event and commits.
                if (!strokeHit && isBlankArea) {
                    //空拖
                    currentPath.reset();
                    invalidate();
                } else {
                    LiveEventBus.get(ViewDisplayEvent.class).post(new ViewDisplayEvent(3000, 0, 0, 6, null));

                    // The commit task runs on the IO dispatcher inside the withLock scope.
                    BuildersKt.launch(withLock(), Dispatchers.getIO(), CoroutineStart.DEFAULT, new StrokeCommitTask(this));
                }

                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                // Unlike an UP, a cancel drops the live path without committing and also clears
                // ignoreTouch.
                currentPath.reset();
                this.hasMoved = false;
                this.ignoreTouch = false;

                invalidate();
                setEditing(false);
                break;
            }
        }


        // Every action, including unhandled ones, redraws and reports the event as consumed.
        invalidate();
        return true;
    }


    /**
     * Copies the path and the paint first, so later changes to currentPath or the shared paint
     * cannot affect this commit.
     */
    public final void commitPath(Path path) {
        // 新笔画副本
        Path newPath = new Path(path);

        // 复制当前画笔配置
        Paint pnt = new Paint(this.getPaint());

        //橡皮擦模式下绘制到遮罩，否则绘制到内容图像
        if (this.eraseMode) {
            //没有原图时不处理
            final Bitmap baseMask = getTempSavedOriginBitmap();
            // Erasing needs the saved original; without it the commit does nothing and the parked
            // segments stay.
            if (baseMask == null) {
                return;
            }

            final Bitmap content = getImageFixContent().getManipulatedContent();

            //复用遮罩，避免重复分配
            Bitmap maskBmp = this.alphaMask;

            // The mask is reused only when it is ALPHA_8, matches the original's size and is not
            // recycled; otherwise the old one is freed and a new one is allocated.
            if (maskBmp == null || maskBmp.getWidth() != baseMask.getWidth() || maskBmp.getHeight() != baseMask.getHeight() || maskBmp.getConfig() != Bitmap.Config.ALPHA_8 || maskBmp.isRecycled()) {
                if (alphaMask != null) {
                    alphaMask.recycle();
                }

                maskBmp = Bitmap.createBitmap(baseMask.getWidth(), baseMask.getHeight(), Bitmap.Config.ALPHA_8);
                this.alphaMask = maskBmp;
            }

            // 计算把 path 从显示坐标转换到图像坐标的逆矩阵
            ImageFixContent sdLocal = getImageFixContent();
            final MatrixWrapper displayMatrix = sdLocal.displayMatrix;
            final Matrix inverseMatrix = sdLocal.inverseMatrix;
            // The inverse maps screen points to image pixels. Example: a scale of 2 with
            // translation (100,0) maps screen (300,50) to image (100,25).
            displayMatrix.invert(inverseMatrix);

            // 在 maskBmp 上绘制：先清空为透明，再绘制 finishedStrokes 和 newPath
            final Canvas canvas = CanvasPool.obtain();
            canvas.setBitmap(maskBmp);
            // CLEAR ignores the colour and empties the reused mask, so it holds only this commit's
            // strokes.
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.CLEAR);

            if (!finishedStrokes.isEmpty()) {
                Path drawPath = new Path();
                Matrix tmpInv = new Matrix();
                Matrix combined = new Matrix();

                float originalStrokeWidth = pnt.getStrokeWidth();

                // Each segment is moved to current screen space, and concat(inverse) then takes it
                // to image pixels; the width shrinks with the same inverse scale.
                for (PathEntry acc : finishedStrokes) {
                    // combined = 当前显示矩阵 * inverse(记录时的矩阵)
                    drawPath.set(acc.path);
                    acc.matrix.invert(tmpInv);
                    combined.set(this.getImageFixContent().displayMatrix);
                    combined.preConcat(tmpInv);

                    drawPath.transform(combined);

                    // 按 combined 的缩放设置笔刷宽度
                    float strokeScale = getMatrixScale(combined);
                    // Widths are rescaled here by the zoom change since recording, in the same way
                    // as in the preview.
                    float strokeWidth = strokeScale * acc.strokeWidth;
                    pnt.setStrokeWidth(strokeWidth);

                    int save = canvas.save();

                    canvas.concat(inverseMatrix);
                    try {
                        canvas.drawPath(drawPath, pnt);
                    } finally {
                        canvas.restoreToCount(save);
                    }
                }

                pnt.setStrokeWidth(originalStrokeWidth);
            }

            // 清空 finishedStrokes

            finishedStrokes.clear();

            // The new path is already in current screen space, so only the inverse matrix is
            // needed.
            int save = canvas.save();
            canvas.concat(inverseMatrix);
            try {
                canvas.drawPath(newPath, pnt);
            } finally {
                canvas.restoreToCount(save);
            }

            // 归还 canvas 到 pool
            CanvasPool.release(canvas);

            Toolkit.d(baseMask, content, maskBmp);

        }
        //普通笔刷
        else {

            // The normal brush draws into a mutable ARGB_8888 copy, which then replaces the
            // content.
            Bitmap originalBmp = getImageFixContent().getManipulatedContent();
            //原始内容先复制一份
            final Bitmap copy = originalBmp.copy(Bitmap.Config.ARGB_8888, true);

            ImageFixContent sdLocal = getImageFixContent();
            final MatrixWrapper displayMatrix = sdLocal.displayMatrix;
            final Matrix inverseMatrix = sdLocal.inverseMatrix;
            displayMatrix.invert(inverseMatrix);


            final Canvas canvas = CanvasPool.obtain();

            //当前正在操作的画布
            canvas.setBitmap(copy);

            if (this.eraseMode) {
                Bitmap baseMask = getTempSavedOriginBitmap();
                if (baseMask != null) {
                    // 用 CLEAR 模式把当前路径区域抹成透明
                    pnt.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    int save = canvas.save();
                    canvas.concat(inverseMatrix);
                    try {
                        pnt.setMaskFilter(null);
                        canvas.drawPath(newPath, pnt);
                    } finally {
                        canvas.restoreToCount(save);
                    }
                    pnt.setXfermode(null);

                    // 在路径区域内以 SRC_IN 贴上原图
                    int saveCount = canvas.saveLayer(0f, 0f, canvas.getWidth(), canvas.getHeight(), pnt);
                    int l8 = canvas.save();
                    canvas.concat(inverseMatrix);
                    try {
                        canvas.drawPath(newPath, pnt);
                    } finally {
                        canvas.restoreToCount(l8);
                    }
                    pnt.setMaskFilter(null);
                    pnt.setXfermode(srcInMode);

                    canvas.drawBitmap(baseMask, 0f, 0f, pnt);

                    // 重置
                    pnt.setXfermode(null);
                    canvas.restoreToCount(saveCount);

                }


            } else {
                // 遍历 finishedStrokes 中每笔，单独 saveLayer -> concat matrix -> drawPath -> SRC_IN 到 copy
                // 最后同样处理 newPath
                Bitmap mask = this.maskBitmap;
                // Without maskBitmap nothing is painted, yet the unchanged copy still replaces the
                // content below.
                if (mask != null) {
                    for (PathEntry acc : finishedStrokes) {
                        // 把笔画从记录时的显示坐标转换到当前显示坐标
                        Path tmpPath = new Path(acc.path);
                        Matrix combined = new Matrix();
                        Matrix tmp = new Matrix();

                        acc.matrix.invert(tmp);
                        combined.set(this.getImageFixContent().displayMatrix);
                        combined.preConcat(tmp);
                        tmpPath.transform(combined);

                        float savedStroke = pnt.getStrokeWidth();
                        float strokeScale = getMatrixScale(combined);
                        pnt.setStrokeWidth(strokeScale * acc.strokeWidth);

                        // Each segment gets its own layer: the blurred stroke first, then the mask
                        // through SRC_IN, so only mask pixels under that stroke reach the copy
                        // when the layer is restored.
                        int l22 = canvas.saveLayer(0f, 0f, (float) canvas.getWidth(), (float) canvas.getHeight(), pnt);
                        int l2 = canvas.save();
                        canvas.concat(inverseMatrix);
                        try {
                            pnt.setMaskFilter(this.getBlurFilter());
                            canvas.drawPath(tmpPath, pnt);
                        } finally {
                            canvas.restoreToCount(l2);
                        }
                        pnt.setMaskFilter(null);
                        pnt.setXfermode(srcInMode);
                        // The mask is drawn at the origin without a matrix, which places it in
                        // image pixel space, matching the strokes drawn through the inverse
                        // matrix.
                        canvas.drawBitmap(mask, 0f, 0f, pnt);
                        pnt.setXfermode(null);

                        canvas.restoreToCount(l22);
                        pnt.setStrokeWidth(savedStroke);
                    }

                    // Cleared so the segments are not painted again by a later commit.
                    finishedStrokes.clear();

                    // The new path goes through the same stroke, then SRC_IN mask, sequence in its
                    // own layer.
                    int totalCount = canvas.saveLayer(0f, 0f, (float) canvas.getWidth(), (float) canvas.getHeight(), null);
                    int savedColorMatrix = canvas.save();
                    canvas.concat(inverseMatrix);
                    try {

                        pnt.setMaskFilter(this.getBlurFilter());
                        canvas.drawPath(newPath, pnt);
                    } finally {
                        canvas.restoreToCount(savedColorMatrix);
                    }

                    pnt.setMaskFilter(null);
                    pnt.setXfermode(srcInMode);
                    canvas.drawBitmap(mask, 0f, 0f, pnt);

                    canvas.restore();

                    pnt.setXfermode(null);
                    canvas.restoreToCount(totalCount);


                }
            }

            // 归还 canvas 到 pool
            CanvasPool.release(canvas);

            //回填

            Bitmap result = getImageFixContent().getManipulatedContent();

            // The old content was captured before the swap so it can be recycled once the copy has
            // replaced it.
            ImageFixContent content = getImageFixContent();
            content.setManipulatedContent(copy, false);

            result.recycle();

        }


    }
}
