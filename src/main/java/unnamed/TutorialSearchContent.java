/*
 * Composable body lambda whose kind picks one of two parts. Kind 0 wraps a content slot for one
 * segment in a clickable Box. Its padding is driven by two animated floats that react to whether
 * the segment equals the previous one. Any other kind reads the view model's label list and emits
 * one Box holding a chip per label. Both paths check change flags and skip when nothing changed.
 * They read remembered values from slots in a fixed order, and emit layout nodes between startNode
 * and endNode.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.zalnero.removal.R;

import java.util.List;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.node.LayoutNode;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class TutorialSearchContent implements Function3 {
    /**
     * 0 selects the animated segment wrapper; any other value selects the label-chip list.
     */
    public final byte kind;

    /**
     * The four untyped fields are reinterpreted per kind. For kind 0 they are the Segment, the
     * segment compared against, a ResultHolder2 and a String. Otherwise they are the
     * SearchViewModel, a CoroutineScope, a ScrollState2 and a content callback.
     */
    public final Object state;

    public final Object previousState;

    public final Object config;

    public final Object searchViewModel;

    public TutorialSearchContent(Object state, Object previousState, Object config, Object searchViewModel, byte kind) {
        this.kind = kind;
        this.state = state;
        this.previousState = previousState;
        this.config = config;
        this.searchViewModel = searchViewModel;
    }

    /**
     * The composer calls this with three arguments whose meaning depends on kind. The first is a
     * content lambda or a SharedSingleton, then the Composer, then the change-flag int. Returns
     * Unit on both paths.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b10 = this.kind;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        SharedConfig nodeConstructor = LayoutNode.NODE_CONSTRUCTOR;
        switch (b10) {
            case 0:
                {
                    float f = 0.0f;
                    Function2 binaryInvoker = (Function2) obj;
                    Composer composer = (Composer) obj2;
                    int flags = ((Number) obj3).intValue();
                    String str2 = (String) this.searchViewModel;
                    ResultHolder2 resultHolder = (ResultHolder2) this.config;
                    Segment segment = (Segment) this.state;
                    // If the caller left the 2 and 4 bits clear, the composer is asked about the
                    // content lambda, and 4 is recorded for changed or 2 for unchanged.
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) composer).changed(binaryInvoker) ? 4 : 2;
                    }
                    // Work is needed unless the mask 19 reads exactly 18. Flags 2 gives 2 & 19 =
                    // 2, so the body runs, while flags 18 lets shouldExecute skip; bit 1 is passed
                    // along as well.
                    boolean shouldRecompose = (flags & 19) != 18;
                    int bit = flags & 1;
                    ComposerImpl al = (ComposerImpl) composer;
                    if (al.shouldExecute(shouldRecompose, bit)) {
                        // equal is true when this segment is the previous one; it drives both
                        // animations and the click action.
                        boolean equal = Intrinsics.areEqual(segment, (Segment) this.previousState);
                        SpringSpec fastEffects = SpringSpecs.springFor(AnimationSpeed.FastEffects, al);

                        // Remember pattern: the slot is rebuilt only when a key changed or the
                        // slot is still empty on first composition; otherwise the stored
                        // StyleProvider2 is reused. Slots are read in the same order on every
                        // pass, so adding or skipping a read shifts every later slot.
                        boolean z10 = al.changedInstance(segment) | al.changed(resultHolder);
                        Object localValueHolder = al.nextSlot();
                        if (z10 || localValueHolder == empty) {
                            localValueHolder = new StyleProvider2(segment, resultHolder, (byte) 26);
                            al.updateValue(localValueHolder);
                        }
                        Function0 factory2 = (Function0) localValueHolder;
                        // Remembered without keys, so the start value is fixed on first
                        // composition: 1 when not equal and 0 when equal. Later changes reach it
                        // only through the effect below.
                        Object o = al.nextSlot();
                        float f2 = 1.0f;
                        if (o == empty) {
                            o = AsyncImageHelper.createFloatSpec(!equal ? 1.0f : f);
                            al.updateValue(o);
                        }
                        AnimatedValueState2 animatedValueState2 = (AnimatedValueState2) o;
                        boolean z11 = al.changed(animatedValueState2) | al.changed(equal) | al.changed(fastEffects)
                                | al.changedInstance(factory2);

                        Object o2 = al.nextSlot();
                        if (z11 || o2 == empty) {
                            o2 = new SuspendActionRunner(animatedValueState2, equal, fastEffects, factory2, null);
                            al.updateValue(o2);
                        }
                        Function2 binaryInvoker2 = (Function2) o2;

                        // Starts the first animation job keyed on equal, so flipping the selection
                        // restarts it with the current spring spec.
                        RuntimeUtils.rememberDerivedSingle(al, binaryInvoker2, Boolean.valueOf(equal));
                        AnimationScope animationScope = animatedValueState2.animationState;
                        SpringSpec fastSpatial = SpringSpecs.springFor(AnimationSpeed.FastSpatial, al);
                        Object o3 = al.nextSlot();
                        if (o3 == empty) {
                            // The second animated value starts at 0.8 for the matching segment and
                            // 1 otherwise.
                            o3 = AsyncImageHelper.createFloatSpec(equal ? 0.8f : f2);
                            al.updateValue(o3);
                        }
                        AnimatedValueState2 animatedValueState22 = (AnimatedValueState2) o3;
                        boolean z12 = al.changed(animatedValueState22) | al.changed(equal) | al.changed(fastSpatial);

                        Object o4 = al.nextSlot();
                        if (z12 || o4 == empty) {
                            o4 = new CoroutineTask9((byte) 7, null, animatedValueState22, fastSpatial, equal);
                            al.updateValue(o4);
                        }
                        Function2 binaryInvoker3 = (Function2) o4;

                        RuntimeUtils.rememberDerivedSingle(al, binaryInvoker3, Boolean.valueOf(equal));
                        AnimationScope animationState = animatedValueState22.animationState;
                        // The second animation's value is read twice and the first one's once.
                        // They are passed positionally to padding, along with a trailing 0 and the
                        // mask 131064.
                        float floatValue = ((Number) animationState.valueState.getValue()).floatValue();
                        float floatValue2 = ((Number) animationState.valueState.getValue()).floatValue();
                        float floatValue3 = ((Number) animationScope.valueState.getValue()).floatValue();
                        Modifier padding = JsonErrorKt.padding(Modifier.Companion,
                                floatValue, floatValue2,
                                floatValue3, 0.0f, null,
                                131064);
                        // The click handler is rebuilt when equal, the segment or the string
                        // changes, so it never acts on stale values.
                        boolean z13 = al.changed(equal) | al.changedInstance(segment) | al.changedInstance(str2);
                        Object obj4 = al.nextSlot();
                        if (z13 || obj4 == empty) {
                            obj4 = new ActionLambda3(equal, str2, segment, (byte) 3);
                            al.updateValue(obj4);
                        }
                        Modifier clickable = SwitchHelper.clickable(padding, false, (Function1) obj4);
                        MeasurePolicy intrinsicMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(
                                Alignment.Companion.getCenter(), false);

                        int keyHash = CompositionKeys.currentKeyHash(al);
                        PersistentHashMap persistentHashMap = al.currentCompositionLocals();
                        Modifier modifier = ComposedModifierKt.materializeModifier(al, clickable);

                        ComposeUiNode.Companion.getClass();
                        // A new LayoutNode is created while inserting, and the existing one is
                        // reused on recomposition. The measure policy, locals, key hash and
                        // modifier are then written into it.
                        al.startNode();
                        if (al.getInserting()) {
                            al.createNode(nodeConstructor);
                        } else {
                            al.useNode();
                        }

                        ComposeSlot.set(al, ComposeUiNode.Companion.getSetMeasurePolicy(), intrinsicMeasurePolicy2);
                        ComposeSlot.set(al, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), persistentHashMap);
                        Function2 rxTwentyFour = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only on insert or when it differs from the
                        // stored one.
                        if (al.getInserting() || !Intrinsics.areEqual(al.nextSlot(), keyHash)) {
                            ProtoMethods.updateIfChanged(
                                    keyHash, al, keyHash, rxTwentyFour);
                        }

                        ComposeSlot.set(al, ComposeUiNode.Companion.getSetModifier(), modifier);
                        // Content gets only the bits for its own parameter (mask 14) and composes
                        // inside this Box before endNode closes it.
                        binaryInvoker.invoke(al, flags & 14);
                        al.endNode();
                    } else {
                        // Nothing changed, so the whole group is skipped and the earlier output
                        // stays.
                        al.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    SearchViewModel viewModel = (SearchViewModel) this.state;
                    SharedSingleton sharedSingleton = (SharedSingleton) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue3 = ((Number) obj3).intValue();
                    sharedSingleton.getClass();
                    // Here the mask is 17 against 16: the body runs unless the flags report the
                    // inputs unchanged.
                    boolean shouldRecompose = (intValue3 & 17) != 16;
                    int bit = intValue3 & 1;
                    ComposerImpl al = (ComposerImpl) composer2;
                    if (al.shouldExecute(shouldRecompose, bit)) {
                        Object value = viewModel.labels.getValue();
                        CoroutineScope coroutineScope2 = (CoroutineScope) this.previousState;
                        ScrollState2 scrollState2 = (ScrollState2) this.config;
                        Function0 content = (Function0) this.searchViewModel;
                        List list = (List) value;
                        // Non-empty and empty lists compose under different replace-group keys.
                        // Switching between them replaces the group instead of matching slots
                        // across the two shapes.
                        if (!list.isEmpty()) {
                            al.startReplaceGroup(-912476357);
                            for (String str3 : (List<String>) list) {
                                MeasurePolicy intrinsicMeasurePolicy22 = BoxKt.maybeCachedBoxMeasurePolicy(
                                        Alignment.Companion.getCenter(), false);
                                // The composite key hash is written on every pass here, unlike the
                                // conditional write in the kind 0 branch.
                                int hashCode = Long.hashCode(al.getCompoundKeyHash());
                                PersistentHashMap persistentHashMap = al.currentCompositionLocals();
                                Modifier modifier2 = Modifier.Companion;
                                Modifier modifier22 = ComposedModifierKt.materializeModifier(al, modifier2);
                                ComposeUiNode.Companion.getClass();
                                al.startNode();
                                if (al.getInserting()) {
                                    al.createNode(nodeConstructor);
                                } else {
                                    al.useNode();
                                }
                                ComposeSlot.set(al, ComposeUiNode.Companion.getSetMeasurePolicy(), intrinsicMeasurePolicy22);
                                ComposeSlot.set(al, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), persistentHashMap);
                                ComposeSlot.set(al, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
                                ComposeSlot.reconcile(al);
                                ComposeSlot.set(al, ComposeUiNode.Companion.getSetModifier(), modifier22);
                                RoundedCornerShape roundedCornerShape = PaddingDefaults.resolveShape(0.0f, 24);
                                ShapeHolder shapeHolder = ShapeKt.roundedShape(59);

                                // Colours are read from resources on each pass and passed to
                                // resolveColors with two zero colours and the mask 12.
                                long colorOf = ColorResources.colorOf(al, R.color.tutorial_search_background);
                                long colorOf2 = ColorResources.colorOf(al, R.color.tutorial_history_color);
                                ResolvedColors resolvedColors = PaddingDefaults.resolveColors(colorOf, colorOf2, 0L, 0L, al, 12);

                                // Each chip's action is remembered per label and rebuilt when the
                                // scope, view model, label, scroll state or content changes.
                                boolean z14 = al.changed(coroutineScope2) | al.changed(viewModel) | al.changedInstance(str3)
                                        | al.changed(scrollState2) | al.changedInstance(content);
                                Object obj5 = al.nextSlot();
                                Object action;
                                String label;
                                if (!z14 && obj5 != empty) {
                                    action = obj5;
                                    label = str3;
                                } else {
                                    action = new SearchItemAction(coroutineScope2, viewModel, label = str3, scrollState2, content, (byte) 2);
                                    al.updateValue(action);
                                }
                                // The chip composes inside the Box opened above, and endNode then
                                // closes that Box, so each label yields one Box wrapping one chip.
                                ChipButtons.chip((Function0) action, modifier2, false, shapeHolder, resolvedColors,
                                        roundedCornerShape, null, null,
                                        AppUtils.composableLambda(877166115, new TextContentLambda(label, (byte) 1), al),
                                        al, 805306416, 452);
                                al.endNode();
                            }
                            al.endReplaceGroup();
                        } else {
                            al.startReplaceGroup(-911108854);
                            al.endReplaceGroup();
                        }
                    } else {
                        al.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
