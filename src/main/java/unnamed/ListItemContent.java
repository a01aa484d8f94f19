/*
 * Lazy-list item lambda that draws one row per index of a HairStyle list. invoke receives the item
 * scope, the index, the Composer and the changed flags. It fills in any flags the caller left
 * unset and skips when Compose allows it. Otherwise it looks up the item, decides whether it is
 * selected, and remembers a click callback built from the shared MutableState and the item. Both
 * variants run the same steps and differ only in group key and in the tag given to
 * SwitchRunnable2.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ListItemContent implements Function4 {
    /**
     * 0 uses one group key and SwitchRunnable2 tag 0; any other value uses the second key and tag
     * 1.
     */
    public final byte variant;
    public final List items;
    public final float itemSize;
    public final RowStyle rowStyle;
    /**
     * When true, no row is drawn as selected, whatever selectedStyle holds.
     */
    public final boolean selectionDisabled;
    public final HairStyle selectedStyle;
    public final MutableState state;

    public ListItemContent(List list, float f, RowStyle rowStyle, boolean z, HairStyle hairStyle, MutableState mutableState, byte i) {
        this.variant = i;
        this.items = list;
        this.itemSize = f;
        this.rowStyle = rowStyle;
        this.selectionDisabled = z;
        this.selectedStyle = hairStyle;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        Object emptyMarker = Composer.Companion.getEmpty();
        HairStyle hairStyle = this.selectedStyle;
        boolean z = this.selectionDisabled;
        List list = this.items;
        MutableState mutableState = this.state;
        switch (this.variant) {
            case 0:
                ComposeScope composeScope = (ComposeScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Bits 1-2 describe the scope argument; if the caller left them unset, the
                // composer is asked and 4 (changed) or 2 (same) is recorded.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((ComposerImpl) composer).changed(composeScope) ? 4 : 2;
                }
                // Bits 4-5 do the same for the index: 32 for changed, 16 for same.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
                }
                // The body may be skipped only when the masked flags equal 146 (2 + 16 + 128) with
                // bit 0 clear; for example, flags of 18 from two "same" checks give 18 & 147 = 18,
                // so the row is still drawn.
                if (!((ComposerImpl) composer).shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                } else {
                    // The index is used directly, so an index outside the list throws from
                    // List.get in standard lists.
                    HairStyle hairStyle2 = (HairStyle) list.get(intValue);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(1876513627);
                    // A row is selected only when selection is enabled and the item equals
                    // selectedStyle by equals(), so an equal copy counts too.
                    boolean z2 = !z && Intrinsics.areEqual(hairStyle2, hairStyle);
                    // The non-short-circuit | makes the composer evaluate both comparisons on
                    // every pass, so its slot reads stay in the same order.
                    boolean z3 = composerImpl.changed(mutableState) | composerImpl.changedInstance(hairStyle2);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The callback is rebuilt only when the state or the item instance changed, or
                    // when the slot still holds the empty marker on first composition; otherwise
                    // StyledRow gets the same remembered lambda.
                    if (z3 || rememberedValue == emptyMarker) {
                        rememberedValue = new SwitchRunnable2(mutableState, hairStyle2, (byte) 0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    TutorialUiHelper.StyledRow(this.itemSize, hairStyle2, this.rowStyle, z2, function0, composerImpl, 560);
                    composerImpl.endReplaceGroup();
                    break;
                }
            default:
                ComposeScope composeScope2 = (ComposeScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= ((ComposerImpl) composer2).changed(composeScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= ((ComposerImpl) composer2).changed(intValue3) ? 32 : 16;
                }
                if (!((ComposerImpl) composer2).shouldExecute((intValue4 & 147) != 146, intValue4 & 1)) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                    break;
                } else {
                    HairStyle hairStyle3 = (HairStyle) list.get(intValue3);
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    // Same steps as variant 0, under its own group key.
                    composerImpl2.startReplaceableGroup(344508114);
                    boolean z4 = !z && Intrinsics.areEqual(hairStyle3, hairStyle);
                    boolean z5 = composerImpl2.changed(mutableState) | composerImpl2.changedInstance(hairStyle3);
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    if (z5 || rememberedValue2 == emptyMarker) {
                        // Tag 1 here, against tag 0 in variant 0.
                        rememberedValue2 = new SwitchRunnable2(mutableState, hairStyle3, (byte) 1);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    TutorialUiHelper.StyledRow(this.itemSize, hairStyle3, this.rowStyle, z4, function02, composerImpl2, 560);
                    composerImpl2.endReplaceGroup();
                    break;
                }
        }
        return unit;
    }
}
