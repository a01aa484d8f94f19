/*
 * Builds the main screen's composable content and provides two helpers. ScreenContent opens a
 * full-size Box node and remembers a measurer, a layout scope, a flag, a constraint set and an
 * invalidation tracker in slot order. It then hands these and every parameter to ScreenContentBody
 * inside a multi-measure layout, or skips when its inputs are unchanged, and in both cases
 * registers a restart lambda. getScreenViewChecker lazily builds one process-wide update component
 * and returns its manager, and getInteropView fetches the platform view behind a modifier node.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.View;

import com.ralbenex.telsatec.MainActivity;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class MainScreenComposables {
    /**
     * Callers must pass non-null callbacks; changed carries the caller's own change bits and is
     * merged into the local dirty mask rather than replaced.
     */
    public static final void ScreenContent(boolean enabled, ImageBitmap sourceImage, ImageBitmap resultImage, boolean active,
            Padding padding, Function1 onChange, Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction,
            Function0 onFourthAction, Function0 onFifthAction, Function0 onSixthAction, Composer composer, int changed) {
        // Each getClass call is a null check, so a null callback throws NullPointerException
        // before any group is opened.
        onChange.getClass();
        onFirstAction.getClass();
        onSecondAction.getClass();
        onThirdAction.getClass();
        onFourthAction.getClass();
        onFifthAction.getClass();
        onSixthAction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1248940492);
        // Change flags of the parameters, used to decide whether the body can be skipped
        int dirty = changed | (composerImpl.changed(enabled) ? 4 : 2) | (composerImpl.changed(sourceImage) ? 32 : 16)
                | (composerImpl.changed(resultImage) ? 256 : 128) | (composerImpl.changed(active) ? 2048 : 1024)
                | (composerImpl.changed(padding) ? 16384 : 8192)
                | (composerImpl.changedInstance(onFirstAction) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onSecondAction) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onFourthAction) ? 536870912 : 268435456);
        // onFifthAction gets its own word: 4 when its instance changed and 2 otherwise, with 0x30
        // always set. onChange, onThirdAction and onSixthAction add no bits to either word.
        int dirty1 = (!composerImpl.changedInstance(onFifthAction) ? 2 : 4) | 0x30;
        // Each checked slot in dirty holds 2 when unchanged or 4 when changed, and the mask keeps
        // only the unchanged bits plus bit 0. The body is skipped only when every slot shows
        // unchanged, bit 0 is clear and the second word also shows unchanged. Example: if enabled
        // changed, its slot holds 4, the masked value lacks bit 1 and differs from 306783378, so
        // the content recomposes; an unchanged onFifthAction gives (2|0x30)&0x13 = 18.
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            Modifier modifierRoot = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(modifierRoot, 1.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The compound key hash is folded from long to int with Long.hashCode before it is
            // stored on the node.
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutSupport.materializeModifier(composerImpl, fillModifier);
            ComposeUiNode.Companion.getClass();
            // During the first composition (inserting) a new layout node is created, and on later
            // passes the existing node is reused; endNode below closes it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are written to the
            // node in this fixed order, and the modifier is set only after reconcile.
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier contentModifier = SizeKt.fillMaxSize(modifierRoot, 1.0F);
            composerImpl.startReplaceGroup(-1003410150);
            composerImpl.startReplaceGroup(212064437);
            composerImpl.endReplaceGroup();
            // Density is read on every pass but used only when the measurer is first created, so a
            // later density change keeps the old measurer.
            Density density = (Density) composerImpl.consume(CompositionLocals.LOCAL_DENSITY);
            // Each rememberedValue call reads the next slot, so these remember blocks must keep
            // their order; moving one would hand a stored object to the wrong cast and throw
            // ClassCastException.
            Object measurerValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (measurerValue == empty) {
                measurerValue = new LayoutMeasurer(density);
                composerImpl.updateRememberedValue(measurerValue);
            }
            LayoutMeasurer measurer = (LayoutMeasurer) measurerValue;
            Object scopeValue = composerImpl.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = new LayoutScope();
                composerImpl.updateRememberedValue(scopeValue);
            }
            LayoutScope scope = (LayoutScope) scopeValue;
            Object flagValue = composerImpl.rememberedValue();
            if (flagValue == empty) {
                // The flag starts false and is shared by the measure policy and the callback
                // below.
                flagValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(flagValue);
            }
            MutableState flagState = (MutableState) flagValue;
            Object setValue = composerImpl.rememberedValue();
            if (setValue == empty) {
                setValue = new InlineConstraintSet(scope);
                composerImpl.updateRememberedValue(setValue);
            }
            InlineConstraintSet constraintSet = (InlineConstraintSet) setValue;
            Object trackerValue = composerImpl.rememberedValue();
            if (trackerValue == empty) {
                // NEVER_EQUAL makes every write count as a change, even a write of the same Unit,
                // so each write to this state notifies its readers.
                trackerValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Unit.INSTANCE, MutationPolicies.NEVER_EQUAL);
                composerImpl.updateRememberedValue(trackerValue);
            }
            MutableState tracker = (MutableState) trackerValue;
            // changedInstance and changed each consume a slot before the policy's slot is read.
            // The policy is rebuilt on first composition or when the measurer instance differs
            // from the stored one.
            boolean invalid = composerImpl.changedInstance(measurer) | composerImpl.changed(257);
            Object policyValue = composerImpl.rememberedValue();
            if (invalid || policyValue == empty) {
                policyValue = new MergedMeasurePolicy(tracker, measurer, constraintSet, flagState, (byte) 8);
                composerImpl.updateRememberedValue(policyValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policyValue;
            Object callbackValue = composerImpl.rememberedValue();
            if (callbackValue == empty) {
                // The callback is built only once, because its inputs are themselves remembered
                // and never replaced.
                callbackValue = new MergedCallback(flagState, constraintSet, (byte) 8);
                composerImpl.updateRememberedValue(callbackValue);
            }
            Function0 helperCallback = (Function0) callbackValue;
            // The semantics function is rebuilt only when the measurer instance changes.
            boolean measurerChanged = composerImpl.changedInstance(measurer);
            Object semanticsValue = composerImpl.rememberedValue();
            if (measurerChanged || semanticsValue == empty) {
                semanticsValue = new MergedSemantics(measurer, (byte) 8);
                composerImpl.updateRememberedValue(semanticsValue);
            }
            // Every screen parameter, plus the remembered tracker, scope and callback, goes to
            // ScreenContentBody. The multi-measure layout composes it under the remembered measure
            // policy and the semantics-wrapped full-size modifier.
            LayoutSupport.multiMeasureLayout(SemanticsModifiers.semantics(contentModifier, false, (Function1) semanticsValue),
                    ComposableLambdas.composableLambda(1200550679,
                            new ScreenContentBody(tracker, scope, helperCallback, sourceImage, resultImage, active, padding,
                                    onSecondAction, enabled, onChange, onThirdAction, onFourthAction, onFirstAction,
                                    onFifthAction, onSixthAction),
                            composerImpl),
                    measurePolicy, composerImpl, 48);
            // Closes the replace group opened before the density read, then the Box node started
            // above.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            // Nothing relevant changed, so the previously emitted content is kept.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda gets the original arguments and the caller's changed value, not
            // dirty, so a restarted call works out its own change bits again.
            restartScope.updateScope(new ScreenContentRestart(enabled, sourceImage, resultImage, active, padding, onChange,
                    onFirstAction, onSecondAction, onThirdAction, onFourthAction, onFifthAction, onSixthAction, changed));
        }
    }

    /**
     * Returns the update manager from a single component kept in a static field on
     * PhotoComposables. The first caller creates it under that class's lock, and later callers
     * reuse it.
     */
    public static com.google.android.play.core.appupdate.AppUpdateManager getScreenViewChecker(MainActivity activity) {
        Context context = activity;
        UpdateComponent component;
        synchronized (PhotoComposables.class) {
            component = PhotoComposables.viewLayoutHelper;
            if (component == null) {
                Context applicationContext;
                // The application context is preferred so that the static component does not hold
                // the activity; the activity is used only when no application context is returned.
                ViewHelper viewHelper = new ViewHelper((applicationContext = activity.getApplicationContext()) != null
                        ? applicationContext : context);
                component = PhotoComposables.viewLayoutHelper = new UpdateComponent(viewHelper);
            }
        }
        // The manager is fetched from the provider on every call, outside the lock.
        return (com.google.android.play.core.appupdate.AppUpdateManager) component.managerProvider.get();
    }

    /**
     * Resolves the layout node that owns the modifier node and returns its interop view. A node
     * without a view holder and a holder without a view both take the same error path.
     */
    public static final View getInteropView(ModifierNode2 identityToken3) {
        InteropViewHolder dLNSynced = NodeBufferOps.requireLayoutNode(identityToken3.getNode()).viewHolder;
        View interopView;
        if (dLNSynced != null) {
            interopView = dLNSynced.getInteropView();
        } else {
            interopView = null;
        }
        if (interopView != null) {
            return interopView;
        }
        LogUtils.throwIllegalState("Could not fetch interop view");
        return null;
    }
}
