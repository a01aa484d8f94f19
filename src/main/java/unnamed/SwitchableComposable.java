/*
 * Composable lambda taking a Composer and changed flags, whose byte type selects one of four
 * bodies showing the same text. Type 0 puts padded text in a Box; type 1 does the same with the
 * Box filling the full width. Type 2 draws white text on a rounded translucent black background
 * and attaches a side effect tied to the current View. Every other type shows the unlock hint. In
 * types 0 to 2, shouldExecute on the changed flags decides whether the body runs or the group is
 * skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchableComposable implements Function2 {
    public final byte type;
    public final String text;

    /**
     * The int argument is ignored; this constructor always sets type 3, which reaches the default
     * branch.
     */
    public SwitchableComposable(final String text, final int ignored) {
        this.type = 3;
        this.text = text;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // The node factory, the empty modifier and Unit are shared by every branch.
        final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        final Modifier modifier = Modifier.Companion;
        final Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                final Composer composer = (Composer) obj;
                final int intValue = (Integer) obj2;
                // Bits 0 and 1 of the changed flags equal 2 when the parameters are known
                // unchanged. shouldExecute gets that test and bit 0, and when it returns false the
                // group is skipped.
                final boolean b = ((intValue & 0x3) != 0x2);
                final int n = (intValue & 0x1);
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(b, n)) {
                    // Box measure policy with the default alignment and without propagating
                    // minimum constraints.
                    final MeasurePolicy c = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.defaultAlignment, false);
                    final int hashCode = Long.hashCode(composerImpl.keyHash);
                    final CompositionLocalMap i = composerImpl.getCurrentCompositionLocalMap();
                    final Modifier withRememberedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    ComposeUiNode.Companion.getClass();
                    // Emits the layout node inline: creates it while inserting, otherwise reuses
                    // the existing node. It then applies the measure policy, composition locals,
                    // key hash and modifier, in that order, before the child content.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), c);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), i);
                    final Integer boxedHash = hashCode;
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash);
                    ComposeSlot.reconcile(composerImpl);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), withRememberedModifier);
                    // The packed 12 is passed in the text call's size position below.
                    final long fontSize = ComposeUtils8.packInt(0xC);
                    // Passes 14 and 0 as the symmetric paddings around the text.
                    final Modifier j = PaddingModifiers.paddingSymmetric(modifier, 14.0f, 0.0f, 2);
                    // The last three ints are flag words the text call reads to tell which
                    // arguments are given or changed. They differ between cases 0 and 1 along with
                    // the arguments, so editing an argument may require updating them.
                    TextComposables.text(this.text, j, 0L, null, fontSize, null, 0L, null, 0L, 2, false, 1, 0, null, null, composerImpl, 24624, 24960, 241644);
                    // Closes the node opened by startNode; each startNode must stay paired with
                    // exactly one endNode.
                    composerImpl.endNode();
                }
                else {
                    // Reuses the previous output for this group when nothing requires
                    // re-execution.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final Composer composer = (Composer) obj;
                final int intValue2 = (Integer) obj2;
                final boolean b = ((intValue2 & 0x3) != 0x2);
                final int n = (intValue2 & 0x1);
                final ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute(b, n)) {
                    // Same layout as case 0, except the Box modifier fills the full width first.
                    final Modifier b2 = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                    final MeasurePolicy c2 = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.defaultAlignment, false);
                    final int hashCode2 = Long.hashCode(composerImpl2.keyHash);
                    final CompositionLocalMap l = composerImpl2.getCurrentCompositionLocalMap();
                    final Modifier withRememberedModifier2 = ComposedModifierKt.materializeModifier(composerImpl2, b2);
                    ComposeUiNode.Companion.getClass();
                    composerImpl2.startNode();
                    if (composerImpl2.getInserting()) {
                        composerImpl2.createNode(nodeFactory);
                    }
                    else {
                        composerImpl2.useNode();
                    }
                    ComposeSlot.set(composerImpl2, ComposeUiNode.Companion.getSetMeasurePolicy(), c2);
                    ComposeSlot.set(composerImpl2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l);
                    final Integer boxedHash2 = hashCode2;
                    ComposeSlot.set(composerImpl2, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedHash2);
                    ComposeSlot.reconcile(composerImpl2);
                    ComposeSlot.set(composerImpl2, ComposeUiNode.Companion.getSetModifier(), withRememberedModifier2);
                    final Modifier j2 = PaddingModifiers.paddingSymmetric(modifier, 14.0f, 0.0f, 2);
                    final long fontSize2 = ComposeUtils8.packInt(0xC);
                    // Same text call as case 0, but the flag words differ, and the padding is
                    // built before the packed size.
                    TextComposables.text(this.text, j2, 0L, null, fontSize2, null, 0L, null, 0L, 2, false, 1, 0, null, null, composerImpl2, 24624, 28032, 233452);
                    composerImpl2.endNode();
                }
                else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                final Composer composer = (Composer) obj;
                final int intValue3 = (Integer) obj2;
                final boolean b = ((intValue3 & 0x3) != 0x2);
                final int n = (intValue3 & 0x1);
                final ComposerImpl composerImpl3 = (ComposerImpl) composer;
                if (composerImpl3.shouldExecute(b, n)) {
                    // The packed 16 goes to the text call's size position, with PackedColor.White
                    // as the color.
                    final long packInt = ComposeUtils8.packInt(16);
                    final long white = PackedColor.White;
                    // The background is rgba(0, 0, 0, 200), nearly opaque black, on a rounded
                    // shape of 20; paddings of 16 and 24 are applied after it.
                    final Modifier padded = PaddingModifiers.paddingSymmetric(BackgroundModifier.withBackground(modifier, ColorUtils2.rgba(0, 0, 0, 200), ShapeKt.rounded(20.0f)), 16.0f, 24.0f);
                    TextComposables.text(this.text, padded, white, null, packInt, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl3, 24960, 0, 262120);
                    // The side effect is recreated when the current View instance changes, or on
                    // first composition; otherwise it is reused from the slot.
                    final View view = (View) composerImpl3.consume(CompositionLocals2.LOCAL_VIEW);
                    final boolean changed = composerImpl3.changedInstance(view);
                    Object effect = composerImpl3.nextSlot();
                    if (changed || effect == Composer.Companion.getEmpty()) {
                        effect = new ViewSideEffect(view, null, (byte) 1);
                        composerImpl3.updateSlot(effect);
                    }
                    RuntimeUtils.rememberDerivedSingle(composerImpl3, (Function2) effect, view);
                }
                else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            }
            // Reached by type 3 and by any value other than 0 to 2. The incoming flags are
            // discarded, and flags derived from 1 are passed to the unlock hint.
            default: {
                final Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                final int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                UnlockComposables.showUnlockHint(this.text, composer, flags);
                return unit;
            }
        }
    }

    /**
     * The type value picks the branch in invoke; values other than 0, 1 and 2 all show the unlock
     * hint.
     */
    public SwitchableComposable(final String text, final byte type) {
        this.type = type;
        this.text = text;
    }
}
