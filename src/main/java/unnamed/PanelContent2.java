/*
 * Compose UI for one panel, driven by an AdRequestHandler3 whose fields supply the delegate,
 * colours, logger, leading modifier and interaction source. render keeps callbacks in composer
 * slots keyed on the delegate instance. It builds a modifier chain with style, focus, semantics
 * and optional clipping, and hands it to MatrixRectMath.render with composed content. When
 * ProviderHolder yields a Function2, it renders a second overlay with it. It then registers itself
 * to rerun with the same handler and flags.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class PanelContent2 {
    public static final PanelContent2 INSTANCE = new PanelContent2();

    /**
     * Slots are matched by position, so the nextSlot reads below must happen in the same order on
     * every run that executes the body.
     */
    public final void render(final AdRequestHandler3 handler, final Composer composer, final int modifier) {
        final ScaleConfig logger = (ScaleConfig) handler.service;
        final ColorStateHolder colors = (ColorStateHolder) handler.lock;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1384887329);
        // 4 marks the handler as changed and 2 as unchanged. With modifier 0 and an unchanged
        // handler, param is 2 and (param & 3) == 2, so the composer may skip the body.
        int param = (composerImpl.changed(handler) ? 4 : 2) | modifier;

        if (composerImpl.shouldExecute((param & 3) != 2, param & 1)) {
            final DensityDelegate delegate = (DensityDelegate) handler.request;
            boolean changed = composerImpl.changedInstance(delegate);
            Object slot = composerImpl.nextSlot();
            Object empty = Composer.Companion.getEmpty();
            // A new ShapeTransformFunction is made only when the delegate instance changed or the
            // slot is still empty; otherwise the cached one is reused. The same pattern repeats
            // for each slot below.
            if (changed || slot == empty) {
                slot = new ShapeTransformFunction(delegate, (byte) 0);
                composerImpl.updateSlot(slot);
            }

            SlotCallback onChange = (SlotCallback) slot;
            // value is true when the scale state equals AppInitializer3.DEFAULT_STYLE. It is
            // passed to ImageSpanNodeElement, and when false it adds a clip to the chain.
            final boolean value = Intrinsics.areEqual((TextStyleValue) delegate.scaleState.getValue(), AppInitializer3.DEFAULT_STYLE);
            boolean factoryChanged = composerImpl.changedInstance(delegate);
            Object factorySlot = composerImpl.nextSlot();
            if (factoryChanged || factorySlot == empty) {
                factorySlot = new DispatchLambda13(delegate, (byte) 7);
                composerImpl.updateSlot(factorySlot);
            }

            Function0 factory = (Function0) factorySlot;
            final FontTextRange config = delegate.config;
            LayoutController controller = delegate.delegate;
            final Marker marker = ((ScreenState) controller.getListener().screens.getValue()).markerFor(config);
            final Modifier leading = (Modifier) handler.loadLatch;
            // Both holders start as Modifier.Companion. After leading.all runs with a
            // TaggedInvokeLambda over them, whatever they hold becomes trailing and
            // trailingModifier.
            AdRef holder = new AdRef();
            Modifier emptyModifier = Modifier.Companion;
            holder.value = emptyModifier;
            AdRef holder2 = new AdRef();
            holder2.value = emptyModifier;
            leading.all(new TaggedInvokeLambda(holder, holder2, (byte) 0));
            final Modifier trailing = (Modifier) holder.value;
            final Modifier trailingModifier = (Modifier) holder2.value;
            Listener7 listener = controller.getListener();
            boolean dismissChanged = composerImpl.changedInstance(delegate);
            Object dismissSlot = composerImpl.nextSlot();
            if (dismissChanged || dismissSlot == empty) {
                dismissSlot = new ShapeTransformFunction(delegate, (byte) 1);
                composerImpl.updateSlot(dismissSlot);
            }

            SlotCallback onDismiss = (SlotCallback) dismissSlot;
            InteractionSourceRef source = (InteractionSourceRef) handler.context;
            ImageSpanNodeElement element = new ImageSpanNodeElement(factory, source, onChange, delegate, value);
            Modifier base = NoOpModifierElement.Instance.then(element);
            Object style = controller.getMap().get(config);
            // Throws NullPointerException when the controller's map has no style for this config.
            style.getClass();
            Modifier styled = StyleModifiers.withStyle(base, (StyleSpec) style);
            boolean enabled = (Boolean) delegate.enabledState.getValue();
            PaddingSpec padding = PaddingDefaults.DEFAULT;
            Modifier chain = JobAndXmlHelpers.appendModifier(styled.then(FocusGroupElement.INSTANCE), new ActionDispatcher5((byte) 20, enabled));
            Modifier3 semantics;
            // Enabled panels get a semantics element carrying an action for config; disabled ones
            // get a ClearSemanticsElement.
            if (enabled) {
                ActionDispatcher4 action = new ActionDispatcher4(config, (byte) 0);
                semantics = new NodeElement3(action);
                emptyModifier.then(semantics);
            } else {
                ByteSwitchFunction2 function = new ByteSwitchFunction2((byte) 29);
                AtomicInteger counter = SwitchHelper.COUNTER;
                semantics = new ClearSemanticsElement(function);
            }

            // The chain order is style, focus group, enabled dispatcher, semantics, optional clip,
            // then trailing. The composable content receives trailingModifier and the marker.
            MatrixRectMath.render(listener, onDismiss,
                    chain.then(semantics).then(!value ? ClipModifiers.clip(emptyModifier) : emptyModifier).then(trailing),
                    colors, logger,
                    AppUtils.composable(1961513632, new ComposeContentLambda9(handler, delegate, trailingModifier, marker), composerImpl),
                    composerImpl, 196608, 0);
            Function2 content = (Function2) ProviderHolder.resolve(null, composerImpl).value;
            // Separate replace-group keys keep the empty branch and the overlay branch from
            // sharing slot state when content appears or disappears.
            if (content == null) {
                composerImpl.startReplaceGroup(-54401809);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-54401808);
                Listener7 overlayListener = controller.getListener();
                boolean overlayChanged = composerImpl.changedInstance(delegate);
                Object overlaySlot = composerImpl.nextSlot();
                if (overlayChanged || overlaySlot == empty) {
                    overlaySlot = new ShapeTransformFunction(delegate, (byte) 2);
                    composerImpl.updateSlot(overlaySlot);
                }

                SlotCallback onOverlay = (SlotCallback) overlaySlot;
                MatrixRectMath.render(overlayListener, onOverlay, null, colors, logger,
                        AppUtils.composable(1382806544, new ActionDispatcher6(content, (byte) 0), composerImpl),
                        composerImpl, 196608, 2);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }

        // endRestartGroup gives null when there is nothing to restart. Otherwise the callback
        // reruns render with the same handler and modifier.
        ScopeUpdateScope dispatcher = composerImpl.endRestartGroup();
        if (dispatcher != null) {
            dispatcher.updateScope(new RecomposeCallback(this, handler, modifier, (byte) 24));
        }
    }
}
