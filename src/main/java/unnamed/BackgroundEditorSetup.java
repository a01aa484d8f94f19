/*
 * A Compose disposable-effect body that wires a background editor state to a coroutine scope and a
 * background controller, then equips the controller for editing. It points the state's renderer
 * back at the state, builds an edit viewport sized to the photo, and seeds the viewport's
 * transform from the display matrix. It then creates the background layer with its layout loop
 * running on the controller's lifecycle scope, and adds a gesture detector bound to the viewport.
 * A sync block is launched for any listener the state already had, and again once the controller
 * becomes the listener. The returned object is the effect's dispose handle for state and
 * controller.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The background panel's setup effect (from SwitchFunction3 kind 7): links
 * the editor state and the photo-fix background tool, and builds the tool's edit viewport, its
 * background layer and its gesture detector.
 */
public final class BackgroundEditorSetup implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The three arguments are kept as untyped fields, and invoke casts them back in the same
     * order.
     */
    public BackgroundEditorSetup(BackgroundEditorState state, CoroutineScope scope, BackgroundController controller) {
        this.first = state;
        this.second = scope;
        this.third = controller;
    }

    @Override
    public final Object invoke(Object arg) {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
                BackgroundEditorState backgroundEditorState = (BackgroundEditorState) first;
                CoroutineScope coroutineScope42 = (CoroutineScope) second;
                BackgroundController backgroundController = (BackgroundController) third;
                ((DisposableEffectScope) arg).getClass();
                // These getClass calls only force a NullPointerException on a null state or scope
                // before any wiring starts.
                backgroundEditorState.getClass();
                coroutineScope42.getClass();
                // The scope is stored before the second sync, which reads it back from the state
                // and skips launching when it is null.
                backgroundEditorState.scope = coroutineScope42;
                // The renderer is the state's list handler (the panel's AuxController).
                AuxController renderer = (AuxController) backgroundEditorState.context;
                renderer.state = backgroundEditorState;
                renderer.listener = new SwitchRendererListener(backgroundEditorState);
                // This syncs whatever controller was the state's listener before this one replaces
                // it.
                BackgroundController backgroundController2 = backgroundEditorState.listener;
                if (backgroundController2 != null) {
                    BuildersKt.launch(coroutineScope42, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchSyncBlock(backgroundEditorState, backgroundController2));
                }
                LogUtils.log("BackgroundController setupState");
                int bitmapWidth = backgroundController.getImageFixContent().getManipulatedContent().getWidth();
                // Width in the high 32 bits, height in the low 32 bits
                long packedSize = (backgroundController.getImageFixContent().getManipulatedContent().getHeight() & 4294967295L) | ((long) bitmapWidth << 32);
                // The mask stops a height from sign-extending over the width bits, so a 4000 by
                // 3000 photo packs to 4000 shl 32 or 3000. The viewport redraws through the
                // controller's invalidate.
                CanvasViewport canvasViewport = new CanvasViewport(packedSize, backgroundController.refreshBounds(), () -> { backgroundController.invalidate(); return Unit.INSTANCE; });
                backgroundController.setEditState(canvasViewport);
                // The edit starts where the photo is shown: the display matrix read as a transform
                // (the inverse of what onCancel writes back into it).
                MatrixWrapper viewMatrix = backgroundController.getImageFixContent().displayMatrix;
                viewMatrix.getClass();
                // A new four-float array is handed to extractState as scratch on each setup.
                canvasViewport.transform = MatrixRectMath.extractState(viewMatrix, packedSize, new float[4]);
                backgroundController.setViewModel(backgroundEditorState);
                // The layer shares the viewport's packed size and bounds, and it redraws through
                // the same invalidate callback.
                BackgroundLayer g01Var = new BackgroundLayer(packedSize, backgroundController.refreshBounds(), new DispatchAction4(backgroundController, (byte) 0), () -> { backgroundController.invalidate(); return Unit.INSTANCE; });
                CoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(backgroundController.getScope());
                Job jobHandle = g01Var.getJob();
                // The loop is launched on the controller's lifecycle scope, not on the effect's
                // scope, so it runs until that lifecycle scope ends.
                if (jobHandle == null || !jobHandle.isActive()) {
                    g01Var.setJob(BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, g01Var.getLoop()));
                }
                backgroundController.setBackground(g01Var);
                Context controllerContext = backgroundController.getContext();
                TransformGestureDetector touchHandler;
                // A detector is made only when the controller has a context, and it starts
                // disabled.
                if (controllerContext != null) {
                    touchHandler = new TransformGestureDetector();
                    touchHandler.enabled = false;
                } else {
                    touchHandler = null;
                }
                backgroundController.setGestureListener(touchHandler);
                CanvasViewport canvasViewport2 = backgroundController.getEditState();
                // The viewport is attached only when both the viewport and the detector exist.
                if (canvasViewport2 != null && touchHandler != null) {
                    touchHandler.setViewport(canvasViewport2);
                }
                // The controller becomes the listener only after its viewport, layer and detector
                // are set, so the sync below sees them.
                backgroundEditorState.listener = backgroundController;
                // The tool keeps no mode of its own: a tab change only sets the state's selectedTab,
                // which the panel reads.
                backgroundEditorState.selectedTab.getIntValue();
                CoroutineScope coroutineScope43 = backgroundEditorState.scope;
                if (coroutineScope43 != null) {
                    BackgroundController backgroundController3 = backgroundEditorState.listener;
                    if (backgroundController3 != null) {
                        BuildersKt.launch(coroutineScope43, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchSyncBlock(backgroundEditorState, backgroundController3));
                    }
                }
                BackgroundEditorDispose controllerDisposable = new BackgroundEditorDispose(backgroundEditorState, backgroundController, (byte) 3);
                // The controller's dispose handle is wrapped in one that also holds the state, and
                // the effect runs it when it leaves.
                return new BackgroundEditorDispose(backgroundEditorState, controllerDisposable, (byte) 4);
    }
}
