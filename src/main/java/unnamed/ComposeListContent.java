/*
 * Composes a bar whose outer row fills the width, is padded and is 68 high, holding an inner row
 * weighted to take the free space and an animated area. The inner row draws one list item per
 * entry of items, marks the one whose type equals selectedType, and sends clicks to onItemSelected
 * through a remembered action. The animated area slides and fades in while submitting or
 * submitEnabled is true, and shows a feedback composable built from onSubmit and onCancel. Nodes
 * are opened with startReusableNode and closed with endNode in nested order, so the inner row must
 * end before the animated area joins the outer row.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ComposeListContent implements ComposableLambda {
    public final Function0 onCancel;
    public final List items;
    public final Modifier modifier;
    public final boolean submitEnabled;
    public final int selectedType;
    public final Function1 onItemSelected;
    public final boolean submitting;
    public final Function0 onSubmit;

    public ComposeListContent(Modifier modifier, boolean submitting, boolean submitEnabled, List items, int selectedType,
            Function1 onItemSelected, Function0 onSubmit, Function0 onCancel) {
        super();
        this.modifier = modifier;
        this.submitting = submitting;
        this.submitEnabled = submitEnabled;
        this.items = items;
        this.selectedType = selectedType;
        this.onItemSelected = onItemSelected;
        this.onSubmit = onSubmit;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2) {
        SearchColors scope = (SearchColors) obj;
        Composer composer = (Composer) obj1;
        int changedFlags = (Integer) obj2;
        // (changedFlags & 0x11) is 16 only when bit 0x10 is set and bit 0x01 is clear, so 16 gives
        // false while 17 or 0 give true; false lets shouldExecute choose to skip, which then ends
        // in skipToGroupEnd.
        boolean shouldRender = (changedFlags & 0x11) != 16;
        int forceFlag = changedFlags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            Modifier empty = Modifier.Companion;
            // Outer row modifier: full width, symmetric padding, then a fixed height of 68.
            Modifier rowModifier = SizeModifiers.height(
                    PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(empty, 1.0F), 0.0F, 4.0F, 1), 68.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ArrangementSpecs.centerSpec, centerVertically,
                    composerImpl, 0);
            // The long compound key hash is folded to an int before it is stored on the node.
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            ComposeNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // The node is created on the first composition and reused on recomposition; the
            // setters below then refresh its measure policy, composition locals, key hash and
            // modifier.
            if (inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, setKeyHash, keyHashValue);
            ComposeSlot.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, setModifier, materialized);
            // Weight 1 is checked to be positive and capped at Float.MAX_VALUE, then appended to
            // the caller's modifier so the inner row fills the width the outer row leaves over.
            if (!(1.0F > 0.0)) {
                PreconditionUtils.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            WeightModifier weight = new WeightModifier(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true);
            Modifier weighted = this.modifier.then(weight);
            // The inner row arranges items from the end, vertically centred; nodeConstructor and
            // the setter functions are reused from the outer node.
            MeasurePolicy innerPolicy = RowKt.rowMeasurePolicy(ArrangementSpecs.endSpec, centerVertically,
                    composerImpl, 6);
            int innerKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, weighted);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setMeasurePolicy, innerPolicy);
            ComposeSlot.set(composerImpl, setLocals, innerLocals);
            MiscUtils3.updateKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, innerMaterialized);
            // The replace group brackets the item loop, so a change in the item count only
            // replaces this group's contents.
            composerImpl.startReplaceGroup(1612186751);
            List list = this.items;
            int size = ((Collection) list).size();
            boolean submitting = this.submitting;
            boolean submitEnabled = this.submitEnabled;
            EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
            for (int index = 0; index < size; index++) {
                TabItem item = (TabItem) list.get(index);
                int type = item.type;
                boolean selected = type == selectedType;
                // Items of type 2 are enabled only while nothing is submitting and submitting is
                // allowed; every other type is always enabled. Example: with submitting true, type
                // 2 gives false and type 1 gives true.
                boolean enabled = type != 2 || !submitting && submitEnabled;
                Function1 onSelected = this.onItemSelected;
                // Bitwise | keeps both changed() checks running on each composition, so the slot
                // reads stay in a fixed order. The click action is rebuilt only when the callback
                // or the item changes, or on the first pass when the slot still holds EMPTY.
                boolean changed = composerImpl.changed(onSelected) | composerImpl.changed(item);
                Object clickAction = composerImpl.rememberedValue();
                if (changed || clickAction == emptyMarker) {
                    clickAction = new ItemClickAction(onSelected, item, (byte) 4);
                    composerImpl.updateRememberedValue(clickAction);
                }
                ListItemComposables.render(empty, item, selected, enabled, false, null, (Function0) clickAction,
                        composerImpl, 6, 48);
            }
            composerImpl.endReplaceGroup();
            // Closes the inner row before the animated area is added as the outer row's next
            // child.
            composerImpl.endNode();
            // The feedback area shows while a submit is in progress or possible, and hides only
            // when both flags are false.
            boolean visible = submitting || submitEnabled;
            // Enter and exit each pair a vertical slide with a fade, and every part uses a 100 ms
            // tween.
            TweenSpec enterSpec = AnimationSpecs.tween(100, 0, null, 6);
            Object slideIn = composerImpl.rememberedValue();
            // The slide offset lambdas have no keys, so each is created once and then read back
            // from the slot table.
            if (slideIn == emptyMarker) {
                slideIn = new SlideOffsetLambda((byte) 23);
                composerImpl.updateRememberedValue(slideIn);
            }
            EnterAnimation enter = Transitions.slideInVertically(enterSpec, (Function1) slideIn)
                    .plus(Transitions.fadeIn(AnimationSpecs.tween(100, 0, null, 6), null, 14));
            TweenSpec exitSpec = AnimationSpecs.tween(100, 0, null, 6);
            Object slideOut = composerImpl.rememberedValue();
            if (slideOut == emptyMarker) {
                slideOut = new SlideOffsetLambda((byte) 24);
                composerImpl.updateRememberedValue(slideOut);
            }
            ExitAnimation exit = Transitions.slideOutVertically(exitSpec, (Function1) slideOut)
                    .plus(Transitions.fadeOut(AnimationSpecs.tween(100, 0, null, 6), null, 14));
            // The content lambda is remembered under a fixed key and captures submitting, onSubmit
            // and onCancel for the feedback composable; the area fills the maximum size.
            AnimatedVisibilityComposables.animatedVisibility(visible, SizeKt.fillMaxSize(empty, 1.0F), enter, exit,
                    null, ComposableLambda2.rememberLambda(1568937099,
                            new FeedbackComposable(submitting, onSubmit, this.onCancel, (byte) 3), composerImpl),
                    composerImpl, 1600902, 16);
            // Closes the outer row.
            composerImpl.endNode();
        } else {
            // Skipping keeps the group's previous output unchanged.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
