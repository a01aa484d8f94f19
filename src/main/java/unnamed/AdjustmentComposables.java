/*
 * Composes a card as one layout node measured by an AxisPlacement built from index and the
 * vertical arrangement. The node holds two column children tagged with layout ids 0 and 1. The
 * title lambda fills the first column and the body lambda the second, and both receive the column
 * scope and the index. The change bits of each parameter are gathered into $dirty so that an
 * unchanged card is skipped. The function then registers an ImageAdjustmentCardLambda, so a
 * restart recomposes the card with the same arguments and flags.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambda;

/** The adjust tool's two-slot card (from FaceAdjustmentUi). */
public final class AdjustmentComposables {

    public static final void ImageAdjustmentCard(Modifier modifier, int index, Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, ComposableLambda title, ComposableLambda body, Composer $composer, int $changed,
            int $default) {
        // Start alignment is the default for the alignment argument, and it is also the alignment
        // of both child columns.
        androidx.compose.ui.Alignment.Horizontal defaultAlignment = androidx.compose.ui.Alignment.Companion.getStart();
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.startRestartGroup(401328745);
        // $default holds one bit per omitted argument: 1 for modifier, 4 for arrangement and 8 for
        // alignment.
        int modifierDefault = $default & 1;
        int $dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // An omitted modifier sets both of its bits (6), and so counts as unchanged in the
            // skip test.
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            // Each parameter owns a field of bits in $dirty, and here the bits are 2 for unchanged
            // and 4 for changed. The same pattern gives 16 or 32 for index, 128 or 256 for
            // arrangement, 1024 or 2048 for alignment, 8192 or 16384 for title and 65536 or 131072
            // for body.
            $dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(index) ? 32 : 16;
        }
        int arrangementDefault = $default & 4;
        Arrangement.Vertical arrangement2;
        if (arrangementDefault != 0) {
            $dirty |= 0x180;
            arrangement2 = arrangement;
        } else if (($changed & 0x180) == 0) {
            arrangement2 = arrangement;
            $dirty |= composer.changed(arrangement) ? 256 : 128;
        } else {
            arrangement2 = arrangement;
        }
        int alignmentDefault = $default & 8;
        androidx.compose.ui.Alignment.Horizontal alignment2;
        if (alignmentDefault != 0) {
            $dirty |= 0xc00;
            alignment2 = alignment;
        } else if (($changed & 0xc00) == 0) {
            alignment2 = alignment;
            $dirty |= composer.changed(alignment) ? 2048 : 1024;
        } else {
            alignment2 = alignment;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= composer.changedInstance(title) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= composer.changedInstance(body) ? 131072 : 65536;
        }
        // The mask 0x12493 keeps bit 0 and each parameter's unchanged bit. The card is skipped
        // only when all six unchanged bits are set and bit 0 is clear (74898). If index changed,
        // it contributes 32 instead of 16, bit 4 is missing, and the body runs.
        if (composer.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            Modifier emptyModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier2 = emptyModifier;
            }
            // Top arrangement is the default for the arrangement argument and is also used for
            // both child columns, whatever arrangement was passed in.
            Arrangement.Vertical defaultArrangement = Arrangement.INSTANCE.getTop();
            if (arrangementDefault != 0) {
                arrangement2 = defaultArrangement;
            }
            if (alignmentDefault != 0) {
                alignment2 = defaultAlignment;
            }
            int indexBits = $dirty & 0x70;
            // The placement is rebuilt when arrangement, index or alignment reported a change
            // (256, 32 or 2048). For example, an index going from 0 to 1 gives indexBits 32, and a
            // new AxisPlacement replaces the remembered one.
            int placementInvalid = (($dirty & 0x380) == 256 ? 1 : 0) | (indexBits == 32 ? 1 : 0)
                    | (($dirty & 0x1c00) == 2048 ? 1 : 0);
            Object remembered = composer.rememberedValue();
            if (placementInvalid != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new AxisPlacement(index, arrangement2);
                composer.updateRememberedValue(remembered);
            }
            AxisPlacement placement = (AxisPlacement) remembered;
            // The compound key hash is narrowed to an int, and the node receives it through
            // setCompositeKeyHash.
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier2);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused in place.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The node's measure policy, composition locals, key hash and modifier are each handed
            // to ComposeSlot.set together with the matching ComposeUiNode setter.
            ComposeSlot.set(composer, setMeasurePolicy, placement);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composer, setKeyHash, keyHashValue);
            ComposeSlot.reconcile(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composer, setModifier, materialized);
            // First slot: a column holding the title content
            Modifier firstSlot = LayoutIdKt.layoutId(emptyModifier, 0);
            // Each column is laid out with the default top arrangement and start alignment.
            MeasurePolicy firstPolicy = ColumnKt.columnMeasurePolicy(defaultArrangement, defaultAlignment,
                    composer, 0);
            int firstKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap firstLocals = composer.getCurrentCompositionLocalMap();
            Modifier firstMaterialized = ComposedModifierKt.materializeModifier(composer, firstSlot);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, setMeasurePolicy, firstPolicy);
            ComposeSlot.set(composer, setLocals, firstLocals);
            ComposeSlot.set(composer, setKeyHash, firstKeyHash);
            ComposeSlot.reconcile(composer);
            ComposeSlot.set(composer, setModifier, firstMaterialized);
            composer.startMovableGroup(-561643744, title);
            Integer indexValue = index;
            // The value 6 fills the scope argument's bits, and indexBits passes the index's own
            // change state into the lambda's second slot.
            int slotFlags = 6 | indexBits;
            // The title's bits (8192 or 16384) shifted right by 6 become 128 or 256, which is the
            // 0x380 field of the lambda's flags.
            Integer titleFlags = $dirty >> 6 & 0x380 | slotFlags;
            ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
            title.invoke(scope, indexValue, composer, titleFlags);
            composer.endReplaceGroup();
            composer.endNode();
            // Second slot: a column holding the body content
            Modifier secondSlot = LayoutIdKt.layoutId(emptyModifier, 1);
            MeasurePolicy secondPolicy = ColumnKt.columnMeasurePolicy(defaultArrangement, defaultAlignment,
                    composer, 0);
            int secondKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap secondLocals = composer.getCurrentCompositionLocalMap();
            Modifier secondMaterialized = ComposedModifierKt.materializeModifier(composer, secondSlot);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, setMeasurePolicy, secondPolicy);
            ComposeSlot.set(composer, setLocals, secondLocals);
            ComposeSlot.set(composer, setKeyHash, secondKeyHash);
            ComposeSlot.reconcile(composer);
            ComposeSlot.set(composer, setModifier, secondMaterialized);
            composer.startMovableGroup(1775354203, body);
            // The body's bits (65536 or 131072) shifted right by 9 land in the same 0x380 field,
            // so both slots read their own change state from one place.
            body.invoke(scope, index, composer, $dirty >> 9 & 0x380 | slotFlags);
            composer.endMovableGroup();
            composer.endNode();
            // The first endNode closes the second column and the second closes the outer card
            // node, matching the three startReusableNode calls above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart gets the original $changed and $default together with the resolved
            // modifier, arrangement and alignment.
            endRestartGroup.updateScope(new ImageAdjustmentCardLambda(modifier2, index, arrangement2, alignment2, title,
                    body, $changed, $default));
        }
    }
}
