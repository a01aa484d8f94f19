package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import com.ralbenex.body.databinding.CtlBbComposeBinding;
import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;
import com.zalnero.removal.R;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Base host that shows Compose content inside the body-beautify fragment. Listeners registered
 * through registerListener receive each ContentEvent that matches their event class.
 */
public abstract class ComposeBeautifyHost extends TransformableContentView {

    @Override
    public OperationPolicy getOperationPolicy() {
        return FunctionAction.beautyFace;
    }

    public final long seedKey = ColorUtils2.argb(4211081215L);
    public final ViewConfig uiState;
    public final ActiveParamSet callbacks = new ActiveParamSet();

    public ComposeBeautifyHost(FragmentBodyBeautifyBinding binding, ZoomableImageView imageView, ViewConfig uiState) {
        super(binding, imageView);
        this.uiState = uiState;
    }

    @Override
    public final void onAttachHost() {
    }

    @Override
    public ContentBinding resolveBinding() {
        // The holder is cached in the image view's cache under this class name, so repeated calls
        // share one holder.
        String key = ComposeStateHolder.class.getName();
        if (this.imageView.getCache().entries.containsKey(key)) {
            Object tmp = this.imageView.getCache().get(key);
            if (tmp instanceof ComposeStateHolder) return (ComposeStateHolder) tmp;
            // When another object already occupies the key, the error is logged and a fresh holder
            // is returned without caching it. From then on every call builds a new, unshared
            // holder.
            FeatureFlags2.logError(null, new RuntimeException("key{" + key + "} 重复了！ 需要的的是 " + ComposeStateHolder.class.getCanonicalName() + " ,发现的是 " + tmp));
            return new ComposeStateHolder((FragmentBodyBeautifyBinding) this.artistState);
        }
        ComposeStateHolder holder = new ComposeStateHolder((FragmentBodyBeautifyBinding) this.artistState);
        // The holder is inserted at index 0 only when the key is absent.
        this.imageView.getCache().insert(0, key, holder);
        return holder;
    }

    @Override
    public ContentBinding getContentBinding() {
        ContentBinding binding = resolveBinding();
        return binding;
    }

    @Override
    public final int getComposeViewId() {
        return R.id.ctl_compose;
    }

    @Override
    public final int getComposeStubId() {
        return R.id.ctl_compose_stub;
    }

    @Override
    public void setupContent() {
        CtlBbComposeBinding composeBinding = (CtlBbComposeBinding) this.stubBinding;
        // Nothing is set when the stub was never inflated or has no ComposeView.
        if (composeBinding == null) return;
        ComposeView composeView = composeBinding.composeView;
        if (composeView == null) return;

        composeView.setContent(ComposableLambdaKt.composableLambdaInstance(-339430000, true, new ComposeBlockLambda(this)));
    }

    @Override
    public void bindComposeContent() {
        super.bindComposeContent();
        CtlBbComposeBinding binding = (CtlBbComposeBinding) this.stubBinding;
        if (binding != null) {
            ComposeView view = binding.composeView;
            if (view != null) {
                // The content is swapped for the reset content before the composition is disposed.
                // Both steps are skipped when the stub binding or view is null.
                view.setContent(QueueDrainObserver.resetContent);
            }
        }

        binding = (CtlBbComposeBinding) this.stubBinding;
        if (binding != null) {
            AttachedView composeView = binding.composeView;
            if (composeView != null) {
                composeView.disposeComposition();
            }
        }
    }

    @Override
    public void onDetachHost() {
    }

    @Override
    public void onContentSet(final ContentEvent event) {
        final ActiveParamSet dispatchSet = this.callbacks;
        // Items and size are read once, so listeners added during dispatch are not reached in this
        // pass.
        Object[] items = dispatchSet.items;
        int size = dispatchSet.size;
        for (int i = 0; i < size; ++i) {
            ListenerEntry entry = (ListenerEntry) items[i];
            // isInstance also matches subclasses of the registered event type.
            if (entry.eventType.isInstance(event)) {
                ListenerEntry.dispatchDefault(entry, null, event, 1);
            }
        }
    }

    public final ListenerEntry registerListener(Class cls, Function2 binaryInvoker) {
        final ListenerEntry tmp = new ListenerEntry(this, cls, binaryInvoker);
        this.callbacks.add(tmp);
        return tmp;
    }

