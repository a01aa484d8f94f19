/*
 * Runs a vignette editor. Touch gestures and color choices change one shared ColorHolder of tint,
 * center and start/end values, and each change is rendered off-screen through VignetteRenderer.
 * One finger drags the center, two fingers pinch the end value, and picked colors rotate into a
 * three-entry preset list that is stored in MMKV. Each edit first pushes a VignetteSnapshot onto
 * an undo stack, and undo and redo move snapshots between two stacks and reapply them. resetState
 * must run before previews render, because it supplies the renderer's source bitmap and tool.
 * dispose saves the presets and tears the renderer down.
 */
package unnamed;

import com.ralbenex.codeutils.SleepUtils;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.math.MathKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.MotionEvent;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ralbenex.newphotofix.databinding.FragmentNewImageFixBinding;
import com.ralbenex.newphotofix.events.ViewDisplayEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalnero.removal.R;
import com.tencent.mmkv.MMKV;

import java.util.Stack;

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * Acts as the host's listener, timer callback, tile controller and painter factory. Most callbacks
 * change params and then call renderPreview.
 */
public final class VignetteEditTool extends BaseImageFixController implements Listener4, TimerCallback, TileController, PainterFactory, BaseSource {
    public static final int NO_MODE;
    /**
     * Finger distance and params.end are captured when the second finger goes down, and later
     * pinch moves are measured from them.
     */
    public float pinchStartDistance;
    public float pinchStartStrength;
    public VignetteRenderer renderer;
    public GPUImageVignetteFilter vignetteFilter;
    /**
     * When non-null, drawOverlay paints this result instead of the content, and onAfterUnlock
     * writes its bitmap into the content.
     */
    public BitmapDrawProxy pendingResult;
    public boolean pickingColor;
    /**
     * Holds the snapshot last applied by undo or redo. push sets it to null, which tells undo to
     * save the live state on the redo stack first.
     */
    public VignetteSnapshot currentSnapshot;
    public PressState toolCallback;
    /**
     * Both sliders start at 85 and reset to 85. During a pinch, opacityState mirrors params.end as
     * a percentage, so an end of 0.42 shows 42.
     */
    public final MutableFloatState sizeState = PrimitiveSnapshotStateKt.mutableFloatStateOf(85.0F);
    public final MutableFloatState opacityState = PrimitiveSnapshotStateKt.mutableFloatStateOf(85.0F);
    /**
     * Set to -1 when the color picker starts and on dispose, and to 0 whenever a new color goes to
     * the front of presetColors.
     */
    public final MutableIntState colorIndexState = SnapshotIntStateKt.mutableIntStateOf(-1);
    public int selectedIndex = -1;
    /**
     * Holds three ARGB ints after construction. Each new color removes the last entry and inserts
     * at index 0, and dispose stores indexes 0 to 2.
     */
    public final SnapshotStateList presetColors = new SnapshotStateList<>();
    /**
     * The arguments are red, green, blue, centerX, centerY, start and end, in the order used by
     * the copy in onConfirmFix. The channels are clamped to 0–1 when rendered.
     */
    public final ColorHolder params = new ColorHolder(0.0F, 0.0F, 0.0F, 0.5F, 0.5F, 0.0F, 1.0F);
    /**
     * Share of end that fades. renderPreview sets start = end*(1 - strength), so an end of 0.85
     * with strength 0.85 gives a start of 0.1275.
     */
    public float strength = 0.5F;
    /**
     * Last pinch bound, 0 or 100, that triggered the pause in consumeTouch. Integer.MIN_VALUE
     * means none yet, so the first bound reached always triggers it.
     */
    public int lastStrengthStep;
    public final PointF lastTouchPoint;
    public final Stack undoStack;
    public final Stack redoStack;

    static {
        NO_MODE = 0;
    }

