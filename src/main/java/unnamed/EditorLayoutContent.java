/*
 * A two-mode Compose lambda called with a composer and change flags. Mode 0 forwards its stored
 * arguments to Combiner.combine. Mode 1 lays out an editor screen in a SequenceBuilder: it takes
 * six ConstraintId slots and constrains an edit area, a canvas, an optional AI cutout, a
 * controller, a navigation area and optional tips to them. Each remembered callback is rebuilt
 * only when the flags, slots or view-model instance it captures change. A change to the builder's
 * revision during the pass runs onRefresh as an effect.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class EditorLayoutContent extends BaseLambda implements Function2 {
    // 1: lays out the editor screen, 0: forwards to Combiner.combine
    public final byte mode;
    public final Object state;  // MutableState or Config3
    public final Object content;  // SequenceBuilder or Modifier2
    public final Object onRefresh;  // Function0 or Function1
    /**
     * In mode 0 this value gets bit 0 set and goes through updateChangedFlags. In mode 1 it is
     * handed to the children, used as a remember key, and a value of 1 hides the AI cutout.
     */
    public final int flags;
    public final Object editorState;  // AiCutoutViewModel or Function1
    public final Object modifier;  // Padding or LongTransform
    public final Object panelState;  // PanelState or ComposableLambda

    /**
     * Builds mode 1; each Object field receives the first of the two types noted beside it.
     */
    public EditorLayoutContent(MutableState state, SequenceBuilder content, Function0 onRefresh, int flags, AiCutoutViewModel editorState, Padding modifier, PanelState panelState) {
        super(2);
        this.mode = 1;
        this.state = state;
        this.content = content;
        this.onRefresh = onRefresh;
        this.flags = flags;
        this.editorState = editorState;
        this.modifier = modifier;
        this.panelState = panelState;
    }

    @Override
    public final Object invoke(Object event, Object ctx) {
        byte b = this.mode;
        Object refresh = this.onRefresh;
        Object panel = this.panelState;
        Object padding = this.modifier;
        Object holder = this.state;
        int i = this.flags;
        Object layout = this.content;
        Unit unit = Unit.INSTANCE;
        Object viewModel = this.editorState;
        switch (b) {
            case 0:
                Composer composer = (Composer) event;
                ((Number) ctx).intValue();
                // The stored flags, not the incoming ones, are forwarded, with bit 0 set before
                // updateChangedFlags.
                Combiner.combine((Config3) holder, (Modifier) layout, (Function1) refresh, (LongTransform) padding, (Function1) viewModel, (ComposableLambda) panel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return unit;
            default:
                Composer composer2 = (Composer) event;
                int intValue = ((Number) ctx).intValue();
                SequenceBuilder sequenceBuilder = (SequenceBuilder) layout;
                AiCutoutViewModel aiCutoutViewModel = (AiCutoutViewModel) viewModel;
                // The body is skipped only when the two low flag bits equal 2 and the composer
                // reports it is skipping; otherwise the layout is always rebuilt.
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ((MutableState) holder).setValue(unit);
                // The revision is recorded before reset so that any change made while laying out
                // can be detected at the end and trigger onRefresh.
                int startRevision = sequenceBuilder.revision;
                sequenceBuilder.reset();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                // Opens the group that closes at the end of this branch; every path in between
                // must keep its own starts and ends balanced.
                composerImpl2.startReplaceableGroup(-1433515800);
                SequenceBuilder sequenceBuilder2 = (SequenceBuilder) sequenceBuilder.getCachedAction().cachedAction;
                // The six slots are taken in a fixed order, matching the constrain calls below:
                // canvas, edit area, controller, navigation, AI cutout, tips.
                ConstraintId nextSlot = sequenceBuilder2.nextSlot();
                ConstraintId nextSlot2 = sequenceBuilder2.nextSlot();
                ConstraintId nextSlot3 = sequenceBuilder2.nextSlot();
                ConstraintId nextSlot4 = sequenceBuilder2.nextSlot();
                ConstraintId nextSlot5 = sequenceBuilder2.nextSlot();
                ConstraintId nextSlot6 = sequenceBuilder2.nextSlot();
                Modifier emptyModifier = Modifier.Companion;
                Modifier fullWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f);
                // The edit area's constraint block captures the flags, the canvas slot and the
                // navigation slot, so a change in any of them rebuilds it.
                boolean changed = composerImpl2.changed(i) | composerImpl2.changed(nextSlot) | composerImpl2.changed(nextSlot4);
                Object rememberedValue = composerImpl2.rememberedValue();
                // An empty remembered slot means the value has never been written, so the first
                // composition always creates it.
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ActionCoroutine(i, nextSlot, nextSlot4, (byte) 0);
                    composerImpl2.updateRememberedValue(rememberedValue);
                }
                Modifier editModifier = ComposeCallbacks.tagged(SequenceBuilder.constrain(fullWidth, nextSlot2, (Function1) rememberedValue), "编辑区域", true);
                FileHandleRef editState = aiCutoutViewModel.snapshot();
                OffsetsHolder.render(editModifier, editState, composerImpl2, 64);
                Object rememberedValue2 = composerImpl2.rememberedValue();
                // The default constraint block captures nothing, so it is stored once and reused
                // on every later pass.
                if (rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = LayoutDefaults.emptyConstraint;
                    composerImpl2.updateRememberedValue(rememberedValue2);
                }
                Modifier canvasModifier = ComposeCallbacks.taggedDefault(SequenceBuilder.constrain(emptyModifier, nextSlot, (Function1) rememberedValue2), null, 3);
                EditLayout editLayout = aiCutoutViewModel.editLayout;
                FlexibleProvider flexibleProvider = aiCutoutViewModel.provider;
                Padding adjustedPadding = Alignment2.adjust((Padding) padding, 2);
                EditorCanvas.draw(canvasModifier, this.flags, adjustedPadding, editLayout, flexibleProvider, composerImpl2, 36864);
                // The cutout appears only while cutoutVisible is true and the flags are not 1. The
                // else branch still opens and closes an empty group under a different key, so the
                // composer can tell the two cases apart.
                if (((Boolean) aiCutoutViewModel.cutoutVisible.getValue()).booleanValue() && i != 1) {
                    composerImpl2.startReplaceableGroup(-1432465738);
                    Object rememberedValue3 = composerImpl2.rememberedValue();
                    if (rememberedValue3 == Composer.Companion.getEmpty()) {
                        // The task scope is created on the first composition of this group and
                        // reused afterwards.
                        rememberedValue3 = AppHelper.rememberScope(composerImpl2);
                        composerImpl2.updateRememberedValue(rememberedValue3);
                    }
                    TaskScope scope = (TaskScope) rememberedValue3;
                    boolean changed2 = composerImpl2.changed(nextSlot3);
                    Object rememberedValue4 = composerImpl2.rememberedValue();
                    if (changed2 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new ResultCallback2(nextSlot3, (byte) 10);
                        composerImpl2.updateRememberedValue(rememberedValue4);
                    }
                    Modifier cutoutModifier = ComposeCallbacks.taggedDefault(PaddingModifiers.padding(SequenceBuilder.constrain(emptyModifier, nextSlot5, (Function1) rememberedValue4), 14.0f, 0.0f, 0.0f, 14.0f, 6), "AiCutout", 2);
                    // changedInstance compares by identity, so a new view-model or scope object
                    // rebuilds the callback even if it looks equal.
                    boolean changed3 = composerImpl2.changedInstance(aiCutoutViewModel) | composerImpl2.changedInstance(scope);
                    Object rememberedValue5 = composerImpl2.rememberedValue();
                    if (changed3 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        rememberedValue5 = new InputConnectionListener(aiCutoutViewModel, scope, (byte) 8);
                        composerImpl2.updateRememberedValue(rememberedValue5);
                    }
                    AiCutoutGeometry.showAiCutout(cutoutModifier, (Function0) rememberedValue5, composerImpl2, 0);
                    composerImpl2.endReplaceGroup();
                } else {
                    composerImpl2.startReplaceableGroup(-1431896826);
                    composerImpl2.endReplaceGroup();
                }
                // The controller's constraint block captures the flags and the navigation slot.
                boolean changed4 = composerImpl2.changed(i) | composerImpl2.changed(nextSlot4);
                Object rememberedValue6 = composerImpl2.rememberedValue();
                if (changed4 || rememberedValue6 == Composer.Companion.getEmpty()) {
                    rememberedValue6 = new EditorLayoutHelper(i, nextSlot4, (byte) 0);
                    composerImpl2.updateRememberedValue(rememberedValue6);
                }
                Modifier controllerModifier = ComposeCallbacks.taggedDefault(SequenceBuilder.constrain(emptyModifier, nextSlot3, (Function1) rememberedValue6), "控制器区域", 2);
                FileHandleRef controllerState = aiCutoutViewModel.snapshot();
                AiCutoutViewModel aiCutoutViewModel2 = (AiCutoutViewModel) viewModel;
                AgentHelper4 agentHelper4 = (AgentHelper4) panel;
                ControllerPanel.show(controllerModifier, this.flags, controllerState, aiCutoutViewModel2, agentHelper4, composerImpl2, 4608);
                // The navigation constraint captures the flags and the canvas slot, so it is
                // rebuilt when either one changes.
                boolean changed5 = composerImpl2.changed(i) | composerImpl2.changed(nextSlot);
                Object rememberedValue7 = composerImpl2.rememberedValue();
                if (changed5 || rememberedValue7 == Composer.Companion.getEmpty()) {
                    rememberedValue7 = new EditorLayoutHelper(i, nextSlot, (byte) 1);
                    composerImpl2.updateRememberedValue(rememberedValue7);
                }
                Modifier navModifier = ComposeCallbacks.taggedDefault(SequenceBuilder.constrain(emptyModifier, nextSlot4, (Function1) rememberedValue7), "导航区域", 2);
                List list = (List) aiCutoutViewModel.items.getValue();
                OperationState3 operationState3 = aiCutoutViewModel.snapshot().operation;
                boolean changed6 = composerImpl2.changedInstance(aiCutoutViewModel);
                Object rememberedValue8 = composerImpl2.rememberedValue();
                if (changed6 || rememberedValue8 == Composer.Companion.getEmpty()) {
                    rememberedValue8 = new SpreadTransition(aiCutoutViewModel, (byte) 1);
                    composerImpl2.updateRememberedValue(rememberedValue8);
                }
                ControlsLayout.show(navModifier, this.flags, list, operationState3, (Function1) rememberedValue8, composerImpl2, 4096);
                // Tips are drawn only while tipsVisible is true. Their dismiss callback and their
                // constraint block, which captures the controller and canvas slots, are remembered
                // only inside this group.
                if (((Boolean) aiCutoutViewModel.tipsVisible.getValue()).booleanValue()) {
                    composerImpl2.startReplaceableGroup(-1430305100);
                    boolean changed7 = composerImpl2.changedInstance(aiCutoutViewModel);
                    Object rememberedValue9 = composerImpl2.rememberedValue();
                    if (changed7 || rememberedValue9 == Composer.Companion.getEmpty()) {
                        rememberedValue9 = new DispatchInvoker3(aiCutoutViewModel, (byte) 21);
                        composerImpl2.updateRememberedValue(rememberedValue9);
                    }
                    WarpModifierTips.show(0, 1, composerImpl2, (Function0) rememberedValue9, false);
                    boolean changed8 = composerImpl2.changed(nextSlot3) | composerImpl2.changed(nextSlot);
                    Object rememberedValue10 = composerImpl2.rememberedValue();
                    if (changed8 || rememberedValue10 == Composer.Companion.getEmpty()) {
                        rememberedValue10 = new SpreadTransitionTips(nextSlot3, nextSlot, (byte) 4);
                        composerImpl2.updateRememberedValue(rememberedValue10);
                    }
                    TipsPanel.show(SequenceBuilder.constrain(emptyModifier, nextSlot6, (Function1) rememberedValue10), i, aiCutoutViewModel, composerImpl2, 512);
                    composerImpl2.endReplaceGroup();
                } else {
                    composerImpl2.startReplaceableGroup(-1429672762);
                    composerImpl2.endReplaceGroup();
                }
                // Closes the group opened before the slots were taken.
                composerImpl2.endReplaceGroup();
                // For example, a revision of 5 at the start and 6 now schedules onRefresh, while
                // an unchanged 5 does not.
                if (sequenceBuilder.revision != startRevision) {
                    AppHelper.runEffect((Function0) refresh, composerImpl2);
                }
                return unit;
        }
    }

    /**
     * Builds mode 0; note that flags comes last here, unlike in the mode 1 constructor.
     */
    public EditorLayoutContent(Config3 state, Modifier content, Function1 onRefresh, LongTransform modifier, Function1 editorState, ComposableLambda panelState, int flags) {
        super(2);
        this.mode = 0;
        this.state = state;
        this.content = content;
        this.onRefresh = onRefresh;
        this.modifier = modifier;
        this.editorState = editorState;
        this.panelState = panelState;
        this.flags = flags;
    }
}
