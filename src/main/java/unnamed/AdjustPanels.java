/*
 * Builds an image-adjustment panel in Compose and chooses between a main adjustment view and a
 * white intensity card. presetPanel remembers per-fragment state: an intensity int fed by the
 * fragment's mode-change listener, a second int state, the fragment's ImageAdjustments, a
 * LazyValue over the presets factory and an optional AdjustGuideState. It then emits one layout
 * node whose child depends on the intensity value. intensityCard receives those holders, together
 * with their setters and getter wrappers, and hands them to IntensityCardContent inside a white
 * Surface. Both functions follow the composer's restart-group order: start the group, build a
 * dirty mask, run or skip the body, end the group and register a scope update.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.InspectionModeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.zalnero.removal.R;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.OwnerSnapshotObserver;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class AdjustPanels {

    /**
     * 白色 Surface 包裹的强度卡片.
     */
    public static final void intensityCard(int index, AdjustFragment adjustFragment, Function1 function1, Function0 function0, LazyValue lazyValue, AdjustGuideState adjustGuideState, ImageAdjustments imageAdjustments, Function1 function12, Function0 function02, Composer composer, int changed) {
        ComposerImpl composerimpl = (ComposerImpl) composer;
        // Every path must reach endRestartGroup below, including the skip path, or the composer's
        // group stack is left unbalanced.
        composerimpl.startRestartGroup(758585388);
        Modifier.Companion modifiercompanion = Modifier.Companion;
        int dirty;
        // Each argument owns a bit field in changed. When a field is zero, the composer compares
        // the argument itself and records changed or same in that field. For example, index uses
        // mask 48 and gets 32 if it differs from the stored value, 16 if not.
        if ((changed & 6) == 0) {
            dirty = (composerimpl.changed(modifiercompanion) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerimpl.changed(index) ? 32 : 16;
        }
        // For this slot, bit 512 in the caller's flags switches the test from changed to
        // changedInstance. lazyValue and imageAdjustments use the same pattern with 262144 and
        // 16777216.
        if ((changed & 384) == 0) {
            dirty |= ((changed & 512) == 0 ? composerimpl.changed(adjustFragment) : composerimpl.changedInstance(adjustFragment)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerimpl.changedInstance(function1) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerimpl.changedInstance(function0) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= ((changed & 262144) == 0 ? composerimpl.changed(lazyValue) : composerimpl.changedInstance(lazyValue)) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composerimpl.changed(adjustGuideState) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= ((changed & 16777216) == 0 ? composerimpl.changed(imageAdjustments) : composerimpl.changedInstance(imageAdjustments)) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composerimpl.changedInstance(function12) ? 67108864 : 33554432;
        }
        int flags = (changed & 805306368) == 0 ? dirty | (composerimpl.changedInstance(function02) ? 536870912 : 268435456) : dirty;
        // The body is skipped only when the composer allows skipping and the masked flags show
        // every compared argument as unchanged; otherwise the Surface is recomposed.
        if (composerimpl.shouldExecute((306783379 & flags) != 306783378, flags & 1)) {
            // The content block is held by rememberComposableLambda, so the Surface keeps one
            // lambda instance across recompositions. The block captures all nine values passed to
            // this function.
            MaterialSurfaces.drawSurface(modifiercompanion, null, PackedColor.White, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(494791, true, new IntensityCardContent(index, function0, lazyValue, adjustGuideState, adjustFragment, function1, imageAdjustments, function02, function12), composerimpl, 54), composerimpl, (flags & 14) | 12583296, 122);
        } else {
            // Skipping keeps the previously emitted Surface and its slots untouched.
            composerimpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerimpl.endRestartGroup();
        // A null scope means nothing here was read that can trigger a recompose. Otherwise the
        // stored object rebuilds this call with the same arguments and the caller's original
        // changed value, not the computed dirty mask.
        if (scope != null) {
            scope.updateScope(new ForwardingLambda(index, adjustFragment, function1, function0, lazyValue, adjustGuideState, imageAdjustments, function12, function02, changed));
        }
    }

    /**
     * 调节面板: 强度为 0 时显示主内容, 否则显示强度卡片.
     */
    public static final void presetPanel(State mutableState, AdjustFragment adjustFragment, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerimpl = (ComposerImpl) composer;
        composerimpl.startRestartGroup(-927673702);
        int dirty;
        // The first slot covers the state object; the fragment slot (mask 112) is tested by
        // instance. presetPanel passes that slot on to intensityCard.
        if ((changed & 6) == 0) {
            dirty = changed | (composerimpl.changed(mutableState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int flags = (changed & 48) == 0 ? dirty | (composerimpl.changedInstance(adjustFragment) ? 32 : 16) : dirty;
        // Skips the whole panel, node included, when neither argument changed and skipping is
        // allowed.
        if (composerimpl.shouldExecute((flags & 147) != 146, flags & 1)) {
            ProvidableCompositionLocal enabledLocal = InspectionModeKt.getLocalInspectionMode();
            // In inspection mode the guide state is null.
            boolean booleanValue = ((Boolean) composerimpl.consume(enabledLocal)).booleanValue();
            Object objM = composerimpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (objM == empty) {
                // The constructor receives the inspection flag, so the remembered guide state is
                // decided once, at first composition. It is never rebuilt afterwards.
                AdjustGuideState adjustGuideState = new AdjustGuideState(booleanValue);
                objM = adjustGuideState;
                // The guide state is kept only while not in inspection mode and showGuide is still true.
                // Otherwise null is remembered, and the card receives null.
                if (booleanValue || !((Boolean) adjustGuideState.showGuide.getValue()).booleanValue()) {
                    objM = null;
                }
                composerimpl.updateRememberedValue(objM);
            }
            AdjustGuideState adjustGuideState2 = (AdjustGuideState) objM;
            // The guide overlay and its disposable effect are composed only outside inspection mode.
            // Each branch has its own replace group, so switching branches drops the other
            // branch's slots.
            if (!((Boolean) composerimpl.consume(enabledLocal)).booleanValue()) {
                composerimpl.startReplaceGroup(1787499878);
                // The effect object is rebuilt when the fragment slot reports a change, the
                // fragment instance differs, or the remembered guide state changes.
                boolean z = ((flags & 112) == 32 | composerimpl.changedInstance(adjustFragment)) | composerimpl.changed(adjustGuideState2);
                Object objM2 = composerimpl.rememberedValue();
                if (z || objM2 == empty) {
                    objM2 = new AdjustGuideEffect(adjustFragment, adjustGuideState2);
                    composerimpl.updateRememberedValue(objM2);
                }
                Function1 function1 = (Function1) objM2;
                // Keyed only on adjustFragment, so the effect is disposed and started again only
                // when the fragment changes.
                EffectsKt.DisposableEffect(adjustFragment, function1, composerimpl, 0);
                RetouchHelper.guideOverlay(adjustGuideState2, composerimpl, 0);
                composerimpl.endReplaceGroup();
            } else {
                composerimpl.startReplaceGroup(1787717064);
                composerimpl.endReplaceGroup();
            }
            int fragmentBits = flags & 112;
            boolean intensityChanged = fragmentBits == 32 | composerimpl.changed(adjustFragment);
            Object objM3 = composerimpl.rememberedValue();
            if (intensityChanged || objM3 == empty) {
                // Seeded from the fragment's current intensity and recreated whenever the fragment
                // changes. The new fragment then gets this fresh state's setter as its listener.
                MutableIntState intensityState = SnapshotIntStateKt.mutableIntStateOf(adjustFragment.getIntensity());
                objM3 = intensityState;
                // component2 is the state's setter. Mode changes in the fragment write straight
                // into intensityState, and that write recomposes the branch choice below.
                adjustFragment.setModeChangeListener(intensityState.component2());
                composerimpl.updateRememberedValue(objM3);
            }
            MutableIntState pInt3 = (MutableIntState) objM3;
            Object objM4 = composerimpl.rememberedValue();
            if (objM4 == empty) {
                // Remembered without keys, so this second int starts at 0 once and survives
                // fragment changes.
                objM4 = SnapshotIntStateKt.mutableIntStateOf(0);
                composerimpl.updateRememberedValue(objM4);
            }
            MutableIntState pInt6 = (MutableIntState) objM4;
            boolean adjustmentsChanged = fragmentBits == 32 | composerimpl.changed(adjustFragment);
            Object objM5 = composerimpl.rememberedValue();
            if (adjustmentsChanged || objM5 == empty) {
                ImageAdjustments adjustments = adjustFragment.getColorState().states;
                objM5 = adjustments;
                // select runs only when this slot is created or the fragment changes, using the
                // two ints at that moment. At first composition with intensity 2 it calls
                // select(2, 0); later changes to either int do not call it from here.
                adjustments.select(pInt3.getIntValue(), pInt6.getIntValue());
                composerimpl.updateRememberedValue(objM5);
            }
            ImageAdjustments imageAdjustments = (ImageAdjustments) objM5;
            Object objM6 = composerimpl.rememberedValue();
            if (objM6 == empty) {
                // Remembered with no keys, so the LazyValue keeps the method reference bound to
                // the fragment seen at first composition.
                Function0 reference = adjustFragment::getPresetsFactory;
                objM6 = new LazyValue(reference, null);
                composerimpl.updateRememberedValue(objM6);
            }
            LazyValue lazyValue = (LazyValue) objM6;
            Object value = lazyValue.getValue();
            boolean zH2 = composerimpl.changedInstance(lazyValue) | (fragmentBits == 32 | composerimpl.changedInstance(adjustFragment));
            Object objM7 = composerimpl.rememberedValue();
            if (zH2 || objM7 == empty) {
                objM7 = PresetEventsEffect.collect(lazyValue, adjustFragment);
                composerimpl.updateRememberedValue(objM7);
            }
            Function2 function2 = (Function2) objM7;
            // The effect restarts, cancelling the previous coroutine, whenever the lazy value's
            // result or the fragment changes. Its body comes from PresetEventsEffect.collect.
            EffectsKt.LaunchedEffect(value, adjustFragment, function2, composerimpl, 0);
            // The container is a top-start box with no minimum-size propagation. A new node is
            // created while inserting; otherwise the existing node is reused, and its policy,
            // locals, key hash and modifier are applied to it.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerimpl.getCompoundKeyHash());
            CompositionLocalMap mPtr2 = composerimpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerimpl, modifier);
            composerimpl.startReusableNode();
            if (composerimpl.getInserting()) {
                composerimpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerimpl.useNode();
            }
            ComposeSlot.set(composerimpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerimpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), mPtr2);
            Integer num = hashCode;
            ComposeSlot.set(composerimpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), num);
            ComposeSlot.reconcile(composerimpl);
            ComposeSlot.set(composerimpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Reading the intensity state here makes this composition depend on it. A write
            // through the fragment's listener moves between the two replace groups, and each group
            // keeps its own remembered slots.
            if (pInt3.getIntValue() == 0) {
                composerimpl.startReplaceGroup(509171279);
                boolean z4 = fragmentBits == 32 | composerimpl.changed(adjustFragment);
                Object objM11 = composerimpl.rememberedValue();
                if (z4 || objM11 == empty) {
                    // The controller is fetched from the fragment and remembered, and it is
                    // fetched again only when the fragment changes.
                    objM11 = adjustFragment.getOrCreateLocalAdjustment();
                    composerimpl.updateRememberedValue(objM11);
                }
                LocalAdjustController localAdjustController = (LocalAdjustController) objM11;
                // mainContent gets the externally supplied int state value, not the remembered
                // intensity.
                LocalAdjustContent.mainContent(((Number) mutableState.getValue()).intValue(), 0, composerimpl, localAdjustController, null);
                composerimpl.endReplaceGroup();
            } else {
                composerimpl.startReplaceGroup(509475482);
                int intValue = ((Number) mutableState.getValue()).intValue();
                // The setter and its getter wrapper are remembered per pInt3 instance, so they are
                // rebuilt after a fragment change replaces that state.
                boolean z2 = composerimpl.changed(pInt3);
                Object objM8 = composerimpl.rememberedValue();
                if (z2 || objM8 == empty) {
                    objM8 = pInt3.component2();
                    composerimpl.updateRememberedValue(objM8);
                }
                Function1 function12 = (Function1) objM8;
                boolean z3 = composerimpl.changed(pInt3);
                Object objM9 = composerimpl.rememberedValue();
                if (z3 || objM9 == empty) {
                    objM9 = new IntGetter(pInt3, (byte) 1);
                    composerimpl.updateRememberedValue(objM9);
                }
                Function0 function0 = (Function0) objM9;
                // pInt6 is never recreated, so its setter and wrapper need no keys.
                Object objM10 = composerimpl.rememberedValue();
                if (objM10 == empty) {
                    objM10 = pInt6.component2();
                    composerimpl.updateRememberedValue(objM10);
                }
                Function1 function13 = (Function1) objM10;
                Object objM12 = composerimpl.rememberedValue();
                if (objM12 == empty) {
                    objM12 = new IntGetter(pInt6, (byte) 0);
                    composerimpl.updateRememberedValue(objM12);
                }
                Function0 function02 = (Function0) objM12;
                // Shifting flags left by 3 moves presetPanel's fragment field (mask 112) into
                // intensityCard's fragment field (mask 896). A recorded 32 becomes 256, so
                // intensityCard reuses that result instead of comparing the fragment again.
                intensityCard(intValue, adjustFragment, function12, function0, lazyValue, adjustGuideState2, imageAdjustments, function13, function02, composerimpl, 0x37000206 | flags << 3 & 0x380);
                composerimpl.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode; the branch groups above are its
            // children.
            composerimpl.endNode();
        } else {
            composerimpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerimpl.endRestartGroup();
        if (scope != null) {
            // The restart object carries the original arguments and changed value, so a later
            // recompose of this scope calls presetPanel the same way.
            scope.updateScope(new PresetPanelUpdate(mutableState, adjustFragment, modifier, changed, (byte) 0));
        }
    }
}
