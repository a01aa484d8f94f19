/*
 * Connects the hair editor's Compose screens to five flows. Each of the five methods is a
 * restartable composable that remembers a suspend block, which collects one flow and passes every
 * value to the caller's binaryInvoker. LaunchedEffect, keyed on the HairImageView, then runs that
 * block. The block is rebuilt only when the flow's owner or binaryInvoker changes, and collection
 * restarts only when the HairImageView changes. Each method ends by registering itself to be
 * called again when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The hair editor's flow collectors (HairstyleController's collectTouch, collectHairBean,
 * collectDetectFlag, collectDetect, collectMirroring) from
 * PuzzleScreens with their effects: each launches, keyed on the hair layer, a collection of one
 * flow of the stack or detector that hands every value to the block.
 */
public final class HairCollectors {
    /**
     * Holds only static composables, so no instance is made.
     */
    private HairCollectors() {
    }

    /**
     * Uses plain collect, so events reach binaryInvoker one at a time, and a slow block delays the
     * next event.
     */
    public static final void showPanel(ClickListeners clickListeners, HairImageView hairImageView, Function2 binaryInvoker, Composer composer, int i) {
        // getClass on null throws NullPointerException, so a null clickListeners or binaryInvoker
        // fails here before any group opens; hairImageView is not checked.
        clickListeners.getClass();
        binaryInvoker.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The key identifies this call's group of slots, so the remembered effect is found again
        // on later recompositions.
        composerImpl.startRestartGroup(-1566562951);
        // Builds three-bit change slots per argument (bits 1–3, 4–6, 7–9): 4, 32 or 256 when the
        // composer sees a new instance, else 2, 16 or 128, ORed with the caller's flags. With
        // nothing changed and i at 0, i2 is 2|16|128 = 146.
        int i2 = (composerImpl.changedInstance(clickListeners) ? 4 : 2) | i | (composerImpl.changedInstance(hairImageView) ? 32 : 16) | (composerImpl.changed(binaryInvoker) ? 256 : 128);
        // Mask 0x93 keeps bit 0 and the low bit of each slot. A result of exactly 146 means all
        // three arguments were the same and bit 0 was clear, so the body may be skipped. A set bit
        // 0 always makes the result differ from 146, which forces a run.
        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            // The block is rebuilt when the caller flagged clickListeners as different (slot value
            // 4), when the composer sees a new clickListeners, or when binaryInvoker's slot reads
            // 256.
            int invalid = ((i2 & 0xe) != 4 && !composerImpl.changedInstance(clickListeners) ? 0 : 1) | ((i2 & 0x380) == 256 ? 1 : 0);
            Object effect = composerImpl.rememberedValue();
            // Empty marks the first composition, when nothing has been remembered yet.
            if (invalid != 0 || effect == Composer.Companion.getEmpty()) {
                // The stack's events flow, read once when
                // the effect starts; each event is handed to the block.
                effect = (Function2) (scope, continuation) -> ((Flow) clickListeners.events.getValue())
                        .collect((value, c) -> binaryInvoker.invoke(value, c), (Continuation) continuation);
                composerImpl.updateRememberedValue(effect);
            }
            // LaunchedEffect cancels and relaunches only when hairImageView changes, so a block
            // remembered later under the same key waits for that key to change.
            EffectsKt.LaunchedEffect(hairImageView, (Function2) effect, composerImpl, 0);
        } else {
            // All arguments are the same, so the remembered block and its running collection stay
            // as they are.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then no rerun is registered.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                // Reruns with the fixed flag value 73, where the three detector methods pass i |
                // 1.
                showPanel(clickListeners, hairImageView, binaryInvoker, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(73));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Same shape as showPanel, with hairstyleState as the checked first argument.
     */
    public static final void showSidePanel(HairstyleState hairstyleState, HairImageView hairImageView, Function2 binaryInvoker, Composer composer, int i) {
        hairstyleState.getClass();
        binaryInvoker.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1850280404);
        int i2 = (composerImpl.changedInstance(hairstyleState) ? 4 : 2) | i | (composerImpl.changedInstance(hairImageView) ? 32 : 16) | (composerImpl.changed(binaryInvoker) ? 256 : 128);
        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            int invalid = ((i2 & 0xe) != 4 && !composerImpl.changedInstance(hairstyleState) ? 0 : 1) | ((i2 & 0x380) == 256 ? 1 : 0);
            Object effect = composerImpl.rememberedValue();
            // collectLatest cancels the block still running for an older value when a newer one
            // arrives, so only the newest value is sure to be handled to the end.
            if (invalid != 0 || effect == Composer.Companion.getEmpty()) {
                // The latest of the pending bean's flow.
                effect = (Function2) (scope, continuation) -> FlowKt.collectLatest(hairstyleState.getPagingFlow(), binaryInvoker, (Continuation) continuation);
                composerImpl.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(hairImageView, (Function2) effect, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                showSidePanel(hairstyleState, hairImageView, binaryInvoker, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(73));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Only the composer's changedInstance check and binaryInvoker's slot rebuild the block here;
     * the caller's flags for the detector are not read for this.
     */
    public static final void showToggleItem(HairStackDetector hairStackDetector, HairImageView hairImageView, Function2 binaryInvoker, Composer composer, int i) {
        binaryInvoker.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1185219758);
        int i2 = (composerImpl.changedInstance(hairStackDetector) ? 4 : 2) | i | (composerImpl.changedInstance(hairImageView) ? 32 : 16) | (composerImpl.changed(binaryInvoker) ? 256 : 128);
        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            boolean invalid = composerImpl.changedInstance(hairStackDetector) | ((i2 & 0x380) == 256);
            Object effect = composerImpl.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                // DetectorEffect kind 0: the detector's "not detected" flag.
                effect = (Function2) (scope, continuation) -> hairStackDetector.getDetectFlag()
                        .collect((value, c) -> binaryInvoker.invoke(value, c), (Continuation) continuation);
                composerImpl.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(hairImageView, (Function2) effect, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // DetectorRestart kind 2: the call again with the caller's flags.
            scope.updateScope((c, f) -> {
                // OR-ing in 1 sets bit 0, which by the check above makes the rerun execute its
                // body rather than skip.
                showToggleItem(hairStackDetector, hairImageView, binaryInvoker, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void showToggleItemAlt(HairStackDetector hairStackDetector, HairImageView hairImageView, Function2 binaryInvoker, Composer composer, int i) {
        binaryInvoker.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-367844352);
        int i2 = (composerImpl.changedInstance(hairStackDetector) ? 4 : 2) | i | (composerImpl.changedInstance(hairImageView) ? 32 : 16) | (composerImpl.changed(binaryInvoker) ? 256 : 128);
        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            boolean invalid = composerImpl.changedInstance(hairStackDetector) | ((i2 & 0x380) == 256);
            Object effect = composerImpl.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                // DetectorEffect kind 1: the placed hair's mesh, once there is one.
                effect = (Function2) (scope, continuation) -> FlowKt.filterNotNull(hairStackDetector.getMeshData())
                        .collect((value, c) -> binaryInvoker.invoke(value, c), (Continuation) continuation);
                composerImpl.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(hairImageView, (Function2) effect, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // DetectorRestart kind 1: the call again with the caller's flags.
            scope.updateScope((c, f) -> {
                showToggleItemAlt(hairStackDetector, hairImageView, binaryInvoker, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * cacheFlow's value is read once when the block starts, so a later replacement of that flow is
     * not followed until hairImageView changes.
     */
    public static final void showToggleItemOther(HairStackDetector hairStackDetector, HairImageView hairImageView, Function2 binaryInvoker, Composer composer, int i) {
        binaryInvoker.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-603706471);
        int i2 = (composerImpl.changedInstance(hairStackDetector) ? 4 : 2) | i | (composerImpl.changedInstance(hairImageView) ? 32 : 16) | (composerImpl.changed(binaryInvoker) ? 256 : 128);
        if (composerImpl.shouldExecute((i2 & 0x93) != 146, i2 & 1)) {
            boolean invalid = composerImpl.changedInstance(hairStackDetector) | ((i2 & 0x380) == 256);
            Object effect = composerImpl.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                // DetectorEffect kind 2: the placed hair's mirroring (HairstyleState.cacheFlow).
                effect = (Function2) (scope, continuation) -> ((Flow) hairStackDetector.pushController.cacheFlow.getValue())
                        .collect((value, c) -> binaryInvoker.invoke(value, c), (Continuation) continuation);
                composerImpl.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(hairImageView, (Function2) effect, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // DetectorRestart kind 0: the call again with the caller's flags.
            scope.updateScope((c, f) -> {
                // As in the other detector methods, bit 0 forces the rerun to execute its body.
                showToggleItemOther(hairStackDetector, hairImageView, binaryInvoker, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