    public VignetteEditTool() {
        // Presets are stored as longs holding ARGB values. The int casts below keep the low 32
        // bits, which is the ARGB int.
        final long decodeLong = MMKV.defaultMMKV().decodeLong("vignette_first", 4294967295L);
        final long decodeLong2 = MMKV.defaultMMKV().decodeLong("vignette_second", 4291611852L);
        final long decodeLong3 = MMKV.defaultMMKV().decodeLong("vignette_third", 4288256409L);
        this.presetColors.add(Integer.valueOf((int) decodeLong));
        this.presetColors.add(Integer.valueOf((int) decodeLong2));
        this.presetColors.add(Integer.valueOf((int) decodeLong3));
        this.lastStrengthStep = Integer.MIN_VALUE;
        this.lastTouchPoint = new PointF();
        this.undoStack = new Stack<>();
        this.redoStack = new Stack<>();
    }

    @Override
    public final boolean onConfirmFix() {
        // Commits only if there is at least one undo entry. Otherwise it finishes without
        // recording an operation and returns false.
        if (this.isUndoable()) {
            super.onConfirmFix();
            final ColorHolder current = this.params;
            // A new ColorHolder is queued so that later edits to params cannot alter the recorded
            // operation.
            GoHdProcessor.operations.add(new VignetteOperation(new ColorHolder(current.red, current.green, current.blue, current.centerX, current.centerY, current.start, current.end)));
            return true;
        }
        this.onCompleteFix();
        return false;
    }

    @Override
    public final void drawOverlay(final Canvas canvas) {
        final BitmapDrawProxy pendingResult = this.pendingResult;
        // The rendered result shows only while no clip view is active and the original is not
        // being shown. Otherwise the content draws itself.
        if (pendingResult != null && !this.getImageFixContent().showingClip && !(Boolean) this.showOriginal.getValue()) {
            pendingResult.drawTransformed(canvas, this.getImageFixContent().displayMatrix, null);
            return;
        }
        this.getImageFixContent().drawContent(canvas);
    }

    @Override
    public final void showSignFragment() {
        final FragmentNewImageFixBinding binding = this.binding;
        if (binding != null) {
            final ImageFixFragment variable = binding.variable;
            if (variable != null) {
                variable.start(SignFragment.createSignFragment(13, null, ""));
            }
        }
    }

    public final boolean isEraseMode() {
        return false;
    }

    public final String getTipText() {
        return "";
    }

    @Override
    public final void onSeek(final long n) {
        // 16L marks an unspecified color
        if (n != 16L) {
            // Undo is pushed before the color changes so the previous color can be restored. The
            // new color then replaces the oldest preset at the front, which keeps the list at
            // three entries.
            final int n2 = ColorUtils2.toArgb(n);
            this.push();
            this.setColorIndex(0);
            VignetteColor.setColorFromArgb(this.params, n2);
            this.renderPreview();
            final SnapshotStateList presetColors = this.presetColors;
            presetColors.remove(CollectionsKt.getLastIndex(presetColors));
            presetColors.add(0, Integer.valueOf(n2));
        }
    }

    /**
     * Besides returning the answer, this updates the undo button state, which is why it is called
     * after every stack change.
     */
    public final boolean isUndoable() {
        final Object[] objects = new Object[2];
        objects[0] = "";
        final Stack undoStack = this.undoStack;
        this.setUndoEnabled(!undoStack.isEmpty());
        objects[1] = "isUndoable " + undoStack.size();
        LogUtils.error(objects);
        return this.isUndoEnabled();
    }

    @Override
    public final void onSuccess(final Object o) {
    }

    @Override
    public final void onRelease(final long n) {
    }

    public final boolean supportsUndo() {
        return true;
    }

    @Override
    public final void redo() {
        // Redo moves state only when currentSnapshot is set, which happens after an undo or redo.
        // push clears both currentSnapshot and the redo stack, so after a new edit there is
        // nothing to redo.
        if (this.isRedoable()) {
            SleepUtils.sleep(100L);
            final VignetteSnapshot currentSnapshot = this.currentSnapshot;
            if (currentSnapshot != null) {
                this.undoStack.push(currentSnapshot);
                this.applySnapshot(this.currentSnapshot = (VignetteSnapshot) this.redoStack.pop());
                this.renderPreview();
            }
            this.isRedoable();
            this.isUndoable();
            this.enableReset();
        }
    }

