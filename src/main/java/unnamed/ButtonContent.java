/*
 * Composes, for a caller that passes an AnimatedVisibilityScope, a full-size column with a fixed
 * background that stacks StylesTitleBar, a GenderSelector and a HairStyleCard. The constructor
 * values are only forwarded: leadingIcon goes to the title bar; shape, enabled and onClick go to
 * the selector; colors, content, trailingIcon and label go to the card.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The hair styles dialog's body (HairStyleComposablesKt.StyleCarousel's StyleCarouselContent, the
 * same arguments): the title bar with its close, the gender row and the styles grid. The field
 * colors is the grid's state.
 */
public final class ButtonContent implements Function3 {
    public final Function0 leadingIcon;
    public final SexButtonColors shape;
    public final boolean enabled;
    public final Function1 onClick;
    public final LazyGridState colors;
    public final Function2 content;
    public final Function0 trailingIcon;
    public final Function1 label;

    public ButtonContent(Function0 factory2, SexButtonColors sexButtonColors, boolean z, Function1 function1, LazyGridState buttonColors, Function2 binaryInvoker, Function0 factory22, Function1 function12) {
        this.leadingIcon = factory2;
        this.shape = sexButtonColors;
        this.enabled = z;
        this.onClick = function1;
        this.colors = buttonColors;
        this.content = binaryInvoker;
        this.trailingIcon = factory22;
        this.label = function12;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) p1;
        Composer composer = (Composer) p2;
        int i = ((Integer) p3).intValue();
        // getClass() fails fast with a NullPointerException if the scope is null; the scope is not
        // read otherwise.
        visibilityScope.getClass();
        Composer composerBackend = composer;
        // Bit 0 of the changed flags forces a run; otherwise the body runs unless the bits masked
        // by 17 equal 16, and on a skip skipToGroupEnd keeps the earlier output. For example i =
        // 16 skips and i = 17 runs.
        if (!composerBackend.shouldExecute((i & 17) != 16, i & 1)) {
            composerBackend.skipToGroupEnd();
        } else {
            long backgroundColor = ColorUtils2.toColor(4294638331L);
            Modifier emptyModifier = Modifier.Companion;
            // DelayKt.wrap (a one-argument modifier around the background; its name lost, nowhere) is not
            // applied (a reading); the background's shape the rectangle.
            Modifier backgroundModifier = BackgroundModifier.background(SizeKt.fillMaxSize(emptyModifier, 1.0f), backgroundColor, RectangleShapeKt.getRectangleShape());
            // Children are spaced with SpaceBetween and aligned to the start horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getStart(), composerBackend, 0);
            int hashCode = Long.hashCode(composerBackend.getCompoundKeyHash());
            CompositionLocalMap localMap = composerBackend.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerBackend, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            // From here to endNode the column's layout node is emitted by hand: a new node is
            // created while the composer is inserting, otherwise the existing one is reused. Its
            // measure policy, composition locals, key hash and modifier are then set before the
            // children compose.
            composerBackend.startReusableNode();
            if (composerBackend.getInserting()) {
                composerBackend.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerBackend.useNode();
            }
            ComposeSlot.set(composerBackend, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerBackend, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer num = hashCode;

            ComposeSlot.set(composerBackend, ComposeUiNode.Companion.getSetCompositeKeyHash(), num);
            ComposeSlot.reconcile(composerBackend);
            ComposeSlot.set(composerBackend, ComposeUiNode.Companion.getSetModifier(), materialized);
            // titleBar, selectorRow and contentSection (nowhere by those names) are StylesTitleBar,
            // GenderSelector and HairStyleCard (the same arguments); StringUtil.weight the column's weight.
            HairStyleComposablesKt.StylesTitleBar(null, this.leadingIcon, composerBackend, 0);
            // The selector row spans the full width at a fixed height of 40, and 6 is the
            // changed-flags value handed to it.
            HairStyleComposablesKt.GenderSelector(SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 40.0f), this.shape, this.enabled, this.onClick, composerBackend, 6);
            // Weight 1 with fill true gives the card all the height left after the title bar and
            // the selector.
            HairStyleComposablesKt.HairStyleCard(ColumnScopeInstance.INSTANCE.weight(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 1.0f, true), this.colors, this.content, this.trailingIcon, this.label, composerBackend, 0);
            // endNode closes the node opened by startReusableNode, so the three calls above become
            // its children in order.
            composerBackend.endNode();
        }
        return Unit.INSTANCE;
    }
}
