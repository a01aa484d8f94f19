/*
 * An abstract beauty-face editor panel that draws its controls with Jetpack Compose inside the
 * fragment's binding. onRenderReady puts a composable into the Compose stub's view, and
 * onReleaseResources swaps in an empty composable and then disposes the composition.
 * ComposeContent lays out one Box-style node and keeps a mode in an int state, which an adaptive
 * UI owner found from the host view keeps up to date; it passes that mode to ComposeDelegate,
 * which shows the crop orientation toolbar. Listener entries in callbacks are added through
 * registerListener, receive events from onContentSet, and get values bound by ComposeBinding while
 * that composable stays in the composition.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.ralbenex.body.databinding.CtlBbComposeBinding;
import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;
import com.zalnero.removal.R;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public abstract class ComposeBeautifyHost extends TransformableContentView {

    @Override
    public OperationPolicy getOperationPolicy() {
        return FunctionAction.beautyFace;
    }

    public final long seedKey = ColorUtils2.argb(4211081215L);
    /**
     * View settings given at construction; getEditMode reads its type.
     */
    public final ViewConfig uiState;
    /**
     * Listener entries in the order registerListener added them; onContentSet scans this list.
     */
    public final ActiveParamSet callbacks = new ActiveParamSet();

    public ComposeBeautifyHost(FragmentBodyBeautifyBinding binding, ZoomableImageView imageView, ViewConfig uiState) {
        super(binding, imageView);
        this.uiState = uiState;
    }

    public final void onAttachHost() {
    }

    @Override
    public ContentBinding getOrCreateContentBinding() {
        // The key is the binding class's full name, so hosts that share one canvas state share one
        // content binding.
        String key = BodyBeautifyContentBinding.class.getName();
        if (this.canvasState.getCache().entries.containsKey(key)) {
            Object tmp = this.canvasState.getCache().getValue(key);
            if (tmp instanceof BodyBeautifyContentBinding) return (BodyBeautifyContentBinding) tmp;
            // When another kind of object already holds that key, the clash is logged and a new
            // binding is returned without caching it, so the foreign entry stays in place and each
            // later call builds another binding.
            FeatureFlags2.logError(null, new RuntimeException("key{" + key + "} 重复了！ 需要的的是 " + BodyBeautifyContentBinding.class.getCanonicalName() + " ,发现的是 " + tmp));
            return new BodyBeautifyContentBinding((FragmentBodyBeautifyBinding) this.parentHolder);
        }
        BodyBeautifyContentBinding holder = new BodyBeautifyContentBinding((FragmentBodyBeautifyBinding) this.parentHolder);
        // The first call stores the binding, so later calls here and through createBinding get
        // this same instance.
        this.canvasState.getCache().putValue(0, key, holder);
        return holder;
    }

    @Override
    public ContentBinding createBinding() {
        return getOrCreateContentBinding();
    }

    @Override
    public final int getComposeViewId() {
        return R.id.ctl_compose;
    }

    @Override
    public final int getComposeStubId() {
        return R.id.ctl_compose_stub;
    }

    // The panel's content, set at each attach: onReleaseResources drops it at each detach.
    @Override
    public void onRenderReady() {
        super.onRenderReady();
        CtlBbComposeBinding composeBinding = (CtlBbComposeBinding) this.composeHolder;
        // With no inflated Compose binding, or no view inside it, no content is set.
        if (composeBinding == null) return;
        ComposeView composeView = composeBinding.composeView;
        if (composeView == null) return;

        // The content lambda holds this host, and calling this again replaces the earlier content
        // in the same view.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-339430000, true, new ComposeBlockLambda(this)));
    }

    @Override
    public void onReleaseResources() {
        super.onReleaseResources();
        CtlBbComposeBinding binding = (CtlBbComposeBinding) this.composeHolder;
        if (binding != null) {
            ComposeView view = binding.composeView;
            if (view != null) {
                // The content is swapped for the reset content before the composition is disposed.
                // Both steps are skipped when the stub binding or view is null.
                // An empty content (QueueDrainObserver.resetContent).
                view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-339430001, false, (Function2<Composer, Integer, Unit>) (c, i) -> Unit.INSTANCE));
            }
        }

        binding = (CtlBbComposeBinding) this.composeHolder;
        if (binding != null) {
            ComposeView composeView = binding.composeView;
            if (composeView != null) {
                composeView.disposeComposition();
            }
        }
    }

    public void onDetachHost() {
    }

    @Override
    public void onContentSet(final PhotoFixGestureListener event) {
        // The size is read once before the loop, so entries added while an event is being
        // dispatched are not reached in this pass.
        final ActiveParamSet dispatchSet = this.callbacks;
        Object[] items = dispatchSet.buffer;
        int size = dispatchSet.size;
        for (int i = 0; i < size; ++i) {
            ListenerEntry entry = (ListenerEntry) items[i];
            // Only entries whose registered class accepts the event run, subclasses included; an
            // empty list does nothing.
            if (entry.eventType.isInstance(event)) {
                // The event goes as the third argument with null as the value and 1 as the last
                // argument, while ComposeBinding passes the value, null and 2.
                ListenerEntry.dispatchDefault(entry, null, event, 1);
            }
        }
    }

    public final ListenerEntry registerListener(Class cls, Function2 binaryInvoker) {
        // Each call makes a new entry even for a class already registered, so one event can reach
        // several entries.
        final ListenerEntry tmp = new ListenerEntry(this, cls, binaryInvoker);
        this.callbacks.add(tmp);
        return tmp;
    }

    /**
     * Restartable composable for the crop toolbar; resId is the mode from ComposeContent and is
     * handed on to CropOrientationLayout, while changed carries what the caller already knows
     * about the arguments.
     */
    public void ComposeDelegate(final int resId, final Composer composer, final int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-930976352);

        // Bits 0x6 describe resId and bits 0x30 describe this; when a pair is zero the composer is
        // asked, and the pair becomes 4 (changed) or 2 (same) for resId, and 0x20 or 0x10 for
        // this.
        int flags = (changed & 6) == 0 ? (impl.changed(resId) ? 4 : 2) | changed : changed;
        if ((changed & 0x30) == 0) {
            flags |= (impl.changedInstance(this) ? 0x20 : 16);
        }

        // (flags & 0x13) equals 18 only when resId is known same (2), this is known same (16) and
        // bit 0 is clear; only then may the composer skip the body.
        if (impl.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            // ContentLambda19 case 9: the crop editor's orientation toolbar (BrushShape,
            // table type 11), with the tree's crop names (ToggleState = CropController, ToggleAction 0
            // = LambdaHandler kind 0, ToolBarPanel.toolBar = CropScreens.CropOrientationLayout). Its
            // DensityConverter.fillSize is read as the full width: the toolbar sits in the panel under
            // the photo, as tall as its rows, which leaves the crop its place on the photo.
            ThemeWrapper.wrap(AppUtils.rememberLambda(644900896, (Function2) (c, f) -> {
                // The toolbar needs this host to be a BrushShape; with any other subclass the cast
                // throws ClassCastException.
                final BrushShape brushShape = (BrushShape) this;
                final Object empty = Composer.Companion.getEmpty();
                final int contentFlags = (Integer) f;
                // A value of 2 in the low two bits means the wrapper reports no change, which lets
                // the composer skip this content.
                final boolean mustRun = (contentFlags & 3) != 2;
                final ComposerImpl composerImpl = (ComposerImpl) c;
                if (composerImpl.shouldExecute(mustRun, contentFlags & 1)) {
                    final boolean shapeChanged = composerImpl.changed(brushShape);
                    Object toggleValue = composerImpl.rememberedValue();
                    // The CropController is rebuilt only when the host instance changes, so the
                    // toolbar state survives ordinary recompositions.
                    if (shapeChanged || toggleValue == empty) {
                        final Paintable image = brushShape.canvasState.image;
                        // Orientation is fixed when the controller is built: a 1920×1080 image
                        // gives landscape true, while a 1080×1080 image or no image gives false.
                        final boolean landscape = image != null && image.getWidth() > image.getHeight();
                        toggleValue = new CropController(landscape, brushShape);
                        composerImpl.updateRememberedValue(toggleValue);
                    }
                    final CropController toggleState = (CropController) toggleValue;
                    // The effect lambda is rebuilt when the host or the controller changes, so it
                    // closes over the current controller.
                    final boolean inputsChanged = composerImpl.changedInstance(brushShape) | composerImpl.changed(toggleState);
                    Object disposeValue = composerImpl.rememberedValue();
                    if (inputsChanged || disposeValue == empty) {
                        // LambdaHandler kind 0: while shown, the crop's free-ratio
                        // changes flip the toolbar's reset state; on dispose the listener goes.
                        disposeValue = (Function1) scope -> {
                            final CropDrawProxy cropHolder = brushShape.cropHolder;
                            if (cropHolder != null) {
                                // Without a crop holder no listener is set, but a handle is still
                                // returned for disposal.
                                cropHolder.freeRatioListener = new ToggleAction2(toggleState, (byte) 3);
                            }
                            return new ReleasableHandle(cropHolder, (byte) 0);
                        };
                        composerImpl.updateRememberedValue(disposeValue);
                    }
                    // Keyed on the host only: a rebuilt lambda with the same host does not restart
                    // the effect.
                    EffectsKt.DisposableEffect(brushShape, (Function1) disposeValue, composerImpl, 0);
                    // The toolbar fills the full width, and resId, the mode from ComposeContent,
                    // goes on to the layout.
                    CropScreens.CropOrientationLayout(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), toggleState, resId, 0L, composerImpl, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, impl), impl, 6);
        }
        else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart scope re-invokes this method with the same arguments on recomposition.
            // SwitchingLambda2 case 12.
            scope.updateScope((c, i) -> {
                // Bit 0 is forced on so that the restarted call does not skip its body.
                this.ComposeDelegate(resId, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Restartable composable that binds a value to a listener entry for as long as it stays
     * composed; resId holds the changed flags: bits 0x6 for entry, 0x30 for value (with 0x40 set,
     * value is compared by instance, otherwise by equals), and 0x180 for this.
     */
    public final void ComposeBinding(final ListenerEntry entry, final Object value, Composer composer, final int resId) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-243769556);

        int flags = (resId & 6) == 0 ? (impl.changedInstance(entry) ? 4 : 2) | resId : resId;
        if ((resId & 0x30) == 0) {
            // Unknown value bits are filled from the composer: 0x20 when changed, 16 when the
            // same.
            flags |= ((resId & 0x40) == 0 ? impl.changed(value) : impl.changedInstance(value)) ? 0x20 : 16;
        }

        if ((resId & 0x180) == 0) {
            flags |= (impl.changedInstance(this) ? 0x100 : 0x80);
        }

        // (flags & 0x93) equals 146 (2 + 16 + 128) only when all three arguments are known
        // unchanged and bit 0 is clear; only then may the body be skipped.
        if (impl.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            // The effect lambda is rebuilt when entry changes, when value is flagged changed (32
            // under mask 0x70), or, for an instance-compared value, when the composer sees a new
            // instance.
            boolean invalid = impl.changedInstance(entry) | ((flags & 0x70) == 32 || (flags & 0x40) != 0 && impl.changedInstance(value));
            Object tmp = impl.rememberedValue();
            if (invalid || tmp == Composer.Companion.getEmpty()) {
                // DispatchLambda6 case 20 (TaskHolder is this entry, start its
                // dispatchDefault): the value is bound before the dispatch, so the dispatch sees it;
                // it is unbound when the panel leaves the composition.
                tmp = (Function1<DisposableEffectScope, DisposableEffectResult>) effectScope -> {
                    effectScope.getClass();
                    entry.callback = value;
                    ListenerEntry.dispatchDefault(entry, value, null, 2);
                    // Disposal only clears callback and sends no dispatch.
                    return (DisposableEffectResult) () -> entry.callback = null;
                };
                impl.updateRememberedValue(tmp);
            }

            // Keyed on this, entry and value: when any of them changes, the old binding is
            // disposed, clearing callback, before the new one sets it again.
            EffectsKt.DisposableEffect(this, entry, value, (Function1) tmp, impl, 0);
        }
        else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // CaseDispatchLambda case 14.
            scope.updateScope((c, i) -> {
                // Bit 0 is forced on so that the restarted binding does not skip.
                this.ComposeBinding(entry, value, c, RecomposeScopeImplKt.updateChangedFlags(resId | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** The editor's mode: its function's id in the screen's list. */
    public int getEditMode() {
        return this.uiState.getType();
    }

    @Override
    public int getFeatureType() {
        return 0;
    }


    /**
     * Builds the panel's root layout node and calls ComposeDelegate as its child; of the flags in
     * changed, only bits 0x6, which describe this host, are filled from the composer here.
     */
    public final void ComposeContent(final Composer composer, final int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-407074753);

        int flags = (impl.changedInstance(this) ? 4 : 2) | changed;
        if (impl.shouldExecute((flags & 3) != 2, flags & 1)) {
            // Moves this host's flag pair into the 0x30 slot that ComposeDelegate reads for its
            // receiver: 2 (same) becomes 16 and 4 (changed) becomes 32, while the 0x6 bits stay
            // zero, so the child asks the composer about resId.
            int childChanged = flags << 3 & 0x70;
            int initial = getInitialMode();
            // A result of -1 from getInitialMode falls back to mode 0.
            if (initial == -1) {
                initial = 0;
            }
            Object tmp = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The state is created once for this place in the composition, so a later
            // getInitialMode result is not written back into it.
            if (tmp == empty) {
                tmp = SnapshotIntStateKt.mutableIntStateOf(initial);
                impl.updateRememberedValue(tmp);
            }

            MutableIntState state = (MutableIntState) tmp;
            View view = (View) impl.consume(AndroidCompositionLocals_androidKt.getLocalView());

            // The effect lambda is rebuilt when the host view or this host changes.
            boolean invalid = impl.changedInstance(view) | impl.changedInstance(this);
            Object tmp2 = impl.rememberedValue();
            if (invalid || tmp2 == empty) {
                // SwitchFunction3 case 16: the state follows the adaptive UI value of the
                // owner above the view; without an owner there is nothing to observe.
                tmp2 = (Function1<DisposableEffectScope, DisposableEffectResult>) effectScope -> {
                    effectScope.getClass();
                    AdaptiveUiValuesOwner valuesOwner = AdaptiveUiOwnerLookup.findAdaptiveUiValuesOwner(view);
                    if (valuesOwner == null) {
                        return (DisposableEffectResult) () -> { };
                    }
                    // Each value the owner reports is written into the mode state, which
                    // recomposes everything that reads it.
                    IndexListener observer = state::setIntValue;
                    valuesOwner.addListener(observer);
                    return (DisposableEffectResult) () -> valuesOwner.removeListener(observer);
                };
                impl.updateRememberedValue(tmp2);
            }

            // Keyed on this host: the listener is added when the effect starts and removed when
            // the host changes or the node leaves the composition.
            EffectsKt.DisposableEffect(this, (Function1) tmp2, impl, 0);

            final int stateValue = state.getIntValue();
            boolean isReshape = this instanceof ReshapeComposeFragment;
            Modifier modifier = Modifier.Companion;
            // Pointer input with ClickHandlers.DEFAULT is attached in every mode except on a
            // ReshapeComposeFragment, which gets it only in mode 1.
            if (!isReshape || stateValue == 1) {
                modifier = SuspendingPointerInputFilterKt.pointerInput(modifier, Unit.INSTANCE, ClickHandlers.DEFAULT);
            }

            // Mode 1 makes the box fill all the space it is given; other modes apply no size
            // modifier.
            Modifier sized = stateValue == 1 ? SizeKt.fillMaxSize(modifier, 1.0F) : modifier;

            // A top-start Box policy that does not pass minimum constraints on to its children.
            final MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            final int keyHash = Long.hashCode(impl.getCompoundKeyHash());
            final CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier(impl, sized);

            // A new layout node is created on first insertion; on recomposition the existing node
            // is reused, and the setters below apply to whichever node is current.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                impl.useNode();
            }
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);

            Integer boxedKeyHash = keyHash;
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
            ComposeSlot.reconcile(impl);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The state is read again here, so the child receives the current mode as resId.
            this.ComposeDelegate(state.getIntValue(), impl, childChanged);
            impl.endNode();
        }
        else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the caller's original changed flags.
            scope.updateScope(new ComposeBlockLambda(this, changed));
        }
    }

}
