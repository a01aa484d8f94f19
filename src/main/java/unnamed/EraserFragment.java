/*
 * Eraser tool built on PhotoEraserBaseFragment, with a TouchTracker held lazily in viewModel2 as
 * the shared hub. createInitialContent makes an EraseGestureListener and binds it to the tracker.
 * renderIndexedItem composes a pen settings panel whose state is created once, bound to the same
 * tracker and remembered across recompositions. onComposeReady unbinds the listener and panel and
 * clears the tracker's active flag. Applying the operation either starts a background task on the
 * owner's lifecycle scope, when erase edits exist and an image is loaded, or dismisses the tool.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding;
import androidx.compose.runtime.Composer;

public final class EraserFragment extends PhotoEraserBaseFragment {
    public final LazyValue viewModel2;

    public EraserFragment(ToolContext context, FragmentPhotoEraserBinding binding, ZoomableImageView imageView) {
        super(context, binding, imageView);
        TaggedSupplier supplier = new TaggedSupplier(this, (byte) 23);
        // The TouchTracker is built from the supplier on the first getValue; every use below casts
        // the result to TouchTracker.
        this.viewModel2 = new LazyValue(supplier, null);
    }

    @Override
    public PhotoFixGestureListener getContent() {
        PhotoFixGestureListener current = this.content;
        EraseGestureListener eraseListener;
        if (current instanceof EraseGestureListener) {
            eraseListener = (EraseGestureListener) current;
        } else {
            eraseListener = null;
        }

        // Returns null whenever content is not an EraseGestureListener, so callers must handle a
        // null listener.
        return (PhotoFixGestureListener) eraseListener;
    }

    @Override
    public PhotoFixGestureListener createInitialContent() {
        TouchTracker tracker = (TouchTracker) this.viewModel2.getValue();
        EraseGestureListener listener = new EraseGestureListener(this.canvasState, this.getOwner());
        // Binding before returning means the tracker already holds the listener when the base
        // fragment installs it as content.
        tracker.bindListener(listener);
        return listener;
    }

    @Override
    public void onStubInflated() {
        // Inflating the stub resets visibilityMode to 0.
        this.visibilityMode = 0;
    }

    @Override
    public void renderIndexedItem(int index, Composer composer, int changed) {
        DefaultUiComposer impl = (DefaultUiComposer) composer;
        impl.startRestartGroup(-235823710);
        // dirty gains 4 or 2 for index and 32 or 16 for this, but only when the caller left those
        // bits of changed unset. Example: changed 0, with both unchanged, gives dirty 2 | 16 = 18.
        int dirty = changed;
        if ((changed & 6) == 0) {
            if (impl.changedInt(index)) {
                dirty = changed | 4;
            } else {
                dirty = changed | 2;
            }
        }

        boolean instanceChanged;
        if ((changed & 48) == 0) {
            if ((changed & 64) == 0) {
                instanceChanged = impl.changedValue(this);
            } else {
                instanceChanged = impl.changedInstance(this);
            }

            if (instanceChanged) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }

        // Composes when (dirty & 19) is not 18, that is, unless both inputs are reported unchanged
        // and bit 1 is clear. The worked value 18 is passed to shouldExecute as false, so the
        // composer may skip to the group end.
        if (impl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Object remembered = impl.rememberedValue();
            // The empty marker appears only on first composition, so the panel state and its
            // tracker binding are made once per remembered slot.
            if (remembered == Composer.Companion.getEmpty()) {
                // first composition: create the panel state and register it with the tracker
                TouchTracker tracker = (TouchTracker) this.viewModel2.getValue();
                PenPanelState panelState = new PenPanelState();
                tracker.bindPanel(panelState);
                impl.updateRememberedValue(panelState);
                remembered = panelState;
            }

            // dirty << 6 & 896 moves index's change bit, 2 or 4, to 128 or 256 for the panel's
            // index argument; 64 is always added.
            TextLayoutUtils.PenSettingsPanel(ThemeWrapper.fillSize(Modifier.Companion), (PenPanelState) remembered, index, impl, dirty << 6 & 896 | 64);
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart lambda recomposes later with the same index and the original changed,
            // not dirty.
            scope.updateScope(new SwitchingLambda2(this, index, changed, (byte) 5));
        }

    }

    @Override
    public void onComposeReady() {
        TouchTracker tracker = (TouchTracker) this.viewModel2.getValue();
        // Clears both bindings made in createInitialContent and renderIndexedItem, so the tracker
        // keeps no reference to this fragment's listener or panel.
        tracker.listener = null;
        tracker.panel = null;
        tracker.active = false;
    }

    @Override
    public void onOperationApplied() {
        PhotoFixGestureListener current = this.content;
        EditableGestureListener editable;
        if (current instanceof EraseGestureListener) {
            editable = (EraseGestureListener) current;
        } else {
            editable = null;
        }

        Paintable image = this.canvasState.image;
        // All three must hold to start the task: erase content present, at least one edit, and a
        // loaded image. Otherwise the tool just closes.
        if (editable != null && editable.hasEdits() && image != null) {
            LazyValue booleanBus = EventBusHelper.booleanBus;
            EventBusHelper.postTrue();
            // postTrue runs before the launch. PaintSettings runs when the task completes, whether
            // it finished normally or not.
            BuildersKt.launch(SizeCardUi.lifecycleScopeOf(this.getOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask2(this, editable, image, null, (byte) 23)).invokeOnCompletion(new PaintSettings((byte) 2));
        } else {
            this.dismiss();
        }

    }
}
