/*
 * A Compose lambda with two roles chosen by its constructor, both tied to one AdjustGuideState. Id
 * 0 emits a full-width Box centered on its content, with drag, interaction and chained modifiers,
 * holding the guide text in white at size 18. Id 1 composes again by calling ComposeAction.apply
 * for the same state. The callbacks are kept in the composer's remembered slots and rebuilt only
 * when the state object changes, so the remember calls must keep the same order in every
 * composition.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import com.zalnero.removal.R;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class LambdaNfFunction implements Function2 {
    /**
     * 0 selects the Box content and 1 the apply branch. Only the constructors set it.
     */
    public final byte id;
    public final AdjustGuideState guideState;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte b = this.id;
        Unit unit = Unit.INSTANCE;
        AdjustGuideState adjustGuideState = this.guideState;
        switch (b) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) ((Composer) composerArg);
                int changedFlags = (Integer) changedArg;
                // When shouldExecute, given the low two changed bits, says no, skipToGroupEnd
                // moves past this group's slots so later groups still line up.
                if (!composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    composerImpl.skipToGroupEnd();
                    return unit;
                }
                Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                // A stored lambda is replaced only when the state changed or its slot is still
                // empty. Otherwise the earlier instance is reused, so the modifier gets the same
                // callback object across recompositions.
                boolean changed = composerImpl.changed(adjustGuideState);
                Object rememberedValue = composerImpl.rememberedValue();
                Object emptyMarker = Composer.Companion.getEmpty();
                if (changed || rememberedValue == emptyMarker) {
                    rememberedValue = new LambdaGenericFunction(adjustGuideState, (byte) 1);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Modifier withNodeModifier = DragGestures.withNodeModifier(fillMaxWidth, (Function1) rememberedValue);
                boolean changed2 = composerImpl.changed(adjustGuideState);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue2 == emptyMarker) {
                    // A function reference to AdjustGuideState.hide, passed as the Function0
                    // action of applyInteractionDefaults.
                    rememberedValue2 = new ViewActionFunction(0, adjustGuideState, AdjustGuideState.class, "hide", "hide()V", 0, (byte) 23);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                Modifier applyInteractionDefaults = PurchaseComponentsKt.applyInteractionDefaults(28, (Function0) ((KPropertyAccessor) rememberedValue2), withNodeModifier, null, null, null, false);
                boolean changed3 = composerImpl.changed(adjustGuideState);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (changed3 || rememberedValue3 == emptyMarker) {
                    rememberedValue3 = new LambdaGenericFunction(adjustGuideState, (byte) 2);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                Modifier chainStageOne = NavUtils.chainStageOne(applyInteractionDefaults, (Function1) rememberedValue3);
                // Centers the child, with propagation of minimum constraints switched off.
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                // The key hash, locals and materialized modifier are read before the node starts,
                // then written onto it below.
                int compositeKeyHash = Long.hashCode(composerImpl.compositionKey);
                CompositionLocalMap currentCompositionLocals = composerImpl.currentCompositionLocals();
                Modifier withRememberedModifier = ComposedModifierKt.materializeModifier(composerImpl, chainStageOne);
                CompositionLocals.Constructor.getClass();
                composerImpl.startNode();
                // A new node is created only while inserting. A later recomposition reuses the
                // existing node.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocals);
                Integer valueOf = compositeKeyHash;
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
                // Measure policy, locals and key hash are set before reconcile, and the modifier
                // after it.
                ComposeSlot.reconcile(composerImpl);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), withRememberedModifier);
                String string2 = StringResources_androidKt.stringResource(R.string.imagefix_adjust_guide, composerImpl, 0);
                long j = PackedColor.White;
                long fontSize = StringResources.setFontSize(18);
                FontFamily fontFamily = FontFamily.Default;
                boolean changed4 = composerImpl.changed(adjustGuideState);
                Object rememberedValue4 = composerImpl.rememberedValue();
                if (changed4 || rememberedValue4 == emptyMarker) {
                    rememberedValue4 = new ActionWrapper3(adjustGuideState, (byte) 1);
                    composerImpl.updateRememberedValue(rememberedValue4);
                }
                // The text gets its own interaction modifier, with a separately remembered action
                // built from the same state.
                TextComposables.text(string2, PurchaseComponentsKt.applyInteractionDefaults(28, (Function0) rememberedValue4, Modifier.Companion, null, null, null, false), j, null, fontSize, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 262056);
                composerImpl.setSkipping(true);
                return unit;
            default:
                // Calls ComposeAction.apply with flags from updateChangedFlags(1). The incoming
                // changed value only goes through intValue().
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposeAction.apply(adjustGuideState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }

    public LambdaNfFunction(AdjustGuideState adjustGuideState) {
        // Selects the Box content branch.
        this.id = 0;
        this.guideState = adjustGuideState;
    }

    /**
     * The int only selects this overload, and its value is not stored. This builds the apply
     * branch.
     */
    public LambdaNfFunction(AdjustGuideState adjustGuideState, int marker) {
        this.id = 1;
        this.guideState = adjustGuideState;
    }
}
