/*
 * Composable body lambda with two variants picked by the kind byte: kind 0 and any other value.
 * Both emit one layout node that fills the width with a top-start box measure policy. Both
 * remember a tutorial list loaded from the Context, keep a color state seeded from the view
 * model's selected swatch, and launch an effect keyed on that swatch. Both then pass the pipeline,
 * list, color and a remembered callback to a TutorialComposables2 function. Kind 0 drives an
 * ActionProvider with a remembered coroutine scope, while the other variant drives a
 * ScrollController with a lifecycle scope.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import java.util.List;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class LayoutRenderer2 implements ComposableLambda {
    /**
     * Selects the branch in invoke: 0 gives the provider-based layout with a fixed height, and
     * every other value gives the controller-based layout on a white padded background.
     */
    public final byte kind;
    public final HairGenerator viewModel;
    public final Function1 onAction;
    public final Function1 onDismiss;

    /**
     * The trailing byte becomes kind; the view model and both callbacks are shared by the two
     * variants.
     */
    public LayoutRenderer2(HairGenerator viewModel, Function1 onAction, Function1 onDismiss, byte b) {
        this.kind = b;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object var1, Object var2, Object var3) {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for an unfilled slot; each remember block below
        // compares against it so its value is computed only on first use.
        Object empty = Composer.Companion.getEmpty();
        SharedConfig nodeFactory = NodeConstructors.DEFAULT;
        Modifier.Companion modifier = Modifier.Companion;
        switch (kind) {
            case 0: {
                DataSource4 scope = (DataSource4) var1;
                Composer composer = (Composer) var2;
                int changedFlags = (Integer) var3;
                // Throws a NullPointerException if no scope was passed; the scope is not used
                // otherwise.
                scope.getClass();
                // the body runs unless nothing changed and skipping is allowed
                boolean changedAny = (changedFlags & 0x11) != 16;
                // Bit 0 is the force flag handed to shouldCompose. For flags 16, 16 & 0x11 is 16,
                // so changedAny is false and the composer may skip; for flags 17 the result is 17
                // and the body runs.
                int forceFlag = changedFlags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldCompose(forceFlag, changedAny)) {
                    // Full width at fraction 1.0 and a fixed height of 50.
                    Modifier boxModifier = LazyDsl.height(LazyDsl.fillWidth(modifier, 1.0F), 50.0F);
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // The 64-bit compound key is folded to an int so it can be stored on the node.
                    int keyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(impl, boxModifier);
                    NodeFactory.COMPANION.getClass();
                    // A reusable node is opened here and closed by endNode; a fresh node from the
                    // default factory is created only while inserting, otherwise the existing node
                    // is reused.
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }

                    // These updaters write the measure policy, composition locals and key hash
                    // onto the current node, and applyPending flushes them before the modifier is
                    // set.
                    Updater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    Updater.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer boxedHash = keyHash;
                    Updater.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
                    Updater.applyPending(impl);
                    Updater.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.LOCAL_CONTEXT);
                    // No key is checked, so the tutorial list is loaded from the Context once for
                    // this slot and kept across recompositions.
                    Object tutorials = impl.rememberedValue();
                    if (tutorials == empty) {
                        tutorials = TutorialItems.load(context);
                        impl.updateRememberedValue(tutorials);
                    }

                    List items = (List) tutorials;
                    HairGenerator viewModel = this.viewModel;
                    // The color state is rebuilt whenever the selected swatch changes. A null
                    // swatch starts it at PackedColor.Unspecified.
                    boolean swatchChanged = impl.changed(viewModel.getSelectedSwatch());
                    Object colorState = impl.rememberedValue();
                    if (swatchChanged || colorState == empty) {
                        ColorSwatch swatch = viewModel.getSelectedSwatch();
                        long initialColor = swatch != null ? swatch.color : PackedColor.Unspecified;
                        colorState = SnapshotStateKt.mutableStateOf(PackedColor.box(initialColor), SnapshotStateKt.structuralEqualityPolicy());
                        impl.updateRememberedValue(colorState);
                    }

                    ReadableState selectedColor = (MutableState) colorState;
                    // The coroutine scope is likewise created once and reused on every
                    // recomposition.
                    Object scopeValue = impl.rememberedValue();
                    if (scopeValue == empty) {
                        scopeValue = ComposeRuntimeHelper.rememberScope(impl);
                        impl.updateRememberedValue(scopeValue);
                    }

                    CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
                    ActionProvider provider = EditorUtils.rememberProvider(0, 0, impl, 0, 3);
                    // The effect lambda is rebuilt only when the provider changes, while the
                    // effect itself is keyed on the selected swatch and restarts when that swatch
                    // changes.
                    ColorSwatch effectKey = viewModel.getSelectedSwatch();
                    boolean providerChanged = impl.changed(provider);
                    Object effect = impl.rememberedValue();
                    if (providerChanged || effect == empty) {
                        effect = new LaunchAction2(provider, null, (byte) 0);
                        impl.updateRememberedValue(effect);
                    }

                    ComposeRuntimeHelper.launchEffect(impl, (Function2) effect, effectKey);
                    RenderPipeline pipeline = viewModel.pipeline;
                    // Reading the state value during composition records the read, so a later
                    // write to the color state recomposes this body.
                    long color = PackedColor.unbox(selectedColor.getValue());
                    boolean scopeChanged = impl.changedInstance(coroutineScope);
                    Function1 onAction = this.onAction;
                    // The non-short-circuit | makes every changed call run, so each input's slot
                    // is compared and updated even when an earlier input already differs.
                    boolean inputsChanged = scopeChanged | impl.changed(onAction) | impl.changedInstance(viewModel) | impl.changed(selectedColor) | impl.changedInstance(items) | impl.changed(provider);
                    Function1 onDismiss = this.onDismiss;
                    boolean anyChanged = inputsChanged | impl.changed(onDismiss);
                    Object callback = impl.rememberedValue();
                    if (anyChanged || callback == empty) {
                        // The callback captures the scope, both constructor functions, the view
                        // model, the list, the provider and the color state, which are exactly the
                        // inputs checked above.
                        callback = new PreviewDrawLambda(coroutineScope, onDismiss, onAction, viewModel, items, provider, selectedColor, (byte) 0);
                        impl.updateRememberedValue(callback);
                    }

                    TutorialComposables2.listContent(pipeline, provider, items, color, (Function1) callback, impl, 0);
                    // Closes the node opened by startReusableNode.
                    impl.endNode();
                } else {
                    // Nothing changed and skipping is allowed, so the previous output of this
                    // group is kept.
                    impl.skipToGroupEnd();
                }
                return result;
            }

            // Any kind other than 0 lands here; the setup matches case 0 up to the color state.
            default: {
                DataSource4 scope = (DataSource4) var1;
                Composer composer = (Composer) var2;
                int changedFlags = (Integer) var3;
                scope.getClass();
                // the body runs unless nothing changed and skipping is allowed
                boolean changedAny = (changedFlags & 0x11) != 16;
                int forceFlag = changedFlags & 1;
                ComposerImpl impl = (ComposerImpl) composer;
                if (impl.shouldCompose(forceFlag, changedAny)) {
                    // Full width, padding 3 and a white background using ColorPair.DEFAULT; unlike
                    // case 0 there is no fixed height.
                    Modifier boxModifier = BackgroundModifier2.background(LazyDsl.padding(LazyDsl.fillWidth(modifier, 1.0F), 3), PackedColor.White, ColorPair.DEFAULT);
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(impl, boxModifier);
                    NodeFactory.COMPANION.getClass();
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }

                    Updater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    Updater.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer boxedHash = keyHash;
                    Updater.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
                    Updater.applyPending(impl);
                    Updater.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.LOCAL_CONTEXT);
                    Object tutorials = impl.rememberedValue();
                    if (tutorials == empty) {
                        tutorials = TutorialItems.load(context);
                        impl.updateRememberedValue(tutorials);
                    }

                    List items = (List) tutorials;
                    HairGenerator viewModel = this.viewModel;
                    boolean swatchChanged = impl.changed(viewModel.getSelectedSwatch());
                    Object colorState = impl.rememberedValue();
                    if (swatchChanged || colorState == empty) {
                        ColorSwatch swatch = viewModel.getSelectedSwatch();
                        long initialColor = swatch != null ? swatch.color : PackedColor.Unspecified;
                        colorState = SnapshotStateKt.mutableStateOf(PackedColor.box(initialColor), SnapshotStateKt.structuralEqualityPolicy());
                        impl.updateRememberedValue(colorState);
                    }

                    ReadableState selectedColor = (MutableState) colorState;
                    // Instead of a remembered coroutine scope, this variant takes a scope from the
                    // LifecycleOwner2 provided through LOCAL_OWNER.
                    LifecycleScope2 lifecycleScope = SizeCardUi.lifecycleScopeOf((LifecycleOwner2) impl.consume(DefaultsHolder8.LOCAL_OWNER));
                    ScrollController controller = ScrollControllers.remember(impl);
                    ColorSwatch effectKey = viewModel.getSelectedSwatch();
                    boolean controllerChanged = impl.changed(controller);
                    Object effect = impl.rememberedValue();
                    // As in case 0, the effect lambda follows the controller, and the effect
                    // restarts when the selected swatch changes.
                    if (controllerChanged || effect == empty) {
                        effect = new ControllerLaunchAction(controller, null, (byte) 1);
                        impl.updateRememberedValue(effect);
                    }

                    ComposeRuntimeHelper.launchEffect(impl, (Function2) effect, effectKey);
                    RenderPipeline pipeline = viewModel.pipeline;
                    long color = PackedColor.unbox(selectedColor.getValue());
                    boolean scopeChanged = impl.changedInstance(lifecycleScope);
                    Function1 onAction = this.onAction;
                    // Only the scope, onAction, the view model and the color state are checked
                    // here, plus onDismiss below. The list and the controller are not captured by
                    // this callback, so they are not part of its key.
                    boolean inputsChanged = scopeChanged | impl.changed(onAction) | impl.changedInstance(viewModel) | impl.changed(selectedColor);
                    Function1 onDismiss = this.onDismiss;
                    boolean anyChanged = inputsChanged | impl.changed(onDismiss);
                    Object callback = impl.rememberedValue();
                    if (anyChanged || callback == empty) {
                        callback = new LambdaStateMachine(lifecycleScope, onDismiss, onAction, viewModel, selectedColor, (byte) 3);
                        impl.updateRememberedValue(callback);
                    }

                    TutorialComposables2.controllerContent(pipeline, controller, items, color, (Function1) callback, impl, 0);
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
