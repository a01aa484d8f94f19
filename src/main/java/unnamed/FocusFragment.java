/*
 * Edits a focus effect by passing layer events, touches and drawing to a SliderRenderer
 * controller, and does nothing with the controller while it is null. Each layer change, insert or
 * state change is forwarded and then calls updateActiveState. That method scans the undo history
 * for cached KeyedImageLoader entries to decide checkUnlock, and any change of that flag runs
 * unlockState. Touch events go to the controller's gesture handler or listener, and a finished
 * non-empty stroke starts a FocusStrokeTask coroutine. drawOverlay draws the slider and, during a
 * drag, a magnified copy clipped to the magnifier shape. onAfterUnlock rebuilds the controller
 * bitmap and pushes it into the content.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.LifecycleKt;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.ralbenex.newphotofix.databinding.FragmentNewImageFixBinding;

import java.util.ArrayList;
import java.util.LinkedList;

public final class FocusFragment extends UndoRedoFragment implements TileController, ItemListener, TouchInterceptor, CommandProvider, DisplayRectListener {
    public static final int MODE_DEFAULT = 0;
    /**
     * Each method reads this once into a local and skips controller work when it is null.
     */
    public SliderRenderer controller;
    public final ImageFixFragment host;
    /**
     * Read only by onUndoRedoChanged, to decide whether the selected layer must be re-submitted.
     */
    public FocusLayer selectedItem;

    public FocusFragment(ImageFixFragment host) {
        this.host = host;
    }

    @Override
    public void onLayerUpdated(FocusLayer item) {
        SliderRenderer controller = this.controller;
        if (controller != null) {
            // A chosen type is a history step: it keeps the result before the change (undo), and
            // a focus effect in it is what the paid check covers (updateActiveState).
            getViewModel().addEntry(new KeyedImageLoader(controller.saveSnapshot(), item.stateValue.getIntValue() != SliderRenderer.TYPE_NONE));
            // Runs after the snapshot is saved, so the history entry holds the state from before
            // this update; reversing the two calls would record the new state.
            controller.onLayerUpdated(item);
        }
        // Runs even without a controller, so checkUnlock is then recomputed from the undo history
        // alone.
        updateActiveState();
    }

    @Override
    public void bindContent(ImageFixContent content, FragmentNewImageFixBinding binding) {
        super.bindContent(content, binding);
        View imageView = binding.photoFixView;
        // The width and height are passed on, but setViewSize sizes the controller from the
        // content's last display rect.
        setViewSize(imageView.getWidth(), imageView.getHeight());

        SliderRenderer controller = this.controller;
        if (controller != null) {
            Context context = imageView.getContext();
            RenderEnvironment environment = controller.environment;
            environment.density = DensityFactory.create(context);
            // A configuration layout direction of 0 is Android's LTR value; any other value is
            // treated as RTL.
            environment.direction = context.getResources().getConfiguration().getLayoutDirection() == 0 ? LayoutDirection.Ltr : LayoutDirection.Rtl;
            float density = environment.density.density;
            // stroke widths and dash lengths scale with the screen density
            controller.outlineStroke = BrushStyle.stroke(density * 2.0F);
            // Dashes are 10 density units on and 10 off with a 10-unit phase; e.g. density 3 gives
            // a 6 px stroke and 30 px dashes.
            controller.dashedStroke = BrushStyle.stroke(density * 2.0F, androidx.compose.ui.graphics.PathEffect.Companion.dashPathEffect(new float[]{density * 10.0F, density * 10.0F}, density * 10.0F));
        }
    }

    @Override
    public boolean onConfirmFix() {
        // With an empty history the fix finishes at once, skipping the unlock recomputation and
        // the base confirm.
        if (getViewModel().getUndoHistory().isEmpty()) {
            onCompleteFix();
            return true;
        }
        updateActiveState();
        return super.onConfirmFix();
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        SliderRenderer controller = this.controller;
        ImageFixContent content = getImageFixContent();
        // Draws only the plain content when there is no controller, a clip is showing, or editing
        // is on.
        if (controller == null || content.showingClip || editing) {
            content.drawContent(canvas);
            return;
        }

        if (!controller.isDragging) {
            controller.drawSlider(canvas);
            return;
        }

        MagnifierHandle magnifier = controller.indicator;
        // The slider is drawn once at normal size here, then again inside the magnifier below.
        controller.drawSlider(canvas);

        float anchorX = magnifier.anchorX;
        PointF touchPoint = magnifier.touchPoint;
        MagnifierShape callbacks = magnifier.shapeHolder;
        float anchorY = magnifier.anchorY;
        int count = canvas.save();
        canvas.translate(anchorX, anchorY);
        try {
            Path path = callbacks.getPath();
            RectF bounds = (RectF) callbacks.bounds;

            canvas.clipPath(path);
            // Moves the touch point to the centre of the magnifier bounds; e.g. centre (50, 50)
            // and touch (200, 300) translate by (−150, −250).
            canvas.translate(bounds.centerX() - touchPoint.x, bounds.centerY() - touchPoint.y);
            float scale = magnifier.scale;
            canvas.scale(scale, scale, touchPoint.x, touchPoint.y);
            // Fills the clipped shape with the magnifier paint first, so the zoomed slider is
            // drawn over that background.
            canvas.drawPaint(magnifier.getPaint());
            controller.drawSlider(canvas);
        } finally {
            canvas.restoreToCount(count);
        }

        // draw magnifier
        float anchorX2 = magnifier.anchorX;
        float anchorY2 = magnifier.anchorY;
        int count2 = canvas.save();
        canvas.translate(anchorX2, anchorY2);
        try {
            // The early return still passes through finally, so the saved canvas state is
            // restored.
            if (!magnifier.visible) {
                return;
            }
            Drawable drawable = magnifier.getDrawable();
            if (drawable != null) {
                float zoomFactor = magnifier.zoomFactor;
                if (zoomFactor > 0.0f) {
                    // Zooms only for a positive factor, about the drawable's exact centre.
                    canvas.scale(zoomFactor, zoomFactor, drawable.getBounds().exactCenterX(), drawable.getBounds().exactCenterY());
                }
                drawable.draw(canvas);
            }
        } finally {
            canvas.restoreToCount(count2);
        }
    }

    @Override
    public void showSignFragment() {
        FragmentNewImageFixBinding binding = this.binding;
        if (binding != null) {
            BaseSupportFragment baseSupportFragment = binding.variable;
            if (baseSupportFragment != null) {
                // Uses the same title text as getTitle, and starts only when both the binding and
                // its host fragment are present.
                TutorialComposeFragment signFragment = SignFragment.createSignFragment(13, null, "聚集");
                baseSupportFragment.start(signFragment);
            }
        }
    }

    @Override
    public boolean shouldCheckUnlock() {
        return this.checkUnlock;
    }

    @Override
    public boolean isEditingLocked() {
        return false;
    }

    @Override
    public String getTitle() {
        return "聚集";
    }

    @Override
    public int primary() {
        // Gives -1 while the unlock check applies and 1 otherwise.
        return this.checkUnlock ? -1 : 1;
    }

    @Override
    public void refreshState() {
        updateActiveState();
    }

    @Override
    public void setViewSize(int width, int height) {
        SliderRenderer controller = this.controller;
        if (controller != null) {
            // The controller is sized to the content state's last display rect, not to any passed
            // width and height.
            RectF imageBounds = ImageSpanAlignment.toRectF(getImageFixContent().state.lastRect);
            controller.resize(imageBounds);
        }
    }

    @Override
    public boolean canSwitchTo(ImageSpanAlignment from, ImageSpanAlignment to) {
        return false;
    }

    @Override
    public boolean isCropMode() {
        return true;
    }

    @Override
    public void onAfterUnlock() {
        long start = System.currentTimeMillis();
        SliderRenderer controller = this.controller;
        if (controller == null) {
            return;
        }
        ImageFixContent content = getImageFixContent();
        // The cache is rebuilt before currentBitmap is read, and the elapsed time is logged after
        // the view is invalidated.
        controller.rebuildCache();
        Bitmap manipulatedBitmap = controller.currentBitmap;
        content.manipulatedHolder.updateBitmapIfChanged(ImageFixContent.contentProperties[0], manipulatedBitmap);
        content.invalidateView();
        LogUtils.error("FocusController", StringUtil.concatObject(System.currentTimeMillis() - start, "onConfirm time "));
        ArrayList opModel = GoHdProcessor.operations;
        // A focus mask can't be replayed at full size: the HD step keeps the preview.
        opModel.add(new ErrorOperation());
    }

    @Override
    public void dispose() {
        super.dispose();
        // Empties the view model's undo history after the base dispose.
        getViewModel().clearHistory();
    }

    @Override
    public boolean isTileTouch(MotionEvent event) {
        // Every event is treated as a tile touch, whatever its position.
        return true;
    }

    @Override
    public void onItemInserted(FocusLayer item, int index) {
        SliderRenderer controller = this.controller;
        if (controller != null) {
            controller.onItemInserted(item, index);
        }
        updateActiveState();
    }

    @Override
    public CommandProvider getCallback() {
        return this;
    }

    @Override
    public void onItemStateChanged(FocusLayer handler, boolean a, boolean b) {
        SliderRenderer controller = this.controller;
        if (controller != null) {
            controller.onItemStateChanged(handler, a, b);
        }
        updateActiveState();
    }

    @Override
    public void setShouldCheckUnlock(final boolean isUnlockRequired) {
        // unlockState runs only on an actual change. Setting the same value again does
        // nothing.
        boolean z = this.checkUnlock;
        this.checkUnlock = isUnlockRequired;
        if (z != isUnlockRequired) {
            unlockState();
        }
    }

    @Override
    public boolean consumeTouch(MotionEvent ev) {
        SliderRenderer controller = this.controller;
        if (controller != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Each new gesture clears the gesture state and needsRedraw, so the gesture is
                    // first offered to gestureHandler.
                    controller.gestureState.reset();
                    controller.needsRedraw = false;
                    if (controller.currentRenderer.getType() == 5) {

                        ((BitmapShader) controller.shaderHolder.getValue()).setLocalMatrix(controller.transform);
                    }
                    break;
            }

            // Once gestureHandler returns false for an event, needsRedraw is set and later events
            // of that gesture go to listenerWrapper until the next down.
            if (controller.needsRedraw) {
                controller.listenerWrapper.onTouch(ev);
            } else if (!controller.gestureHandler.onTouch(ev, false)) {
                controller.needsRedraw = true;
            }

            if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                DrawModifierBase drawModifierBase = controller.currentRenderer;
                StrokeTool drawModifier = drawModifierBase instanceof StrokeTool ? (StrokeTool) drawModifierBase : null;
                if (drawModifier != null) {
                    Bitmap bitmap = controller.cachedBitmap;
                    if (bitmap != null) {
                        PathStroke path = drawModifier.currentPath;
                        // Only a StrokeTool with a cached bitmap and a non-empty path starts the
                        // task, on the owner's lifecycle coroutine scope.
                        if (path != null && !path.isEmpty()) {
                            StrokeDrawable drawable = new StrokeDrawable(controller, drawModifier, path, bitmap, null);
                            BuildersKt.launch(LifecycleKt.getCoroutineScope(controller.owner.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FocusStrokeTask(controller, false, drawable, null));
                        }
                    }
                }
            }
            // Every event is consumed while a controller exists, and none is consumed without one.
            return true;
        }
        return false;
    }

    @Override
    public void onUndoRedoChanged(boolean canUndo, boolean canRedo) {
        logPinned("FocusController onStateChange canUndo = " + canUndo + ", canRedo = " + canRedo);
        // With nothing left to undo, a selected item in state 5 whose owner has the eraser
        // disabled is passed back to its owner's onLayerUpdated.
        if (!canUndo) {
            FocusLayer item = this.selectedItem;
            logPinned("FocusController onStateChange canUndo = false, state isEraserSelected = "
                    + (item != null ? Boolean.valueOf(item.stateValue.getIntValue() == 5) : null)
                    + ", state isEraserEnabled = "
                    + (item != null ? Boolean.valueOf(item.owner.isEraserEnabled()) : null));
            if (item != null) {
                if (item.stateValue.getIntValue() != 5 || item.owner.isEraserEnabled()) {
                    logPinned("FocusController onStateChange canUndo = false, but no need changeAutoFocusType");
                } else {
                    logPinned("FocusController onStateChange canUndo = false, changeAutoFocusType to MANUAL");
                    item.owner.onLayerUpdated(item);
                }
            }
        }
    }

    // Logs while holding the logger's level and category at the values read before the call.
    private static void logPinned(String message) {
        // Level and category are read before the enabled check, so these are the values written
        // back before logging.
        byte level = LogUtils.getConfig().level;
        byte category = LogUtils.getConfig().category;
        if (LogUtils.getConfig().enabled) {
            byte savedLevel;
            byte savedCategory;
            synchronized (LogUtils.getConfig()) {
                savedLevel = LogUtils.getConfig().level;
                savedCategory = LogUtils.getConfig().category;
            }
            LogUtils.getConfig().level = level;
            LogUtils.getConfig().category = category;
            try {
                LogUtils.debug(message);
            } catch (Throwable e) {
                synchronized (LogUtils.getConfig()) {
                    // Restores the saved values only if the fields still hold the ones set above,
                    // so a change made meanwhile is kept.
                    if (LogUtils.getConfig().level == level && LogUtils.getConfig().category == category) {
                        LogUtils.getConfig().level = savedLevel;
                        LogUtils.getConfig().category = savedCategory;
                    }
                }
                // The original error is rethrown after the restore attempt, so the caller still
                // sees the failure.
                throw e;
            }
            synchronized (LogUtils.getConfig()) {
                if (LogUtils.getConfig().level == level && LogUtils.getConfig().category == category) {
                    LogUtils.getConfig().level = savedLevel;
                    LogUtils.getConfig().category = savedCategory;
                }
            }
        }
    }

    @Override
    public Command createItem(String key) {
        boolean isUnlockRequired = this.checkUnlock;
        StateToggle toggle = new StateToggle(key);
        // Each new toggle starts with the current checkUnlock value as its last state.
        toggle.setLastState(isUnlockRequired);
        return toggle;
    }

    public final void updateActiveState() {
        SliderRenderer controller = this.controller;
        // Without a controller or with its handle not enabled, the check applies only if some
        // history entry is a KeyedImageLoader with useCache; an enabled handle always sets it.
        if (controller == null || !controller.isEnabledHandle()) {
            try {
                LinkedList linkedList = getViewModel().getUndoHistory();
                boolean hasCachedLoader = false;
                for (Object command : linkedList) {
                    // e.g. a history holding only loaders added for TYPE_NONE has no cached entry,
                    // so checkUnlock becomes false.
                    if (command instanceof KeyedImageLoader && ((KeyedImageLoader) command).useCache) {
                        hasCachedLoader = true;
                        break;
                    }
                }
                setShouldCheckUnlock(hasCachedLoader);
            } catch (Exception e) {
                // If scanning the history throws, the error is printed and checkUnlock keeps its
                // earlier value.
                e.printStackTrace();
            }
        } else {
            setShouldCheckUnlock(true);
        }
    }

    @Override
    public void onItemTransformed(FocusLayer item, int index, Config config) {
        SliderRenderer controller = this.controller;
        if (controller != null) {
            // Unlike the insert and state callbacks, a transform does not recompute the unlock
            // state.
            controller.onItemTransformed(item, index, config);
        }
    }

    @Override
    public void onDisplayRectChanged(int operation, ImageSpanAlignment fromState, ImageSpanAlignment toState) {
        SliderRenderer controller = this.controller;
        if (controller != null) {
            // Only the target state is used; the operation code and the previous state are
            // ignored.
            RectF imageBounds = ImageSpanAlignment.toRectF(toState);
            controller.resize(imageBounds);
        }
    }
}
