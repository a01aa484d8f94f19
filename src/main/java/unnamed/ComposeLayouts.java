/*
 * Two composable functions built on the Compose runtime's restart-group pattern: each opens a
 * restart group, folds argument changes into a dirty bitmask, and runs its body only when
 * shouldExecute allows it. Each then re-registers itself through updateScope so Compose can call
 * it again with the same arguments. showLoadingAnimation passes the controller's loading flag, a
 * remembered lambda and callback-driven content to ScaffoldLayout2.b. showSelectableItem remembers
 * a coroutine scope, a measurer, two mutable states and helper objects, then feeds them to
 * ComposedModifier.ScrollableContent.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class ComposeLayouts {
    public static final void showLoadingAnimation(
            Modifier composeModifier,
            HairGenerator loadingController,
            Function0 onRewardRequest,
            Function0 onVipProceeded,
            Function0 onVipCanceled,
            Function1 onRewardEarned,
            Function1 onAdViewed,
            Function0 onDismiss,
            Function2 blockLoadingViewWhenDisableAds,
            Composer composer,
            int i
    ) {
        // The getClass() calls act as null checks: a null argument throws NullPointerException
        // before any group is opened.
        loadingController.getClass();
        onRewardRequest.getClass();
        onVipProceeded.getClass();
        onVipCanceled.getClass();
        onRewardEarned.getClass();
        onAdViewed.getClass();
        onDismiss.getClass();
        blockLoadingViewWhenDisableAds.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1116780838);
        // Each argument gets a 3-bit slot. The lower value of each pair, such as 16 for the
        // controller, records it as unchanged, and the higher one, such as 32, records it as
        // changed; 6 fills the modifier slot without comparing it.
        int i2 = i | 6 | (composerImpl.changedInstance(loadingController) ? 32 : 16) | (composerImpl.changedInstance(onRewardRequest) ? 256 : 128) | (composerImpl.changedInstance(onVipProceeded) ? 2048 : 1024) | (composerImpl.changedInstance(onVipCanceled) ? 16384 : 8192) | (composerImpl.changedInstance(onRewardEarned) ? 131072 : 65536) | (composerImpl.changedInstance(onAdViewed) ? 1048576 : 524288) | (composerImpl.changed(blockLoadingViewWhenDisableAds) ? 67108864 : 33554432);
        Modifier modifier;
        // The mask keeps bit 0 and the unchanged bit of every slot, so the masked value equals
        // 38347922 only when every slot reads unchanged and bit 0 is clear, which is the one case
        // where the body is skipped.
        if (composerImpl.shouldExecute((38347923 & i2) != 38347922, i2 & 1)) {
            // loadingState must hold a Boolean; the cast fails on any other type, and a null value
            // fails at getClass.
            Boolean bool = (Boolean) loadingController.loadingState.getValue();
            bool.getClass();
            boolean zBooleanValue = bool.booleanValue();
            // rememberedValue returns the Empty marker only on first composition, so the lambda is
            // created once and reused afterwards.
            Object objM0 = composerImpl.rememberedValue();
            if (objM0 == Composer.Companion.getEmpty()) {
                objM0 = new TransitionSpecLambda((byte) 27);
                composerImpl.updateRememberedValue(objM0);
            }
            Function1 function1 = (Function1) objM0;
            ComposableLambda composableLambdaP = ComposableLambda2.p(-833121827, new VipAwareContent(loadingController, onRewardRequest, onVipProceeded, onVipCanceled, onRewardEarned, onAdViewed, onDismiss, blockLoadingViewWhenDisableAds), composerImpl);
            modifier = Modifier.Companion;
            ScaffoldLayout2.b(zBooleanValue, modifier, function1, null, "loading_animation", null, composableLambdaP, composerImpl, 1597872, 40);
        } else {
            composerImpl.skipToGroupEnd();
            // After a skip, the caller's modifier is kept for the restart lambda below; after a
            // run, Modifier.Companion is stored instead.
            modifier = composeModifier;
        }
        ScopeUpdateScope scopeUpdateS = composerImpl.endRestartGroup();
        if (scopeUpdateS != null) {
            scopeUpdateS.updateScope(new LoadingAnimationUpdater(modifier, loadingController, onRewardRequest, onVipProceeded, onVipCanceled, onRewardEarned, onAdViewed, onDismiss, blockLoadingViewWhenDisableAds, i, (byte) 1));
        }
    }

    public static final void showSelectableItem(
            ReadyState itemState,
            Function0 onShowVideo,
            CoroutineScopeHolder scopeHolder,
            Composer composer,
            int changed
    ) {
        onShowVideo.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-548688210);
        int i = changed;
        // Only slots the caller left at 0 are computed here, and values already supplied in
        // changed are kept; for itemState, 4 means changed and 2 unchanged.
        int i2 = (changed & 6) == 0 ? i | (composerImpl.changedInstance(itemState) ? 4 : 2) : i;
        if ((changed & 48) == 0) {
            i2 |= composerImpl.changedInstance(onShowVideo) ? 32 : 16;
        }
        int i3 = changed & 384;
        if (i3 == 0) {
            // Bit 512 of the caller flags picks identity comparison (changedInstance) over
            // equality comparison (changed) for scopeHolder.
            i2 |= ((changed & 512) == 0 ? composerImpl.changed(scopeHolder) : composerImpl.changedInstance(scopeHolder)) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 and the unchanged bit of the three slots; the body is skipped only
        // when the masked value equals 146.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            Object objM0 = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (objM0 == emptyMarker) {
                objM0 = ComposeRuntimeHelper.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(objM0);
            }
            CoroutineScope coroutineScope2 = (CoroutineScope) objM0;
            Modifier modifierL = PaddingModifiers.padding(SizeModifiers.d(Modifier.Companion, 1.0f), 15.0f, 16.0f, 15.0f, 0.0f, 8);
            composerImpl.startReplaceGroup(-1003410150);
            composerImpl.startReplaceGroup(212064437);
            composerImpl.endReplaceGroup();
            Density2 density2 = (Density2) composerImpl.consume(ImeConstants.h);
            Object objM02 = composerImpl.rememberedValue();
            if (objM02 == emptyMarker) {
                // The measurer is built with the density read at first composition, because this
                // slot is refilled only while it holds Empty.
                objM02 = new WidgetMeasurer(density2);
                composerImpl.updateRememberedValue(objM02);
            }
            WidgetMeasurer widgetMeasurer = (WidgetMeasurer) objM02;
            Object objM03 = composerImpl.rememberedValue();
            if (objM03 == emptyMarker) {
                objM03 = new SequenceBuilder();
                composerImpl.updateRememberedValue(objM03);
            }
            SequenceBuilder sequenceBuilder = (SequenceBuilder) objM03;
            Object objM04 = composerImpl.rememberedValue();
            if (objM04 == emptyMarker) {
                // Boolean state starting at false; structural equality means writing an equal
                // value does not invalidate its readers.
                objM04 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objM04);
            }
            final MutableState mutableState = (MutableState) objM04;
            Object objM05 = composerImpl.rememberedValue();
            if (objM05 == emptyMarker) {
                objM05 = new SequenceHolder(sequenceBuilder);
                composerImpl.updateRememberedValue(objM05);
            }
            final SequenceHolder sequenceHolder = (SequenceHolder) objM05;
            Object objM06 = composerImpl.rememberedValue();
            if (objM06 == emptyMarker) {
                // Unit-valued state created with the ScopeProvider.h policy and shared by the
                // placement policy and the content lambda.
                objM06 = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, ScopeProvider.h);
                composerImpl.updateRememberedValue(objM06);
            }
            final MutableState mutableState2 = (MutableState) objM06;
            // The non-short-circuit | makes both changed calls run every time, because each one
            // reads and advances its own slot; with || the slot positions would shift whenever the
            // first call returned true.
            boolean zH = composerImpl.changedInstance(widgetMeasurer) | composerImpl.changed(257);
            Object objM07 = composerImpl.rememberedValue();
            if (zH || objM07 == emptyMarker) {
                // The placement policy is rebuilt only when zH is true or on first composition,
                // and it shares both states, the measurer and sequenceHolder with the content
                // below.
                PlacementPolicyFactory placementPolicyFactory = new PlacementPolicyFactory(mutableState2, widgetMeasurer, sequenceHolder, mutableState, (byte) 11);
                composerImpl.updateRememberedValue(placementPolicyFactory);
                objM07 = placementPolicyFactory;
            }
            PlacementPolicy placementPolicy = (PlacementPolicy) objM07;
            Object objM08 = composerImpl.rememberedValue();
            if (objM08 == emptyMarker) {
                objM08 = new ItemFactory(mutableState, sequenceHolder, (byte) 11);
                composerImpl.updateRememberedValue(objM08);
            }
            Function0 function0 = (Function0) objM08;
            boolean zH2 = composerImpl.changedInstance(widgetMeasurer);
            Object objM09 = composerImpl.rememberedValue();
            if (zH2 || objM09 == emptyMarker) {
                objM09 = new ByteKeyedLambda(widgetMeasurer, (byte) 11);
                composerImpl.updateRememberedValue(objM09);
            }
            Modifier modifierSemantics = SwitchHelper.b(modifierL, false, (Function1) objM09);
            CoroutineScopeHolder coroutineScopeHolder = scopeHolder;
            // ContentBuilder captures the shared states, the sequence builder, the item factory,
            // the item state, both scopes and onShowVideo for the scrollable content.
            ComposableLambda composableLambdaP = ComposableLambda2.p(1200550679, new ContentBuilder(mutableState2, sequenceBuilder, function0, itemState, coroutineScope2, coroutineScopeHolder, onShowVideo, (byte) 4), composerImpl);
            ComposedModifier.ScrollableContent(modifierSemantics, composableLambdaP, placementPolicy, composerImpl, 48);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateS = composerImpl.endRestartGroup();
        if (scopeUpdateS != null) {
            scopeUpdateS.updateScope(new ReadyStateUpdater(itemState, onShowVideo, scopeHolder, changed, (byte) 28));
        }
    }

    // groupByProximity (the face list's reading order) is in FaceGrouping.
}
