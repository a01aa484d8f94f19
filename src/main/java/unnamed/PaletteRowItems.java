/*
 * Adds a LazyRow's items in a fixed order when invoked on a LazyListScope. First comes an original
 * option that selects null, then one option for each tone in items. A custom tone option follows
 * only when customTone returns non-null at invoke time, and the palette option comes last. Each
 * option takes an indicator modifier built from mode, and a tone option is marked selected when it
 * equals selected. scope and listState are stored, but no item reads them.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * The palette list's row items outside mode 1 (nowhere; SkinToneUiKt.renderPaletteList makes it for its
 * LazyRow, the manual option and a divider standing before the row): as the mode-1 grid's ContentRenderer4
 * fills its cells, the original option, one cell per tone, the custom tone once there is one, and the palette
 * option. The coroutine scope and list state it is given are kept; no item reads them (a reading: the row's
 * scroll to a new custom tone is the row's effect, MultiActionHandler 15).
 */
public final class PaletteRowItems implements Function1 {
    /**
     * Its size at invoke time fixes how many tone cells there are; each cell reads its tone by
     * position when it composes.
     */
    public final List items;
    /**
     * Called once for each invoke, and a null result leaves out the custom option. With 5 tones
     * the row has 7 items without a custom tone and 8 with one.
     */
    public final Function0 customTone;
    public final int mode;
    public final SkinTone selected;
    public final Function1 onSelect;
    public final ProcessorFactory2 processorFactory;
    public final CoroutineScope scope;
    public final LazyListState listState;
    public final Function0 onOpenPalette;

    public PaletteRowItems(List items, Function0 customTone, int mode, SkinTone selected, Function1 onSelect, ProcessorFactory2 processorFactory, CoroutineScope scope, LazyListState listState, Function0 onOpenPalette) {
        this.items = items;
        this.customTone = customTone;
        this.mode = mode;
        this.selected = selected;
        this.onSelect = onSelect;
        this.processorFactory = processorFactory;
        this.scope = scope;
        this.listState = listState;
        this.onOpenPalette = onOpenPalette;
    }

    @Override
    public Object invoke(Object obj) {
        LazyListScope row = (LazyListScope) obj;
        int mode = this.mode;
        SkinTone selected = this.selected;
        Function1 onSelect = this.onSelect;
        ProcessorFactory2 processorFactory = this.processorFactory;
        // Picking the original option passes null to onSelect, and it shows as selected only while
        // selected is null.
        row.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1201842001, true, (Function3<Object, Composer, Integer, Unit>) (scope, composer, changed) -> {
            SkinToneUiKt.renderOriginalOption(0, composer, (Function0) () -> {
                onSelect.invoke(null);
                return Unit.INSTANCE;
            }, SkinToneUiKt.createIndicatorModifier(mode), selected == null);
            return Unit.INSTANCE;
        }));
        List items = this.items;
        // A null key means cells are identified by their position, and the content type lambda
        // gives null for every index.
        row.items(items.size(), null, (Function1) index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1201842002, true, (Function4<Object, Integer, Composer, Integer, Unit>) (scope, position, composer, changed) -> {
            SkinTone item = (SkinTone) items.get(position);
            // Intrinsics.areEqual uses SkinTone's equals, so a tone equal to selected is marked
            // even when it is a different instance.
            SkinToneUiKt.renderSkinToneOption(SkinToneUiKt.createIndicatorModifier(mode), processorFactory, item, Intrinsics.areEqual(selected, item), (Function0) () -> {
                onSelect.invoke(item);
                return Unit.INSTANCE;
            }, composer, 0);
            return Unit.INSTANCE;
        }));
        // Read here rather than inside a cell, so a custom tone that appears later adds its item
        // only when this function is invoked again.
        SkinTone custom = (SkinTone) this.customTone.invoke();
        if (custom != null) {
            row.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1201842003, true, (Function3<Object, Composer, Integer, Unit>) (scope, composer, changed) -> {
                SkinToneUiKt.renderSkinToneOption(SkinToneUiKt.createIndicatorModifier(mode), processorFactory, custom, Intrinsics.areEqual(selected, custom), (Function0) () -> {
                    onSelect.invoke(custom);
                    return Unit.INSTANCE;
                }, composer, 0);
                return Unit.INSTANCE;
            }));
        }
        Function0 onOpenPalette = this.onOpenPalette;
        row.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1201842004, true, (Function3<Object, Composer, Integer, Unit>) (scope, composer, changed) -> {
            // The palette option has no selected state; tapping it only calls onOpenPalette.
            SkinToneUiKt.renderPaletteOption(SkinToneUiKt.createIndicatorModifier(mode), onOpenPalette, composer, 0);
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }
}