    @Override
    public final void resetState() {
        // Puts the pinch sentinel, editing flag, sliders and params back to defaults, with end and
        // strength both set to 0.85.
        this.lastStrengthStep = Integer.MIN_VALUE;
        this.setEditing(false);
        this.setResetEnabled(true);
        this.sizeState.setFloatValue(85.0f);
        this.opacityState.setFloatValue(85.0f);
        final ColorHolder params = this.params;
        params.red = 0.0f;
        params.green = 0.0f;
        params.blue = 0.0f;
        params.centerX = 0.5f;
        params.centerY = 0.5f;
        params.start = 0.0f;
        params.end = 0.85f;
        this.strength = 0.85f;
        // The tint is then taken from the channels of the int -16777216, each divided by 255 into
        // the 0–1 range.
        params.red = Color.red(-16777216) / 255.0f;
        params.green = Color.green(-16777216) / 255.0f;
        params.blue = Color.blue(-16777216) / 255.0f;
        VignetteRenderer renderer = this.renderer;
        if (renderer == null) {
            renderer = new VignetteRenderer(this.withLock());
            this.renderer = renderer;
        }
        final Bitmap bitmap = this.getImageFixContent().getManipulatedContent();
        // renderPreview queues work only when source, data and tool are all set, so this method
        // must run before any preview appears.
        renderer.tool = this;
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        renderer.source = bitmap;
        // A fresh pool is shared with the off-screen GL helper. Reading the lazy helper here
        // creates it if it does not exist yet.
        renderer.bitmapPool = new StackBitmapPool();
        ((OffScreenGLSurfaceHelper) renderer.surfaceHelper.getValue()).setBitmapPool(renderer.bitmapPool);
        this.renderPreview();
    }

    @Override
    public final void onAfterUnlock() {
        final BitmapDrawProxy result = this.pendingResult;
        // Log level and category are read, and a copy is saved under the lock before the log call
        // runs. Afterwards, on both the normal and the failure path, the saved pair is restored
        // only if the state still matches what was read. This keeps changes another thread made in
        // the meantime.
        final byte level = LogUtils.state().level;
        final byte category = LogUtils.state().category;
        if (LogUtils.state().enabled) {
            byte savedLevel;
            byte savedCategory;
            synchronized (LogUtils.state()) {
                savedLevel = LogUtils.state().level;
                savedCategory = LogUtils.state().category;
            }
            LogUtils.state().level = level;
            LogUtils.state().category = category;
            try {
                LogUtils.logObject("VignetteController onConfirm result", result);
            } catch (Throwable e) {
                synchronized (LogUtils.state()) {
                    if (LogUtils.state().level == level && LogUtils.state().category == category) {
                        LogUtils.state().level = savedLevel;
                        LogUtils.state().category = savedCategory;
                    }
                }
                throw e;
            }
            synchronized (LogUtils.state()) {
                if (LogUtils.state().level == level && LogUtils.state().category == category) {
                    LogUtils.state().level = savedLevel;
                    LogUtils.state().category = savedCategory;
                }
            }
        }
        // A null pendingResult leaves the content unchanged.
        if (result != null) {
            final ImageFixContent content = this.getImageFixContent();
            final Bitmap bitmap = result.bitmap;
            content.setManipulatedContent(bitmap, false);
        }
    }

