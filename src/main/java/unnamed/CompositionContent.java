/*
 * Content lambda that emits two nested column layout nodes. The outer column holds a palette
 * section built from the compact flag and the top, middle and bottom lambdas, followed by a
 * scrollable inner column. The inner column holds mode tabs and a summary row, which receive the
 * side content, callbacks, duration and shape. Each node goes through the same order: read the
 * measure policy and locals, start the node, create or reuse it, set its properties, then emit
 * children. The inner node is ended before the outer one, and nothing is emitted when the composer
 * skips.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class CompositionContent implements Function2 {
    public final boolean isCompact;
    public final Function0 topContent;
    public final Function0 middleContent;
    public final Function0 bottomContent;
    public final Function0 sideContent;
    public final Function1 onClick;
    public final long durationMillis;
    public final Function1 onDismiss;
    public final InteractionList shape;

    public CompositionContent(final boolean isCompact, final Function0 topContent, final Function0 middleContent, final Function0 bottomContent, final Function0 sideContent, final Function1 onClick, final long durationMillis, final Function1 onDismiss, final InteractionList shape) {
        this.isCompact = isCompact;
        this.topContent = topContent;
        this.middleContent = middleContent;
        this.bottomContent = bottomContent;
        this.sideContent = sideContent;
        this.onClick = onClick;
        this.durationMillis = durationMillis;
        this.onDismiss = onDismiss;
        this.shape = shape;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // The second argument is the boxed changed-flags int that Compose passes to a content
        // lambda.
        final int intValue = (int)o2;
        // (intValue & 3) != 2 is true if a change is reported or bit 0 is set; only when it is
        // false may the composer skip the body.
        if (((ComposerImpl)composer).shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
            final MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.VERTICAL, AlignmentCompanion.COLUMN_ALIGNMENT, composer, 0);
            final int keyHash = Long.hashCode(((ComposerImpl)composer).T);
            final CompositionLocalMap localMap = ((ComposerImpl)composer).getCurrentCompositionLocalMap();
            final Modifier.Companion empty = Modifier.Companion;
            // The plain modifier is resolved through the composer before it is stored on the node.
            final Modifier materializeModifier = ComposedModifier.withRememberedModifier(composer, empty);
            CompositionLocals.COMPANION.getClass();
            ((ComposerImpl)composer).startReusableNode();
            if (((ComposerImpl)composer).S) {
                ((ComposerImpl)composer).createNode(UiNodeFactories.CONSTRUCTOR);
            }
            else {
                ((ComposerImpl)composer).useNode();
            }
            // Node properties are written in a fixed order: measure policy, composition locals,
            // key hash, then the modifier after reconcile.
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), (Integer)keyHash);
            ComposeSlot.reconcile(composer);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materializeModifier);
            // First child of the outer column; the trailing 6 is the changed mask passed to it.
            ColorPickerUi.ColorPaletteSection(empty, this.isCompact, this.topContent, this.middleContent, this.bottomContent, composer, 6);
            // The inner column gets a scroll modifier built on a scroll state that is remembered
            // in this composition.
            final Modifier modifier = ScrollModifiers.scroll(empty, ScrollModifiers.rememberState(composer), false, 14);
            final MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangements.VERTICAL, AlignmentCompanion.COLUMN_ALIGNMENT, composer, 0);
            final int keyHash2 = Long.hashCode(((ComposerImpl)composer).T);
            final CompositionLocalMap localMap2 = ((ComposerImpl)composer).getCurrentCompositionLocalMap();
            final Modifier materializeModifier2 = ComposedModifier.withRememberedModifier(composer, modifier);
            ((ComposerImpl)composer).startReusableNode();
            if (((ComposerImpl)composer).S) {
                ((ComposerImpl)composer).createNode(UiNodeFactories.CONSTRUCTOR);
            }
            else {
                ((ComposerImpl)composer).useNode();
            }
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy2);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2);
            // applyPair does the key-hash step here, where the outer node sets the key hash
            // directly.
            StringUtil.applyPair(keyHash2, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materializeModifier2);
            // The inner column holds the tabs first and then the summary row.
            ColorPickerUi.ColorModeTabs(empty, this.sideContent, this.onClick, this.durationMillis, this.onDismiss, composer, 6);
            ColorPickerUi.ColorSummaryRow(PaddingModifiers.padding(empty, 0.0f, 0.0f, 0.0f, 20.0f, 7), this.durationMillis, this.shape, this.onDismiss, composer, 518);
            ((ComposerImpl)composer).endNode();
            ((ComposerImpl)composer).endNode();
        }
        else {
            ((ComposerImpl)composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
