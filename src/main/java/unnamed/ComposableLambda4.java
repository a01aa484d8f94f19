/*
 * Compose content lambda whose kind byte picks what invoke renders. Kind 0 renders one product
 * collection row from the source list at the given position. Kind 1 draws a badge card that scales
 * up while its flag is true, and any other kind returns Unit without drawing. Both drawing
 * branches read Compose change flags to decide whether to run or skip the group. Each keeps its
 * click handler in the composer's remembered slot, so the handler is rebuilt only when an input
 * changes.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.layout.ColumnScope;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ComposableLambda4 implements ActionHandler2 {
    public final byte kind;
    /**
     * The same six fields serve every kind, and each branch casts them to its own types, so the
     * constructor used must match the kind.
     */
    public final Object source;
    public final int index;
    public final Object reference;
    public final Object primary;
    public final Object secondary;

    /**
     * Fixes the kind at 1, storing the tip state as source, the list as reference and the two
     * callbacks as primary and secondary.
     */
    public ComposableLambda4(PhotoFixTipState photoFixTipState, List list, int i, Function1 function1, Function1 function12) {
        this.kind = (byte) 1;
        this.source = photoFixTipState;
        this.reference = list;
        this.index = i;
        this.primary = function1;
        this.secondary = function12;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = Composers.EMPTY;
        Object reference = this.reference;
        int index = this.index;
        Object source = this.source;
        boolean isFirst = true;
        boolean forced = false;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0: {
                CollectionListState listState = (CollectionListState) secondary;
                ColumnScope columnScope = (ColumnScope) p1;
                int position = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changedFlags = ((Number) p4).intValue();
                GroupedItemsState groupedState = (GroupedItemsState) primary;
                int dirty;
                // When bits 1 and 2 of the flags are both clear, the caller has not said whether
                // columnScope changed, so the composer is asked; the result sets 4 for changed or
                // 2 for unchanged.
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (((ComposerImpl) composer).changed(columnScope) ? 4 : 2);
                } else {
                    dirty = changedFlags;
                }
                // Bits 4 and 5 do the same for the position, setting 32 for changed or 16 for
                // unchanged.
                if ((changedFlags & 0x30) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(position) ? 32 : 16;
                }
                // The masked value equals 146 only when bits 2, 16 and 128 are set and bit 0 is
                // clear; shouldExecute then decides from both values.
                boolean mayExecute = (dirty & 0x93) != 146;
                int forceBit = dirty & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(mayExecute, forceBit)) {
                    ProductCollectionEntity entity = (ProductCollectionEntity) ((ArrayList) source).get(position);
                    composerImpl.startReplaceGroup(713995889);
                    // Only position 0 with index 0 is rendered as the first row.
                    if (position != 0 || index != 0) {
                        isFirst = false;
                    }
                    SelectionState selection = ((PageNavigator) reference).getSelection();
                    GroupedItemsState rowState = (GroupedItemsState) primary;
                    boolean changed = composerImpl.changed(listState) | composerImpl.changedInstance(entity) | composerImpl.changedInstance(groupedState);
                    Object remembered = composerImpl.rememberedValue();
                    // The click lambda is rebuilt when the list state, entity or grouped state
                    // changed, or when the slot still holds the empty marker.
                    if (changed || remembered == empty) {
                        remembered = new EntryClickLambda(listState, entity, groupedState, (byte) 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ProductCollectionRow.render(false, isFirst, selection, rowState, entity, listState, (Function1) remembered, composerImpl, 33286);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                List list = (List) reference;
                PhotoFixTipState tipState = (PhotoFixTipState) source;
                PhotoReceiver photoReceiver = (PhotoReceiver) p1;
                boolean booleanValue = (Boolean) p2;
                Composer composer = (Composer) p3;
                int changedFlags = ((Number) p4).intValue();
                // Only the flag's bits are computed here; the receiver's bits are used as passed
                // in.
                if ((changedFlags & 0x30) == 0) {
                    changedFlags |= ((ComposerImpl) composer).changed(booleanValue) ? 32 : 16;
                }
                // Equals 144 only when bits 16 and 128 are set and bit 0 is clear.
                boolean mayExecute = (changedFlags & 0x91) != 144 ? true : forced;
                int forceBit = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(mayExecute, forceBit)) {
                    // The animated scale targets 1.1 while the flag is true and 1.0 otherwise, and
                    // is applied on both axes.
                    float scaleValue = ((Number) AnimationHelpers.animateFloat(booleanValue ? 1.1F : 1.0F, null, "", null, composerImpl, 3072, 22)
                            .getValue()).floatValue();
                    Modifier scale = ReorderableNavigation.scale(Modifier.Companion, scaleValue, scaleValue);
                    boolean changed = composerImpl.changedInstance(tipState) | composerImpl.changedInstance(list) | composerImpl.changed(index) | composerImpl.changed((Function1) primary) | composerImpl.changed((Function1) secondary);
                    Function1 firstCallback = (Function1) primary;
                    Function1 secondCallback = (Function1) secondary;
                    Object remembered = composerImpl.rememberedValue();
                    PhotoFixTipState badgeState;
                    // The stored ScaledCardClickLambda is reused unless the tip state, list, index
                    // or either callback changed, or nothing is stored yet.
                    if (!changed && remembered != empty) {
                        badgeState = tipState;
                    } else {
                        ScaledCardClickLambda clickLambda = new ScaledCardClickLambda(badgeState = tipState, list, this.index, firstCallback, secondCallback);
                        composerImpl.updateRememberedValue(clickLambda);
                        remembered = clickLambda;
                    }
                    BadgeCard.drawBadge(scale, badgeState, (ActionCallback4) remembered, composerImpl, 64);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // default (kind 2: the skin-tone grid's tones) is ContentRenderer4.invoke.
            default:
                return unit;
        }
    }

    /**
     * General constructor: the byte sets the kind, and the other arguments go into the shared
     * fields without checks.
     */
    public ComposableLambda4(List list, int i, Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.source = list;
        this.index = i;
        this.reference = obj;
        this.primary = obj2;
        this.secondary = obj3;
    }
}