    @Override
    public final void undo() {
        if (this.isUndoable()) {
            // Waits 100 ms on the calling thread before changing any state.
            SleepUtils.sleep(100L);
            final VignetteSnapshot currentSnapshot = this.currentSnapshot;
            final Stack undoStack = this.undoStack;
            final Stack redoStack = this.redoStack;
            // After an undo or redo, the applied snapshot moves to the redo stack. On the first
            // undo after an edit there is no applied snapshot, so the live state is saved onto
            // redo instead. Example: push A, edit to B, then undo applies A with redo holding B.
            // Redo then applies B and puts A back on undo.
            if (currentSnapshot != null) {
                redoStack.push(currentSnapshot);
                this.currentSnapshot = (VignetteSnapshot) undoStack.pop();
            } else {
                this.currentSnapshot = (VignetteSnapshot) undoStack.pop();
                redoStack.push(new VignetteSnapshot(this.params, this.strength, this.colorIndexState.getIntValue(), this.sizeState.getFloatValue(), this.opacityState.getFloatValue()));
            }
            this.applySnapshot(this.currentSnapshot);
            this.renderPreview();
            this.isRedoable();
            this.isUndoable();
            this.enableReset();
        }
    }

    @Override
    public final void dispose() {
        // Clears the history and button states, then saves the three presets so the next instance
        // starts with them.
        this.undoStack.clear();
        this.redoStack.clear();
        this.setUndoEnabled(false);
        this.setRedoEnabled(false);
        this.setResetEnabled(false);
        this.setColorIndex(-1);
        final MMKV mmkv = MMKV.defaultMMKV();
        final SnapshotStateList presetColors = this.presetColors;
        // Needs at least three presets, which construction and the rotate-on-add updates keep.
        mmkv.encode("vignette_first", ((Number) presetColors.get(0)).intValue());
        MMKV.defaultMMKV().encode("vignette_second", ((Number) presetColors.get(1)).intValue());
        MMKV.defaultMMKV().encode("vignette_third", ((Number) presetColors.get(2)).intValue());
        final VignetteRenderer renderer = this.renderer;
        if (renderer != null) {
            final Lazy surfaceHelper = renderer.surfaceHelper;
            final StackBitmapPool bitmapPool = renderer.bitmapPool;
            if (bitmapPool != null) {
                bitmapPool.clear();
            }
            // Checks isInitialized so that dispose never creates the GL helper only to tear it
            // down.
            if (surfaceHelper.isInitialized()) {
                ((OffScreenGLSurfaceHelper) surfaceHelper.getValue()).setBitmapPool(null);
                ((OffScreenGLSurfaceHelper) surfaceHelper.getValue()).clearFilterAsync();
            }
            renderer.output = null;
            renderer.bitmapPool = null;
            // Reading renderScope creates it if it was never used, and any running render loop job
            // is cancelled.
            final Job job = ((RenderScope) renderer.renderScope.getValue()).job;
            if (job != null) {
                job.cancel(null);
            }
            renderer.tool = null;
            if (renderer.pendingRequest != null) {
                renderer.pendingRequest = null;
            }
            renderer.data = null;
            // The helper is destroyed last, after its pool is detached and its filter cleared.
            if (surfaceHelper.isInitialized()) {
                ((OffScreenGLSurfaceHelper) surfaceHelper.getValue()).destroy();
            }
        }
        // renderPreview recreates a renderer when this field is null, but only resetState assigns
        // the renderer's source and tool.
        this.renderer = null;
        this.vignetteFilter = null;
        this.pendingResult = null;
    }

    @Override
    public final void onFailure(final Object o) {
        this.pickingColor = false;
    }

    @Override
    public final void onStop() {
    }

    public final boolean requiresMask() {
        return false;
    }

