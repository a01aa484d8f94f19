/*
 * Item content for a list of TimedCollection entries, called with the item scope, the index, the
 * composer and the change bits. The index picks the entry from items. Default entries are drawn by
 * ColorListItems.defaultItem and all others by colorItem. Each kind gets a click lambda that is
 * remembered against itemLambda, the index and the entry.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ColorListItemContent implements ActionHandler2 {
    public final long key;
    public final SuspendHandler colors;
    public final CoroutineScope textStyle;
    public final ShapeSpec shape;
    public final Function2 itemLambda;
    /**
     * Read by position; each index passed to k must be valid for this list.
     */
    public final List items;
    /**
     * selected and enabled affect only non-default entries.
     */
    public final boolean selected;
    public final boolean enabled;

    public ColorListItemContent(
            long key, SuspendHandler colors, CoroutineScope textStyle, ShapeSpec shape, Function2 itemLambda, List items, boolean selected, boolean enabled) {
        this.key = key;
        this.colors = colors;
        this.textStyle = textStyle;
        this.shape = shape;
        this.itemLambda = itemLambda;
        this.items = items;
        this.selected = selected;
        this.enabled = enabled;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        SearchResult searchResult = (SearchResult) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int changed;
        // Bits 6 describe searchResult (4 changed, 2 unchanged); they are filled in from the
        // composer when the caller left them unset.
        if ((intValue2 & 6) == 0) {
            changed = (((ComposerImpl) composer).changed(searchResult) ? 4 : 2) | intValue2;
        } else {
            changed = intValue2;
        }
        // Bits 48 describe the index in the same way: 32 changed, 16 unchanged.
        if ((intValue2 & 48) == 0) {
            changed |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
        }
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // The mask 147 covers bits 128, 16, 2 and 1. Only 146 (both parameters unchanged, bit 128
        // set, bit 1 clear) allows skipping.
        if (!composerImpl2.shouldExecute((changed & 147) != 146, changed & 1)) {
            composerImpl2.skipToGroupEnd();
        } else {
            // get throws for an index outside the list, so the list must match the item count
            // given to the lazy list.
            TimedCollection timedCollection = (TimedCollection) this.items.get(intValue);
            composerImpl2.startReplaceGroup(786754678);
            boolean isDefault = timedCollection.isDefault();
            long itemId = timedCollection.id;
            Object defaultConstant = Composer.Companion.getEmpty();
            if (isDefault) {
                composerImpl2.startReplaceGroup(786754770);
                // A default entry counts as selected when PageKey.a holds for key against either
                // PageKey.b or this entry's id.
                boolean isSelected = PageKey.a(key, PageKey.b) || PageKey.a(key, itemId);
                // The index counts as changed when its bits say 32. If its bits are neither 16 nor
                // 32, the composer is asked; for example, 0 gives (0^48)=48>32. For 16, (16^48)=32
                // is not >32, so the index is treated as unchanged.
                boolean argsChanged = composerImpl2.changed(itemLambda) | ((((changed & 112) ^ 48) > 32 && composerImpl2.changed(intValue)) || (changed & 48) == 32) | composerImpl2.changedInstance(timedCollection);
                Object objectListExtension = composerImpl2.rememberedValue();
                if (argsChanged || objectListExtension == defaultConstant) {
                    objectListExtension = new ItemClickLambda(itemLambda, intValue, timedCollection, (byte) 0);
                    composerImpl2.updateRememberedValue(objectListExtension);
                }
                ColorListItems.defaultItem(isSelected, 0L, (Function0) objectListExtension, composerImpl2, 0);
                composerImpl2.endReplaceGroup();
            } else {
                composerImpl2.startReplaceGroup(786968546);
                // Highlighting applies only when not selected. It targets index 0 when enabled and
                // index 1 otherwise; for example, selected=false, enabled=false and index 1 gives
                // true.
                boolean highlighted = !selected && (enabled ? intValue == 0 : intValue == 1);
                // Non-default entries are matched only against their own id, with no PageKey.b
                // check.
                boolean isSelected = PageKey.a(key, itemId);
                boolean lambdaChanged = composerImpl2.changed(itemLambda);
                boolean argsChanged = ((((changed & 112) ^ 48) > 32 && composerImpl2.changed(intValue)) || (changed & 48) == 32) | lambdaChanged | composerImpl2.changedInstance(timedCollection);
                Object objectListExtension2 = composerImpl2.rememberedValue();
                if (argsChanged || objectListExtension2 == defaultConstant) {
                    // The mode byte 1 tells ItemClickLambda it serves a non-default entry, as 0
                    // does for the default one.
                    objectListExtension2 = new ItemClickLambda(itemLambda, intValue, timedCollection, (byte) 1);
                    composerImpl2.updateRememberedValue(objectListExtension2);
                }
                ColorListItems.colorItem(selected, highlighted, shape, timedCollection, isSelected, colors, textStyle, 0L, (Function0) objectListExtension2, composerImpl2, 4096);
                composerImpl2.endReplaceGroup();
            }
            // Closes the outer group opened before the default/non-default split.
            composerImpl2.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
