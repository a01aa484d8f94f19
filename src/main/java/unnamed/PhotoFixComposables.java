/*
 * Builds the photo-fix editor's bottom panel by driving the Compose runtime directly. Each
 * composable opens a restart group and builds a dirty bitmask from the caller's changed flags and
 * the composer's own comparisons. It then either runs its body or skips to the group end, and
 * registers a restart lambda that calls it again with the same arguments. renderPhotoFixPanel
 * animates its content with AnimatedContent. renderAdBanner binds the current controller to the
 * PhotoFixView through findPhotoFixView, then lays out a Box whose tool panel renderContentByType
 * picks from the controller's runtime type. Remembered values live in the composer's slot table,
 * so the order of remember and group calls inside each function must stay the same from one
 * composition to the next.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.sequences.SequencesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.ArrayDeque;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function0;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.ralbenex.newphotofix.ui.PhotoFixView;
import com.zalnero.removal.R;

import okhttp3.CacheControl;
import okhttp3.Headers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public abstract class PhotoFixComposables {
    /**
     * Calls transparentDrawable on every composition and passes the result through
     * rememberUpdatedState, so the running effect always reads the newest value without being
     * restarted; the effect coroutine comes from PhotoFixPanelEffects.panelHeight.
     */
    public static final void renderOverlayContent(AnimatedContentScope restoreController, Function0 transparentDrawable, BitmapListHolder modalities, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-858689197);
        // Each parameter gets a three-bit slot: 4/32/256 mean "changed" and 2/16/128 mean "same"
        // for the first, second and third parameter; the caller's flags are ORed in as well.
        int dirty = (composerImpl.changed(restoreController) ? 4 : 2) | changed | (composerImpl.changedInstance(transparentDrawable) ? 32 : 16) | (composerImpl.changedInstance(modalities) ? 256 : 128);
        // 0x93 keeps the three "same" bits plus bit 0; it equals 146 only when all three
        // parameters are unchanged and bit 0 is clear, e.g. a changed transparentDrawable puts 32
        // in place of 16, masks to 130 and the body runs; bit 0 forces execution.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object value = transparentDrawable.invoke();
            KProperty[] propertyRefs = BaseImageFixController.RatioConfig2;
            State latestValue = SnapshotStateKt.rememberUpdatedState(value, composerImpl, 0);
            // The effect block is rebuilt when restoreController was flagged changed, when the
            // State object differs, or when modalities changed by the flags or by identity.
            boolean invalid = (dirty & 0xe) == 4 | composerImpl.changed(latestValue) | ((dirty & 0x380) == 256 | composerImpl.changedInstance(modalities));
            Object effect = composerImpl.rememberedValue();
            // Composer.Empty marks a slot that has never been written, i.e. the first composition
            // at this position.
            if (invalid || effect == Composer.Companion.getEmpty()) {
                Function2 task = PhotoFixPanelEffects.panelHeight(restoreController, latestValue, modalities);
                composerImpl.updateRememberedValue(task);
                effect = task;
            }
            // LaunchedEffect is keyed on restoreController only: a rebuilt block does not restart
            // the coroutine, only a new key cancels it and launches again.
            EffectsKt.LaunchedEffect(restoreController, (Function2) effect, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup yields null when nothing in the group can trigger recomposition;
        // otherwise the scope is given a way to rerun this call.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OverlayContentRestart(restoreController, transparentDrawable, modalities, changed));
        }
    }

    /**
     * Fetches the current controller on every composition; with no controller only an empty
     * replace group is emitted, so the slot table keeps one group at this position either way.
     */
    public static final void renderAdBanner(State orientationState, Function0 adLoadingStatusFetcher, ImageFixHost adConfig, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(959214308);
        int dirty = (composerImpl.changed(orientationState) ? 4 : 2) | changed | (composerImpl.changedInstance(adLoadingStatusFetcher) ? 32 : 16) | (composerImpl.changed(adConfig) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            BaseImageFixController controller = (BaseImageFixController) adLoadingStatusFetcher.invoke();
            if (controller != null) {
                composerImpl.startReplaceGroup(1536279047);
                byte stability = BaseImageFixController.$stable;
                // The PhotoFixView binding is composed before the Box, so its DisposableEffect is
                // registered ahead of the tool panel's content.
                findPhotoFixView(controller, composerImpl, stability);
                // The tool's panel keeps clear of the navigation bar.
                Modifier modifier = WindowInsetsPadding_androidKt.navigationBarsPadding(Modifier.Companion);
                // The next lines are the inline expansion of a Box: top-start alignment and no
                // min-constraint propagation, then a reusable layout node is created on first
                // insertion or reused afterwards.
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap localScope = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                ComposeUiNode.Companion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                // The node's measure policy, composition locals, compound key hash and modifier
                // are applied in this order to the node just created or reused.
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localScope);
                Integer keyHash = hashCode;
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                ComposeSlot.reconcile(composerImpl);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                // Flags for renderContentByType: the orientation's bits stay in slot 0, the
                // controller's stability is shifted into slot 1 by three bits, and 0x180 fills
                // slot 2, which the callees read for their modifier argument.
                renderContentByType(orientationState, controller, composerImpl, stability << 3 | (dirty & 0xe | 0x180));
                // The controller is handed on only when it implements Listener4, otherwise null;
                // dirty & 0x380 passes adConfig's change bits in the third slot.
                ComposeSetter.render(((Number) orientationState.getValue()).intValue(), controller instanceof Listener4 ? (Listener4) controller : null, adConfig, composerImpl, dirty & 0x380);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // A separate key for the no-controller case makes a switch between null and
                // non-null replace the whole group instead of matching stale slots.
                composerImpl.startReplaceGroup(1536946942);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AdBannerRestart(orientationState, adLoadingStatusFetcher, adConfig, changed));
        }
    }

    public static final void renderPhotoFixPanel(Modifier modifier2, ImageFixHost map, Function0 adLoadingStatusFetcher, boolean emitterValue, boolean composerValue, ComposeModifier contentModifier, Function1 primaryCallback, Function1 secondaryCallback, Composer composer, int changed) {
        // The getClass calls throw a NullPointerException on a null argument before any composer
        // group is opened.
        map.getClass();
        adLoadingStatusFetcher.getClass();
        primaryCallback.getClass();
        secondaryCallback.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-961666788);
        // ORing in 6 sets both bits of the first slot, so the modifier is never compared and never
        // by itself makes the body run.
        int dirty = changed | 6;
        // A slot is checked only when the caller left its bits at zero; caller bit 0x40 picks
        // changedInstance (identity) over changed (equals) for map.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(map) : composerImpl.changedInstance(map)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(adLoadingStatusFetcher) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(emitterValue) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(composerValue) ? 16384 : 8192;
        }
        // Same rule for contentModifier, with caller bit 0x40000 choosing identity comparison.
        if ((0x30000 & changed) == 0) {
            dirty |= ((0x40000 & changed) == 0 ? composerImpl.changed(contentModifier) : composerImpl.changedInstance(contentModifier)) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(primaryCallback) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(secondaryCallback) ? 8388608 : 4194304;
        }
        Modifier appliedModifier;
        // 0x492493 keeps the "same" bit of every slot plus bit 0; when every parameter reports
        // same and nothing forces a run, the masked value is 0x492492 (4793490) and the group is
        // skipped.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // The saveable state holder is handed to the content lambda, which can keep per-key
            // saved state across content swaps.
            SaveableStateHolder stateHolder = SaveableStateHolderKt.rememberSaveableStateHolder(composerImpl, 0);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The BitmapListHolder is created on first composition and returned from the slot
            // afterwards, so the transition spec and the content share one instance.
            if (remembered == empty) {
                remembered = new BitmapListHolder();
                composerImpl.updateRememberedValue(remembered);
            }
            BitmapListHolder listHolder = (BitmapListHolder) remembered;
            // The configuration state's int value is compared with 1 further down to choose the
            // landscape layout.
            State orientationState = ConfigurationUtils.getConfigState(composerImpl, 0);
            Alignment contentAlignment = Alignment.Companion.getTopStart();
            Boolean targetState = emitterValue;
            boolean holderChanged = composerImpl.changedInstance(listHolder);
            Object rememberedSpec = composerImpl.rememberedValue();
            // The transition spec is rebuilt only when the holder instance changes; since the
            // holder is itself remembered, that happens on first composition.
            if (holderChanged || rememberedSpec == empty) {
                rememberedSpec = new PhotoFixPanelTransition(listHolder);
                composerImpl.updateRememberedValue(rememberedSpec);
            }
            Function1 transitionSpec = (Function1) rememberedSpec;
            // create gives a composable lambda already (a ComposableLambda), so it is not wrapped again:
            // a wrapped one fails Kotlin's arity check when AnimatedContent runs it.
            Function4 content = PhotoFixPanelContent.create(adLoadingStatusFetcher, listHolder, orientationState, map, stateHolder, composerValue, contentModifier, primaryCallback, secondaryCallback);
            appliedModifier = Modifier.Companion;
            // Flags for AnimatedContent: dirty >> 9 & 0xe moves emitterValue's slot into slot 0,
            // dirty << 3 & 0x70 moves the modifier's slot into slot 1, plus constant bits; the
            // trailing 48 marks the label and contentKey parameters, passed as null, as defaulted.
            AnimatedContentKt.AnimatedContent(targetState, appliedModifier, transitionSpec, contentAlignment, null, null, (Function4) content, composerImpl, dirty >> 9 & 0xe | 0x180c00 | dirty << 3 & 0x70, 48);
        } else {
            composerImpl.skipToGroupEnd();
            // On a skip, the modifier the caller gave is the one kept for the restart lambda.
            appliedModifier = modifier2;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PhotoFixPanelRestart(appliedModifier, map, adLoadingStatusFetcher, emitterValue, composerValue, contentModifier, primaryCallback, secondaryCallback, changed));
        }
    }

    /**
     * Pads a Box by the system-bar insets and hosts the navigation content under a
     * SaveableStateHolder, with one key per orientation. It also launches a one-time effect built
     * from the two callbacks.
     */
    public static final void renderNavigationLayout(State orientationState, SaveableStateHolder navigationHost, boolean visible, ComposeModifier contentModifier, Function1 primaryCallback, Function1 secondaryCallback, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1397493673);
        // Six parameter slots at bits 1–3, 4–6, 7–9, 10–12, 13–15 and 16–18, each queried
        // unconditionally here; the caller's flags are ORed in.
        int dirty = changed | (composerImpl.changed(orientationState) ? 4 : 2) | (composerImpl.changed(navigationHost) ? 32 : 16) | (composerImpl.changed(visible) ? 256 : 128) | (composerImpl.changedInstance(contentModifier) ? 2048 : 1024) | (composerImpl.changedInstance(primaryCallback) ? 16384 : 8192) | (composerImpl.changedInstance(secondaryCallback) ? 131072 : 65536);
        // 0x12493 keeps the six "same" bits plus bit 0; 74898 (0x12492) means every parameter is
        // unchanged and nothing forces a run.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            WindowInsets insets = WindowInsetsHolder.Companion.current(composerImpl, 0).getSystemBars();
            LayerHolder bottomInsets = new LayerHolder(insets, 32);
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // Follows parents from the composition's LocalView until one is not a View; the
                // last element is the topmost View, and only a ViewGroup root is searched.
                Object root = SequencesKt.last(SequencesKt.generateSequence(view, PhotoFixComposables::parentOf));
                View rootGroup;
                if (root instanceof ViewGroup) {
                    rootGroup = (ViewGroup) root;
                } else {
                    rootGroup = null;
                }
                if (rootGroup != null) {
                    // The ad container lookup runs once, on first composition, and its result is
                    // kept in the slot afterwards.
                    remembered = rootGroup.findViewById(R.id.ad_container);
                } else {
                    remembered = null;
                }
                boolean found = remembered != null;
                // In debug mode a missing container is logged and the function returns at this
                // point; outside debug mode a null is remembered and layout continues.
                if (FeatureFlags2.isDebugMode() && !found) {
                    LogUtils.error("Ad View is null in OffsetByAd Modifier");
                    return;
                }
                composerImpl.updateRememberedValue(remembered);
            }
            View adContainer = (View) remembered;
            // The ad's offset: the ad stand-in shows no banner, so the panel keeps clear of the
            // bottom insets alone (OffsetByAdElement/OffsetNode, the ad layer, stay out).
            Modifier offsetModifier = WindowInsetsPaddingKt.windowInsetsPadding(Modifier.Companion, bottomInsets);
            // Same inline Box emission as in renderAdBanner: create or reuse the node, then set
            // the measure policy, locals, key hash and modifier in that order.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, offsetModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localScope);
            Integer keyHash = hashCode;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Value 1 selects the landscape branch; the two branches use different group keys and
            // different saveable keys, so each orientation restores its own saved state and a
            // rotation replaces the group.
            if (((Number) orientationState.getValue()).intValue() == 1) {
                composerImpl.startReplaceGroup(1820381315);
                // The content lambda is remembered under its own key; dirty << 3 & 0x380 carries
                // the holder's change bits into the provider's flags, and 0x36 fills the two
                // lowest slots with constant bits.
                navigationHost.SaveableStateProvider("landscapeNavigationContent", (Function2) ComposableLambdaKt.rememberComposableLambda(1252383479, true, PhotoFixNavigation.create(visible, contentModifier, primaryCallback, secondaryCallback, true), composerImpl, 54), composerImpl,
                        dirty << 3 & 0x380 | 0x36);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1820801985);
                navigationHost.SaveableStateProvider("portraitNavigationContent", (Function2) ComposableLambdaKt.rememberComposableLambda(-1302991744, true, PhotoFixNavigation.create(visible, contentModifier, primaryCallback, secondaryCallback, false), composerImpl, 54), composerImpl,
                        dirty << 3 & 0x380 | 0x36);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // The effect block is rebuilt when either callback was flagged changed.
            boolean callbacksChanged = (0xe000 & dirty) == 16384 | (0x70000 & dirty) == 131072;
            Object effect = composerImpl.rememberedValue();
            if (callbacksChanged || effect == empty) {
                effect = PhotoFixPanelEffects.navigationShown(primaryCallback, secondaryCallback);
                composerImpl.updateRememberedValue(effect);
            }
            // Keyed on Unit, the effect launches once when this call enters composition; later
            // rebuilt blocks do not relaunch it.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                // changed | 1 sets the force bit, so a restart always runs the body;
                // updateChangedFlags adjusts the caller's flags for reuse on restart.
                renderNavigationLayout(orientationState, navigationHost, visible, contentModifier, primaryCallback, secondaryCallback, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Picks the tool panel by testing the controller against a fixed chain of types. The first
     * match wins, so the order matters for a controller that is an instance of more than one. Each
     * branch has its own group key, so a switch of tool type replaces the group. A type with no
     * match, or a null controller, emits an empty group.
     */
    public static final void renderContentByType(State orientationState, BaseImageFixController controller, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(278448451);
        int dirty;
        // The orientation's slot is queried only when the caller left it at zero; the controller's
        // slot follows the same rule, with caller bit 0x40 choosing identity comparison.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(orientationState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(controller) : composerImpl.changedInstance(controller)) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean isAdjust = controller instanceof AdjustFragment;
            Modifier modifier = Modifier.Companion;
            if (isAdjust) {
                composerImpl.startReplaceGroup(1676125574);
                AdjustFragment adjust = (AdjustFragment) controller;
                // Shared flag layout: the orientation bits in slot 0, the controller's bits in
                // slot 1 with 0x40 added so the callee compares it by identity, and slot 2's
                // caller bits (0x180 from renderAdBanner) for the modifier.
                AdjustPanels.presetPanel(orientationState, adjust, modifier, composerImpl, dirty & 0x380 | (dirty & 0xe | 0x40 | dirty & 0x70));
                composerImpl.endReplaceGroup();
            } else if (controller instanceof LiquifyFragment) {
                composerImpl.startReplaceGroup(1676342853);
                LiquifyFragment liquify = (LiquifyFragment) controller;
                LiquifyComposables.render(orientationState, liquify, composerImpl, dirty & 0x380 | (dirty & 0xe | 0x40 | dirty & 0x70));
                composerImpl.endReplaceGroup();
            } else if (controller instanceof SmoothFunction) {
                composerImpl.startReplaceGroup(1676560070);
                SmoothFunction tool = (SmoothFunction) controller;
                ThirdToolPanel.render(orientationState, tool, modifier, composerImpl, dirty & 0x380 | (dirty & 0xe | 0x40 | dirty & 0x70));
                composerImpl.endReplaceGroup();
            } else if (controller instanceof MaskEditorView) {
                composerImpl.startReplaceGroup(1676775303);
                MaskEditorView tool = (MaskEditorView) controller;
                MaskPanel.LabeledContent(orientationState, tool, composerImpl, dirty & 0x380 | (dirty & 0xe | 0x40 | dirty & 0x70));
                composerImpl.endReplaceGroup();
            } else if (controller instanceof DrawCanvasFragment) {
                composerImpl.startReplaceGroup(1676989575);
                DrawCanvasFragment tool = (DrawCanvasFragment) controller;
                ImageFixComposables2.ImageFixPanel(orientationState, tool, composerImpl, dirty & 0x380 | (dirty & 0xe | 0x40 | dirty & 0x70));
                composerImpl.endReplaceGroup();
            } else if (controller instanceof FocusFragment) {
                composerImpl.startReplaceGroup(1677203971);
                FocusFragment tool = (FocusFragment) controller;
                SixthToolPanel.render(orientationState, tool, composerImpl, dirty & 0x380 | (dirty & 0xe | 0x40 | dirty & 0x70));
                composerImpl.endReplaceGroup();
            } else if (controller instanceof BrightnessEditor) {
                composerImpl.startReplaceGroup(1677424133);
                BrightnessEditor tool = (BrightnessEditor) controller;
                StrokeMaskPanel.LightUpToggleIcon(orientationState, tool, composerImpl, dirty & 0x380 | (dirty & 0xe | 0x40 | dirty & 0x70));
                composerImpl.endReplaceGroup();
            } else if (controller instanceof VignetteEditTool) {
                composerImpl.startReplaceGroup(1677643396);
                VignetteEditTool tool = (VignetteEditTool) controller;
                EighthToolPanel.render(orientationState, tool, composerImpl, dirty & 0x380 | (dirty & 0xe | 0x40 | dirty & 0x70));
                composerImpl.endReplaceGroup();
            } else if (controller instanceof SaturationFragment) {
                composerImpl.startReplaceGroup(1677864643);
                SaturationFragment tool = (SaturationFragment) controller;
                StrokeMaskPanel.ColorUpDownSection(orientationState, tool, composerImpl, dirty & 0x380 | (dirty & 0xe | 0x40 | dirty & 0x70));
                composerImpl.endReplaceGroup();
            } else if (controller instanceof ToneCurveController) {
                composerImpl.startReplaceGroup(1678086851);
                ToneCurveController tool = (ToneCurveController) controller;
                ToneCurvePanel.drawCurveTypeControls(orientationState, tool, modifier, composerImpl, dirty & 0x380 | (dirty & 0xe | 0x40 | dirty & 0x70));
                composerImpl.endReplaceGroup();
            } else if (controller instanceof OptimizationFilter) {
                composerImpl.startReplaceGroup(1678312128);
                OptimizationFilter tool = (OptimizationFilter) controller;
                OptimizationPanel.ThemedSurface(orientationState, tool, composerImpl, dirty & 0x380 | (dirty & 0xe | 0x40 | dirty & 0x70));
                composerImpl.endReplaceGroup();
            } else if (controller instanceof PhotoFixStickersFragment) {
                composerImpl.startReplaceGroup(1678544132);
                PhotoFixStickersFragment tool = (PhotoFixStickersFragment) controller;
                StickersPanel.ComposeSection(orientationState, tool, composerImpl, dirty & 0x380 | (dirty & 0xe | 0x40 | dirty & 0x70));
                composerImpl.endReplaceGroup();
            } else if (controller instanceof BackgroundController) {
                composerImpl.startReplaceGroup(1678763240);
                BackgroundController tool = (BackgroundController) controller;
                BackgroundPanel.BackgroundEditor(orientationState, tool, composerImpl, dirty & 0x380 | (dirty & 0xe | 0x40 | dirty & 0x70));
                composerImpl.endReplaceGroup();
            } else if (controller instanceof MapOverlayView) {
                composerImpl.startReplaceGroup(1678994810);
                MapOverlayView tool = (MapOverlayView) controller;
                // This callee gets a different layout: the controller's slot bits move up one slot
                // and slot 2's bits move down one, with 0x200 added; the orientation bits stay in
                // slot 0.
                FourteenthToolPanel.render(orientationState, tool, composerImpl, dirty << 3 & 0x380 | (dirty & 0xe | dirty >> 3 & 0x70 | 0x200));
                composerImpl.endReplaceGroup();
            } else if (controller instanceof FifteenthToolController) {
                composerImpl.startReplaceGroup(1679205858);
                FifteenthToolController tool = (FifteenthToolController) controller;
                FifteenthToolPanel.render(orientationState, tool, composerImpl, dirty & 0x380 | (dirty & 0xe | 0x40 | dirty & 0x70));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1679406428);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                renderContentByType(orientationState, controller, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Finds the PhotoFixView once per slot and binds it to the controller through a
     * DisposableEffect. The lookup tries the topmost View's descendant with id pfv first. When
     * that fails outside debug mode, it walks up from the composition's View and then searches a
     * subtree depth-first. The result, found or null, is remembered, so later compositions skip
     * the search.
     */
    public static final void findPhotoFixView(BaseImageFixController controller, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(332539120);
        // A single parameter slot: caller bit 8 picks identity comparison; mask 3 against 2 means
        // unchanged and not forced.
        int dirty = (((changed & 8) == 0 ? composerImpl.changed(controller) : composerImpl.changedInstance(controller)) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                LogUtils logger = LogUtils.INSTANCE;
                // Logging is wrapped in the same pattern twice: snapshot level and mode, save the
                // live values under the config's lock, set the snapshot, log, then restore.
                byte level = LogUtils.config().level;
                byte mode = LogUtils.config().mode;
                if (LogUtils.config().enabled) {
                    byte savedLevel;
                    byte savedMode;
                    synchronized (LogUtils.config()) {
                        savedLevel = LogUtils.config().level;
                        savedMode = LogUtils.config().mode;
                    }
                    LogUtils.config().level = level;
                    LogUtils.config().mode = mode;
                    try {
                        LogUtils.log("ImageFixBottom", "fastFindFixView: try to find PhotoFixView", view, view.getParent());
                    } catch (Throwable e) {
                        synchronized (LogUtils.config()) {
                            LogUtils current = LogUtils.INSTANCE;
                            // The saved values are restored only if level and mode still equal
                            // what was set here, so a change made meanwhile by another writer is
                            // kept; the exception is rethrown after restoring.
                            if (LogUtils.config().level == level && LogUtils.config().mode == mode) {
                                LogUtils.config().level = savedLevel;
                                LogUtils.config().mode = savedMode;
                            }
                        }
                        throw e;
                    }
                    synchronized (LogUtils.config()) {
                        if (LogUtils.config().level == level && LogUtils.config().mode == mode) {
                            LogUtils.config().level = savedLevel;
                            LogUtils.config().mode = savedMode;
                        }
                    }
                }
                // Same parent walk as in renderNavigationLayout; a root that is not a ViewGroup
                // gives no candidate.
                Object root = SequencesKt.last(SequencesKt.generateSequence(view, PhotoFixComposables::parentOf));
                View rootGroup;
                if (root instanceof ViewGroup) {
                    rootGroup = (ViewGroup) root;
                } else {
                    rootGroup = null;
                }
                // A missing root is only logged; the lookup continues and yields a null candidate.
                if (rootGroup == null) {
                    byte missingLevel = LogUtils.config().level;
                    byte missingMode = LogUtils.config().mode;
                    if (LogUtils.config().enabled) {
                        byte savedLevel;
                        byte savedMode;
                        synchronized (LogUtils.config()) {
                            savedLevel = LogUtils.config().level;
                            savedMode = LogUtils.config().mode;
                        }
                        LogUtils.config().level = missingLevel;
                        LogUtils.config().mode = missingMode;
                        try {
                            LogUtils.log("ImageFixBottom", "fastFindFixView: cannot find cl_root parent", view);
                        } catch (Throwable e) {
                            synchronized (LogUtils.config()) {
                                LogUtils current = LogUtils.INSTANCE;
                                if (LogUtils.config().level == missingLevel && LogUtils.config().mode == missingMode) {
                                    LogUtils.config().level = savedLevel;
                                    LogUtils.config().mode = savedMode;
                                }
                            }
                            throw e;
                        }
                        synchronized (LogUtils.config()) {
                            if (LogUtils.config().level == missingLevel && LogUtils.config().mode == missingMode) {
                                LogUtils.config().level = savedLevel;
                                LogUtils.config().mode = savedMode;
                            }
                        }
                    }
                }
                View candidate;
                if (rootGroup != null) {
                    candidate = rootGroup.findViewById(R.id.pfv);
                } else {
                    candidate = null;
                }
                // A view carrying the pfv id that is not a PhotoFixView counts as not found.
                if (candidate instanceof PhotoFixView) {
                    remembered = (PhotoFixView) candidate;
                } else {
                    remembered = null;
                }
                // The labeled block lets either search loop jump straight to storing a found view.
                search: {
                    if (remembered == null) {
                        // In debug mode the fallback search is not tried: a warning is logged and
                        // the function returns without storing a result.
                        if (FeatureFlags2.isDebugMode()) {
                            LogUtils.warn("无法通过 fastFindFixView 找到 PhotoFixView，请修改fastFindFixView 实现");
                            return;
                        }
                        // Fallback: walk up to the content view, then search its subtree depth-first.
                        View previous = view;
                        // The climb stops at a PhotoFixView (found), at the android.R.id.content
                        // view (search starts there), or at a View whose parent is not a View,
                        // where the search starts from the previous view, i.e. the one below it,
                        // or from the start view if nothing was climbed.
                        while (true) {
                            if (view != null) {
                                if (view instanceof PhotoFixView) {
                                    remembered = (PhotoFixView) view;
                                    break search;
                                }
                                if (view.getId() == android.R.id.content) {
                                    break;
                                }
                                ViewParent parent = view.getParent();
                                if (parent instanceof View) {
                                    View next = (View) parent;
                                    previous = view;
                                    view = next;
                                    continue;
                                }
                            }
                            view = previous;
                            break;
                        }
                        // The deque is used as a stack; children are pushed last to first, so a
                        // group with children c0, c1, c2 pushes c2, c1, c0 and pops c0 first,
                        // giving a pre-order, left-to-right search.
                        ArrayDeque<View> pending = new ArrayDeque<>();
                        pending.addLast(view);
                        while (!pending.isEmpty()) {
                            View next = (View) pending.removeLast();
                            if (next instanceof PhotoFixView) {
                                remembered = (PhotoFixView) next;
                                break search;
                            }
                            if (next instanceof ViewGroup) {
                                ViewGroup group = (ViewGroup) next;
                                for (int index = group.getChildCount() - 1; -1 < index; index--) {
                                    View childAt = group.getChildAt(index);
                                    childAt.getClass();
                                    pending.addLast(childAt);
                                }
                            }
                        }
                        // The whole subtree was searched without a match, so null is remembered.
                        remembered = null;
                    }
                }
                composerImpl.updateRememberedValue(remembered);
            }
            PhotoFixView fixView = (PhotoFixView) remembered;
            // The effect factory is rebuilt when the found view differs by identity, or when the
            // controller was flagged changed or, with caller bit 8 set, differs by identity.
            boolean invalid = composerImpl.changedInstance(fixView) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(controller));
            Object effect = composerImpl.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                effect = new HwFixListener(fixView, controller);
                composerImpl.updateRememberedValue(effect);
            }
            Function1 disposable = (Function1) effect;
            KProperty[] propertyRefs = BaseImageFixController.RatioConfig2;
            // Keyed on the controller: a new controller disposes the old effect and starts the new
            // one, while a rebuilt factory alone does not rerun it.
            EffectsKt.DisposableEffect(controller, disposable, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, f) -> {
                findPhotoFixView(controller, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** The parent of a view while it is a view, else null: the walk up to the root. */
    private static View parentOf(View view) {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    }

    /**
     * Returns at once for a non-null value; a null value is passed on with the message to
     * LogUtils.fail.
     */
    public static void requireNotNull(Object value, String message) {
        if (value != null) {
            return;
        }
        LogUtils.fail(message);
    }

    /**
     * The remote config's values, from the remote-config stand-in (ConfigSource2: nothing is
     * fetched). The receiver is only checked: RemoteConfigContinuation passes AppHelper.kindFour.
     */
    public static final ConfigValues resolveService(Object reportController) {
        reportController.getClass();
        // The config source is looked up from the registry by its class; the cast fails if the
        // registered object is of another type.
        ConfigValues service = ((ConfigSource2) AppComponentRegistry.getInstance().get(ConfigSource2.class)).getConfig();
        // A null config throws a NullPointerException here instead of reaching the caller.
        service.getClass();
        return service;
    }

    /**
     * Clears the controller at the given index, then hides it: onValueChanged(null) runs before
     * the visibility setter gets false. An index with no controller changes nothing.
     */
    public static void resetSlot(int index, Function1 visibilitySetter, Function1 controllerAt) {
        visibilitySetter.getClass();
        controllerAt.getClass();
        BaseImageFixController controller = (BaseImageFixController) controllerAt.invoke(index);
        if (controller == null) {
            return;
        }
        controller.onValueChanged(null);
        visibilitySetter.invoke(Boolean.FALSE);
    }

    /** OkHttp's Cache-Control parse (this was a copy of it): the served library parses. */
    public static CacheControl parseCacheControl(Headers headers) {
        return CacheControl.Companion.parse(headers);
    }
}