    @Override
    public final boolean consumeTouch(final MotionEvent motionEvent) {
        final byte level = LogUtils.state().level;
        final byte category = LogUtils.state().category;
        if (LogUtils.state().enabled) {
            byte savedLevel;
            byte savedCategory;
            synchronized (LogUtils.state()) {
                savedLevel = LogUtils.state().level;
                savedCategory = LogUtils.state().category;
            }
            LogUtils.state().level = level;
            LogUtils.state().category = category;
            try {
                LogUtils.logObject("touch", motionEvent);
            } catch (Throwable e) {
                synchronized (LogUtils.state()) {
                    if (LogUtils.state().level == level && LogUtils.state().category == category) {
                        LogUtils.state().level = savedLevel;
                        LogUtils.state().category = savedCategory;
                    }
                }
                throw e;
            }
            synchronized (LogUtils.state()) {
                if (LogUtils.state().level == level && LogUtils.state().category == category) {
                    LogUtils.state().level = savedLevel;
                    LogUtils.state().category = savedCategory;
                }
            }
        }
        final int pointerCount = motionEvent.getPointerCount();
        int n = 0;
        // Two or more pointers act as a pinch, and one pointer drags the center.
        if (pointerCount > 1) {
            final int actionMasked = motionEvent.getActionMasked();
            // Masked actions 2, 5 and 6 are MotionEvent ACTION_MOVE, ACTION_POINTER_DOWN and
            // ACTION_POINTER_UP.
            if (actionMasked != 2) {
                if (actionMasked != 5) {
                    // Runs only when one of two fingers lifts. The remaining finger becomes the
                    // drag reference, so the next single-finger move does not make the center
                    // jump.
                    if (actionMasked == 6 && motionEvent.getPointerCount() == 2) {
                        // keep tracking the pointer that stays down
                        if (motionEvent.getActionIndex() == 0) {
                            n = 1;
                        }
                        final float x = motionEvent.getX(n);
                        final float y = motionEvent.getY(n);
                        this.lastTouchPoint.set(x, y);
                    }
                } else {
                    // Pinch baseline: the distance between the first two pointers and the current
                    // end value.
                    final float x = motionEvent.getX(0);
                    final float y = motionEvent.getY(0);
                    final float x2 = motionEvent.getX(1);
                    final float y2 = motionEvent.getY(1);
                    final float n2 = x - x2;
                    final float n3 = y - y2;
                    this.pinchStartDistance = (float) Math.sqrt(n3 * n3 + n2 * n2);
                    this.pinchStartStrength = this.params.end;
                }
            } else {
                final float x3 = motionEvent.getX(0);
                final float y3 = motionEvent.getY(0);
                final float x4 = motionEvent.getX(1);
                final float y4 = motionEvent.getY(1);
                final float n4 = x3 - x4;
                final float n5 = y3 - y4;
                final float sqrt = (float) Math.sqrt(n5 * n5 + n4 * n4);
                final ColorHolder params = this.params;
                // Each 300 px of spread changes end by 1, clamped to 0–1. Example: with a baseline
                // end of 0.5 and a distance that grows from 200 to 350 px, end = 150/300 + 0.5 =
                // 1.0.
                float end = (sqrt - this.pinchStartDistance) / 300.0f + this.pinchStartStrength;
                params.end = end;
                if (end < 0.0f) {
                    params.end = 0.0f;
                    end = 0.0f;
                }
                if (end > 1.0f) {
                    params.end = 1.0f;
                    end = 1.0f;
                }
                final float percent = end * 100.0f;
                this.opacityState.setFloatValue(percent);
                final int p = MathKt.roundToInt(this.params.end * 100.0f);
                // Pauses 100 ms once when end reaches 0 or 100 percent. Touching the same bound
                // again does not pause until the other bound is reached or resetState runs.
                if ((p == 0 || p == 100) && this.lastStrengthStep != p) {
                    this.lastStrengthStep = p;
                    SleepUtils.sleep(100L);
                }
            }
        } else {
            // With one pointer, getAction equals the masked action: 0 is down, 1 up, 2 move and 3
            // cancel.
            final int action = motionEvent.getAction();
            if (action != 0) {
                if (action != 1) {
                    if (action == 2) {
                        final Bitmap bitmap = this.getImageFixContent().getManipulatedContent();
                        final float n6 = bitmap.getWidth();
                        final float n7 = bitmap.getHeight();
                        final ColorHolder params2 = this.params;
                        final float centerX = params2.centerX;
                        // dragOffset receives the new and previous x, the bitmap width and the
                        // current centerX. The y axis works the same way with the height.
                        params2.centerX = Enums.dragOffset(motionEvent.getX(), this.lastTouchPoint.x, n6, centerX);
                        final ColorHolder params3 = this.params;
                        final float centerY = params3.centerY;
                        final float y5 = motionEvent.getY();
                        final PointF lastTouchPoint = this.lastTouchPoint;
                        params3.centerY = Enums.dragOffset(y5, lastTouchPoint.y, n7, centerY);
                        // Updating the last point means each move applies only the change since
                        // the previous event.
                        lastTouchPoint.set(motionEvent.getX(), motionEvent.getY());
                    } else if (action == 3) {
                        this.setEditing(false);
                    }
                } else {
                    this.setEditing(false);
                }
            } else {
                this.setEditing(true);
                // Undo is pushed at touch-down, before any drag or pinch changes params, so each
                // gesture is one undo step.
                this.push();
                this.lastTouchPoint.x = motionEvent.getX();
                this.lastTouchPoint.y = motionEvent.getY();
            }
        }
        // Runs after every event, and renderPreview itself skips queueing when the parameters are
        // unchanged.
        this.renderPreview();
        return true;
    }

