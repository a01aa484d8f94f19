/*
 * Image-fix tool that applies an optimization look, chosen as an integer level and blended at a
 * strength from 0 to 100 that is held as opacity. Level and opacity live in Compose snapshot
 * state, and changing either one pushes a new OptimizationParams into a BitmapFilterHelper that is
 * created on demand. The filter's output comes back through applyResult into the image content. A
 * lazily built edit surface records undo entries for look changes. drawOverlay paints the result
 * bitmap while it is shown, onCompleteFix commits it to the content's cache, and dispose tears
 * down the helper and its offscreen GL surface.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotIntStateKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

public final class OptimizationFilter extends BaseImageFixController implements FilterTool, TileController {
    public final ImageFixFragment imageFixFragment;
    /**
     * Edit surface, built on the first getValue by factory variant 0; it holds the undo queue and
     * also serves as the tool's data source.
     */
    public final LazyValue surfaceState;
    /**
     * Selected look; 0 (DEFAULT_STATE) means no look, and onConfirmFix treats level 0 as nothing
     * to apply.
     */
    public final MutableIntState levelState;
    /**
     * Derived state; it is recomputed whenever snapshot state read by factory variant 1 changes.
     */
    public final State lazyHelper;
    /**
     * Strength as a percentage; it is rounded to an int when deciding whether anything applies.
     */
    public final MutableFloatState opacityState;
    public final SnappingSlider sliderState;

    /**
     * Latest filtered result; it is drawn over the image and committed on completion, and is
     * ignored once recycled.
     */
    public Bitmap bitmap;
    /**
     * Created on demand by getOrCreateFilter and cleared in dispose.
     */
    public BitmapFilterHelper filterHelper;
    /**
     * Key stored together with the bitmap when the result is committed to the content's cache.
     */
    public String cacheKey;

    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    public OptimizationFilter(ImageFixFragment imageFixFragment) {
        this.imageFixFragment = imageFixFragment;
        OptimizationStateFactory surfaceFactory = new OptimizationStateFactory(this, (byte) 0);
        this.surfaceState = new LazyValue(surfaceFactory, null);

        int levelInitial = OptimizationFilter.DEFAULT_STATE;
        this.levelState = SnapshotIntStateKt.mutableIntStateOf(levelInitial);

        OptimizationStateFactory lazyFactory = new OptimizationStateFactory(this, (byte) 1);
        this.lazyHelper = SnapshotStateKt.derivedStateOf(lazyFactory);

        float opacityInitial = 100F;
        this.opacityState = PrimitiveSnapshotStateKt.mutableFloatStateOf(opacityInitial);
        // Reads the state just created, so the slider starts at 100.
        float opacity = opacityState.getFloatValue();

        FloatRange3 levelRange = new FloatRange3(0.0F, 100.0F);
        FloatRange3 opacityRange = new FloatRange3(0.0F, 100.0F);
        SnappingSlider slider = SnappingSliderFactory.createSliderState(levelRange, opacityRange, opacity, 0.0F, 0.0F, false, 504);

        slider.isAnimating = true;

        // One params holder shared by the slider's start and end listeners, which receive it in
        // opposite argument order.
        Ref.ObjectRef holderRef = new Ref.ObjectRef();
        holderRef.element = new OptimizationParams(0, 0.0F);

        StateSyncFunction listener1 = new StateSyncFunction(holderRef, this);
        slider.startListeners.add(listener1);
        StateSyncFunction listener2 = new StateSyncFunction(this, holderRef);
        slider.endListeners.add(listener2);
        this.sliderState = slider;
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final boolean isExclusive() {
        return false;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final String getTitle() {
        return "优化";
    }

    @Override
    public final void resetState() {
        // Returns to no look at full strength; unlike onChangeOptimizationType, this records no
        // undo entry and sends nothing to the filter.
        int defaultLevel = OptimizationFilter.DEFAULT_STATE;
        this.levelState.setIntValue(defaultLevel);

        float defaultOpacity = 100F;
        this.setOpacity(defaultOpacity);
    }

    @Override
    public final void onAfterUnlock() {
        // Queues the current level and strength as an operation for GoHdProcessor once the tool is
        // unlocked.
        GoHdProcessor.operations.add(new FilterOperation(this.createParams(), (byte) 0));
    }

    @Override
    public final void dispose() {
        // Clears the result and key first, so drawOverlay falls back to the plain content.
        this.bitmap = null;
        this.cacheKey = null;

        BitmapFilterHelper filterHelper = this.filterHelper;
        if (filterHelper != null) {
            // Pin the current log scope while logging, then restore it
            byte level = LogUtils.getState().level;
            byte mode = LogUtils.getState().mode;
            if (LogUtils.getState().enabled) {
                byte savedLevel;
                byte savedMode;
                synchronized (LogUtils.getState()) {
                    savedLevel = LogUtils.getState().level;
                    savedMode = LogUtils.getState().mode;
                }
                LogUtils.getState().level = level;
                LogUtils.getState().mode = mode;
                try {
                    LogUtils.debug("OptimizationFilterFactory", "recycle");
                } finally {
                    synchronized (LogUtils.getState()) {
                        // Restores the saved scope only if no other caller changed it in the
                        // meantime.
                        if (LogUtils.getState().level == level && LogUtils.getState().mode == mode) {
                            LogUtils.getState().level = savedLevel;
                            LogUtils.getState().mode = savedMode;
                        }
                    }
                }
            }
            // Cancels any render in progress before the GL surface is torn down.
            filterHelper.renderJob.cancel(null);
            // GL teardown happens only if the offscreen surface was set up, and it runs as a
            // coroutine on the helper's own dispatcher rather than on the calling thread.
            if (filterHelper.glSurfaceHelper.isInitialized()) {
                byte glLevel = LogUtils.getState().level;
                byte glMode = LogUtils.getState().mode;
                if (LogUtils.getState().enabled) {
                    byte savedLevel;
                    byte savedMode;
                    synchronized (LogUtils.getState()) {
                        savedLevel = LogUtils.getState().level;
                        savedMode = LogUtils.getState().mode;
                    }
                    LogUtils.getState().level = glLevel;
                    LogUtils.getState().mode = glMode;
                    try {
                        LogUtils.debug("OptimizationFilterFactory", "destroy OffScreenGLSurfaceHelper");
                    } finally {
                        synchronized (LogUtils.getState()) {
                            if (LogUtils.getState().level == glLevel && LogUtils.getState().mode == glMode) {
                                LogUtils.getState().level = savedLevel;
                                LogUtils.getState().mode = savedMode;
                            }
                        }
                    }
                }
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(filterHelper.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BitmapFilterTask(filterHelper, null, (byte) 2));
            }
        }

        // Cleared so that the next edit builds a new helper through getOrCreateFilter.
        this.filterHelper = null;

        // getValue builds the surface here if it was never created.
        OptimizationSurface surfaceImpl = (OptimizationSurface) this.surfaceState.getValue();
        surfaceImpl.setActive(false);
    }

    @Override
    public final BaseImageFixController getController() {
        return this;
    }

    @Override
    public final boolean consumeTouch(MotionEvent event) {
        // Consume every touch while this tool is active
        return true;
    }

    @Override
    public final boolean isSelected() {
        return false;
    }

    @Override
    public final DataSource2 getDataSource() {
        return (OptimizationSurface) this.surfaceState.getValue();
    }

    @Override
    public final boolean onConfirmFix() {
        // The base confirm flow runs only when strength rounds to a nonzero value and a look is
        // chosen; for example, opacity 0.4 rounds to 0, so the tool just completes and returns
        // false.
        float opacity = opacityState.getFloatValue();
        int intOpacity = MathKt.roundToInt(opacity);
        if (intOpacity != 0) {
            int levelValue = levelState.getIntValue();
            if (levelValue != 0) {
                return super.onConfirmFix();
            }
        }

        this.onCompleteFix();
        return false;
    }

    @Override
    public final void onCompleteFix() {
        // The result is committed only if it exists and is not recycled; the base completion runs
        // in either case.
        Bitmap resultBitmap = this.bitmap;
        boolean shouldApply = resultBitmap != null;
        if (shouldApply && !resultBitmap.isRecycled()) {
            ImageFixContent content = this.getImageFixContent();
            String cacheKey = this.cacheKey;
            BitmapCacheEntry manipHolder = content.manipulatedHolder;
            manipHolder.setKeyAndBitmap(cacheKey, resultBitmap);
            content.invalidateView();
        }

        super.onCompleteFix();
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
        // When the clip or the original is on screen, or there is no usable result, the plain
        // content is drawn instead.
        boolean isReady = this.isReady();
        if (isReady) {
            Bitmap bitmap = this.bitmap;
            if (bitmap != null && !bitmap.isRecycled()) {
                Matrix matrix = this.getImageFixContent().displayMatrix;
                canvas.drawBitmap(bitmap, matrix, null);
                return;
            }
        }

        ImageFixContent content = this.getImageFixContent();
        content.drawContent(canvas);
    }

    /**
     * Whether the tool's result is shown: not while the clip or, during the compare press, the
     * original is on screen.
     */
    public final boolean isReady() {
        return !this.getImageFixContent().showingClip && !(Boolean) this.showOriginal.getValue();
    }

    public final BitmapFilterHelper getOrCreateFilter() {
        BitmapFilterHelper filterHelper = this.filterHelper;
        if (filterHelper == null) {
            Context context = this.getContext();
            // Falls back to the application context when the tool has no context of its own.
            Context appContext = context == null ? com.ralbenex.codeutils.AppContextHolder.getApplication() : context;
            BitmapFilterHelper helper = new BitmapFilterHelper(appContext, this.imageFixFragment, this);
            this.filterHelper = helper;
            return helper;
        }
        return filterHelper;
    }

    public final OptimizationParams createParams() {
        // Snapshot of the current level and strength.
        return new OptimizationParams(this.levelState.getIntValue(), this.opacityState.getFloatValue());
    }

    public final void applyResult(OptimizationParams params, Bitmap newResult) {
        float rawOpacity = params.opacity;
        // A strength below 0.5 rounds to 0, which marks the tool unmodified; for example, 0.3
        // gives 0 and false, while 42.6 gives 43 and true.
        int snappedOpacity = MathKt.roundToInt(rawOpacity);
        boolean applying = snappedOpacity != 0;
        this.modified = applying;

        byte level = LogUtils.getState().level;
        byte mode = LogUtils.getState().mode;
        if (LogUtils.getState().enabled) {
            byte savedLevel;
            byte savedMode;
            synchronized (LogUtils.getState()) {
                savedLevel = LogUtils.getState().level;
                savedMode = LogUtils.getState().mode;
            }
            LogUtils.getState().level = level;
            LogUtils.getState().mode = mode;
            try {
                // Logs the params, the new result and the previous bitmap; this.bitmap itself is
                // not updated here.
                LogUtils.trace(this.controllerTag(), params, newResult, this.bitmap);
            } finally {
                synchronized (LogUtils.getState()) {
                    if (LogUtils.getState().level == level && LogUtils.getState().mode == mode) {
                        LogUtils.getState().level = savedLevel;
                        LogUtils.getState().mode = savedMode;
                    }
                }
            }
        }

        ImageFixContent content = this.getImageFixContent();
        // Hands the new result to the content as its manipulated image.
        content.setManipulatedContent(newResult, false);
    }

    /** A look is chosen (the panel's function reference). */
    public final void onChangeOptimizationType(int level) {
        // Choosing the look that is already selected does nothing, so no duplicate undo entry is
        // recorded.
        if (level != this.levelState.getIntValue()) {
            // Params captured before the change go into the undo entry, so it holds the previous
            // look and strength.
            OptimizationParams createParams = this.createParams();
            OptimizationSurface editSurface = (OptimizationSurface) this.surfaceState.getValue();
            StyleUndoAction imageUndoAction = new StyleUndoAction();
            imageUndoAction.value = createParams;
            // Throws NullPointerException if the surface is null.
            editSurface.getClass();
            editSurface.queue.addEntry(imageUndoAction);
            this.levelState.setIntValue(level);
            // A new look resets strength to full.
            this.setOpacity(100.0f);
            BitmapFilterHelper filter = this.getOrCreateFilter();
            float opacity = this.opacityState.getFloatValue();
            // The filter gets the new level with the reset strength; for example, choosing level 3
            // sends (3, 100).
            OptimizationParams filterParams = new OptimizationParams(level, opacity);
            filter.paramsState.setValue(filterParams);
        }
    }

    /** The strength slider moves (the panel's function reference). */
    public final void onStrengthChange(float opacity) {
        // Strength changes record no undo entry; the filter gets the current level together with
        // the new strength.
        this.setOpacity(opacity);
        BitmapFilterHelper filter = this.getOrCreateFilter();
        int level = this.levelState.getIntValue();
        float currentOpacity = this.opacityState.getFloatValue();
        OptimizationParams filterParams = new OptimizationParams(level, currentOpacity);
        filter.paramsState.setValue(filterParams);
    }

    public final void setOpacity(float value) {
        this.opacityState.setFloatValue(value);
    }
}