    public void ComposeDelegate(final int resId, final Composer composer, final int changed) {
        CompositionImpl impl = (CompositionImpl) composer;
        impl.startRestartGroup(-930976352);

        // Compose change bits for resId sit under mask 6: 4 means changed, 2 means unchanged.
        // Nonzero caller bits are kept as they are. Bits 0x30 do the same for this.
        int flags = (changed & 6) == 0 ? (impl.changed(resId) ? 4 : 2) | changed : changed;
        if ((changed & 0x30) == 0) {
            flags |= (impl.changedInstance(this) ? 0x20 : 16);
        }

        // Skips only when both inputs are known unchanged (2 | 16 = 18) and bit 0 is clear.
        if (impl.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            ThemeWrapper.wrap(ComposableLambdaFactory.rememberLambda(644900896, new ContentLambda19(this, resId, (byte) 9), impl), impl, 6);
        }
        else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart scope re-invokes this method with the same arguments on recomposition.
            scope.updateScope(new SwitchingLambda2(this, resId, changed, (byte) 12));
        }
    }

    public final void ComposeBinding(final ListenerEntry entry, final Object value, Composer composer, final int resId) {
        CompositionImpl impl = (CompositionImpl) composer;
        impl.startRestartGroup(-243769556);

        // Three parameter slots: entry under 6, value under 0x30, this under 0x180. Bit 0x40
        // switches value to an instance comparison.
        int flags = (resId & 6) == 0 ? (impl.changedInstance(entry) ? 4 : 2) | resId : resId;
        if ((resId & 0x30) == 0) {
            flags |= ((resId & 0x40) == 0 ? impl.changed(value) : impl.changedInstance(value)) ? 0x20 : 16;
        }

        if ((resId & 0x180) == 0) {
            flags |= (impl.changedInstance(this) ? 0x100 : 0x80);
        }

        // 146 = 2 | 16 | 128, meaning all three inputs are unchanged, so the body is skipped.
        if (impl.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            // The remembered lambda is rebuilt only when entry or value changed.
            boolean invalid = impl.changedInstance(entry) | ((flags & 0x70) == 32 || (flags & 0x40) != 0 && impl.changedInstance(value));
            Object tmp = impl.rememberedValue();
            if (invalid || tmp == Composer.Companion.getEmpty()) {
                tmp = new DispatchLambda6(entry, value, (byte) 20);
                impl.updateRememberedValue(tmp);
            }

            RuntimeUtils.rememberTriple(this, entry, value, (Function1) tmp, impl);
        }
        else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CaseDispatchLambda(this, entry, value, resId, (byte) 14));
        }
    }

    @Override
    public int getEditMode() {
        return this.uiState.editMode;
    }

    @Override
    public int getFeatureType() {
        return 0;
    }


    public final void ComposeContent(final Composer composer, final int changed) {
        CompositionImpl impl = (CompositionImpl) composer;
        impl.startRestartGroup(-407074753);

        // This is the only tracked input: 4 means changed, 2 means unchanged.
        int flags = (impl.changedInstance(this) ? 4 : 2) | changed;
        if (impl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            // Moves this method's bits for this into the child's second slot. For example, flags 4
            // gives 0x20 (changed) and flags 2 gives 0x10 (unchanged).
            int childChanged = flags << 3 & 0x70;
            int initial = this.seed;
            // A seed of -1 starts the state at 0. The seed is read only when the state is first
            // remembered, so later seed changes do not reset it.
            if (initial == -1) {
                initial = 0;
            }
            Object tmp = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (tmp == empty) {
                tmp = SnapshotIntStateKt.mutableIntStateOf(initial);
                impl.updateRememberedValue(tmp);
            }

            IntStateReader state = (IntStateHolder) tmp;
            View view = (View) impl.consume(ViewLocals.localView);

            boolean invalid = impl.changedInstance(view) | impl.changedInstance(this);
            Object tmp2 = impl.rememberedValue();
            // The side-effect lambda is recreated when the host view or this instance changes.
            if (invalid || tmp2 == empty) {
                tmp2 = new SwitchFunction3(view, state, this, (byte) 16);
                impl.updateRememberedValue(tmp2);
            }

            RuntimeUtils.rememberSingle(this, (Function1) tmp2, impl);

            final int stateValue = state.getIntValue();
            boolean isReshape = this instanceof ReshapeComposeFragment;
            Modifier modifier = Modifier.Companion;
            // Reshape hosts get the clickable modifier only in state 1. All other hosts always get
            // it.
            if (!isReshape || stateValue == 1) {
                modifier = ClickableKt.clickable(modifier, Unit.INSTANCE, ClickHandlers.DEFAULT);
            }

            // The box fills its parent only in state 1.
            Modifier sized = stateValue == 1 ? SizeModifiers.fill(modifier, 1.0F) : modifier;

            final IntrinsicMeasurePolicy2 measurePolicy = BoxFactory.rememberBox(Alignment.Companion.getTopStart(), false);
            final int keyHash = Long.hashCode(impl.getCompoundKeyHash());
            final CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier(impl, sized);

            // A new layout node is created while inserting and reused otherwise. Its slots are
            // then set: measure policy, local map, key hash, then the modifier.
            impl.startReusableNode();
            if (impl.inserting) {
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
            this.ComposeDelegate(state.getIntValue(), impl, childChanged);
            // Closes the node opened by startReusableNode.
            impl.end(true);
        }
        else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeBlockLambda(this, changed));
        }
    }

}