    public final void onToolClicked(final int n) {
        // Clicks are ignored while busy, and a picker click while already picking does nothing.
        if (!this.isBusy()) {
            if (n == R.drawable.imagefix_vignette_color_picker) {
                if (!this.pickingColor) {
                    this.pickingColor = true;
                    this.setColorIndex(-1);
                    LiveEventBus.get(ViewDisplayEvent.class).post(new ViewDisplayEvent(3333, 0, 0, 6, null));
                    return;
                }
            } else if (n == R.drawable.imagefix_vignette_palette) {
                this.pickingColor = false;
                final PressState toolCallback = this.toolCallback;
                if (toolCallback != null) {
                    // Starts the palette with an unspecified color and passes this tool along.
                    toolCallback.start(PackedColor.Unspecified, this);
                }
            }
        }
    }

    @Override
    public final void onValueChanged(final int n, final Object o) {
        this.push();
        VignetteColor.setColorFromArgb(this.params, n);
        this.renderPreview();
        final SnapshotStateList presetColors = this.presetColors;
        presetColors.remove(CollectionsKt.getLastIndex(presetColors));
        // The OR with 0xff000000 forces full alpha before storing, so 0x00123456 becomes
        // 0xFF123456, kept as a negative int.
        presetColors.add(0, Integer.valueOf((int) (n | 0xff000000L)));
        this.setColorIndex(0);
    }

    /**
     * Updates the redo button state as a side effect.
     */
    public final boolean isRedoable() {
        final Object[] objects = new Object[2];
        objects[0] = "";
        final Stack redoStack = this.redoStack;
        this.setRedoEnabled(!redoStack.isEmpty());
        objects[1] = "isDoable " + redoStack.size();
        LogUtils.error(objects);
        return this.isRedoEnabled();
    }

    public final boolean enableReset() {
        this.setResetEnabled(true);
        return this.isResetEnabled();
    }

    /** The undo and redo buttons' states, for the log. */
    public final kotlin.Pair getUndoRedoState() {
        return kotlin.TuplesKt.to(this.isUndoEnabled(), this.isRedoEnabled());
    }

    public final void push() {
        // A new edit starts a new branch. Redo history is dropped and currentSnapshot is cleared,
        // so the next undo saves the live state first.
        LogUtils.error("", "pushUndo");
        this.redoStack.clear();
        this.currentSnapshot = null;
        final float strength = this.strength;
        final int selectedIndex = this.selectedIndex;
        final float size = this.sizeState.getFloatValue();
        final float opacity = this.opacityState.getFloatValue();
        // Records params, strength, selectedIndex and both slider values as they are before the
        // coming change.
        final VignetteSnapshot push = new VignetteSnapshot(this.params, strength, selectedIndex, size, opacity);
        this.undoStack.push(push);
        this.isRedoable();
        this.isUndoable();
        this.enableReset();
        LogUtils.error("", "pushUndo changeUndoRedoState", this.getUndoRedoState());
    }

    public final void renderPreview() {
        final ColorHolder params = this.params;
        // params.start is computed from the raw end, but the renderer gets end raised to at least
        // 0.01, with its own start. Example: an end of 0 with strength 0.85 gives params.start 0
        // and render values of 0.0015 and 0.01.
        float g = params.end;
        final float strength = this.strength;
        params.start = g - g * strength;
        if (g < 0.01f) {
            g = 0.01f;
        }
        final float n2 = g - strength * g;
        // The channels are clamped to 0–1 and passed with alpha 0 to build the tint color.
        final int n3 = ColorUtils2.toArgb(ColorUtils2.create(kotlin.ranges.RangesKt.coerceIn(params.red, 0.0f, 1.0f), kotlin.ranges.RangesKt.coerceIn(params.green, 0.0f, 1.0f), kotlin.ranges.RangesKt.coerceIn(params.blue, 0.0f, 1.0f), 0.0f, 24));
        final float centerX = params.centerX;
        final float centerY = params.centerY;
        final VignetteData vignetteData = new VignetteData(n2, g, centerX, centerY, n3);
        VignetteRenderer renderer = this.renderer;
        if (renderer == null) {
            final CoroutineScope scope = this.withLock();
            renderer = new VignetteRenderer(scope);
            this.renderer = renderer;
        }
        renderer.data = vignetteData;
        // Any request the renderer still holds is dropped in favour of the new data.
        renderer.pendingRequest = null;
        if (renderer == null) {
            final CoroutineScope scope = this.withLock();
            renderer = new VignetteRenderer(scope);
            this.renderer = renderer;
        }
        final Bitmap source = renderer.source;
        // Work is queued only when source, data and tool are present and the data differs, by
        // equals, from the latest request.
        if (source != null) {
            final VignetteData data = renderer.data;
            if (data != null) {
                final VignetteEditTool tool = renderer.tool;
                if (tool != null) {
                    final RenderScope renderScope = (RenderScope) renderer.renderScope.getValue();
                    final VignetteRenderTask task = new VignetteRenderTask(renderer, source, data, tool);
                    final Lazy state = renderScope.state;
                    // only queue a render when the parameters changed
                    if (!((RenderRequest) ((MutableStateFlow) state.getValue()).getValue()).data.equals(data)) {
                        final Job job = renderScope.job;
                        // Starts the render loop coroutine if none is active, then publishes the
                        // request through a state flow. The flow keeps only its newest value, so
                        // quick successive edits replace requests the loop has not yet taken.
                        if (job == null || !job.isActive()) {
                            renderScope.job = BuildersKt.launch(renderScope.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RenderLoop(renderScope));
                        }
                        final EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
                        final RenderRequest renderRequest = new RenderRequest(data, context, task);
                        final MutableStateFlow stateCell = (MutableStateFlow) state.getValue();
                        stateCell.setValue(renderRequest);
                        return;
                    }
                }
            }
        }
    }

    public final void setColorIndex(final int n) {
        this.colorIndexState.setIntValue(n);
    }

    public final void applySnapshot(final VignetteSnapshot snapshot) {
        if (snapshot == null) {
            return;
        }
        // Copies every stored field back, and the caller must render afterwards, as undo and redo
        // do.
        final float red = snapshot.red;
        final ColorHolder params = this.params;
        params.red = red;
        params.green = snapshot.green;
        params.blue = snapshot.blue;
        params.centerX = snapshot.centerX;
        params.centerY = snapshot.centerY;
        params.start = snapshot.start;
        params.end = snapshot.end;
        this.strength = snapshot.strength;
        this.setColorIndex(snapshot.colorIndex);
        final float size = snapshot.size;
        this.sizeState.setFloatValue(size);
        final float opacity = snapshot.opacity;
        this.opacityState.setFloatValue(opacity);
    }

    @Override
    public final Function0 createPainter(final PressState toolCallback) {
        // The palette button starts the callback stored here.
        this.toolCallback = toolCallback;
        return new VignetteCallbackRelease(this);
    }
}
