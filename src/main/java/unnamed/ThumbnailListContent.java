/*
 * Compose item content that draws the thumbnail entry at a given index. Kind 0 wraps each entry in
 * its own Box layout node, while other kinds emit the thumbnail directly. Entries with a resource
 * draw a resource thumbnail; the rest draw a bitmap thumbnail with the shared style, bitmap and
 * sheet state. The selector decides each entry's selected look, and a remembered click lambda
 * forwards taps to onItemClick. Start and end group calls must stay paired in the same order, or
 * the composer's groups go out of step.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.graphics.Bitmap;

import java.util.List;
import androidx.compose.runtime.ComposerImpl;

public final class ThumbnailListContent implements ActionHandler2 {
    public final byte kind;
    /**
     * Entries are read by index, so the index passed in must lie within this list.
     */
    public final List items;
    /**
     * Maps an entry to a Boolean that marks it selected. The result is unboxed, so it must not be
     * null.
     */
    public final Function1 selector;
    public final Function1 onItemClick;
    public final ThumbnailStyle style;

    public ThumbnailListContent(
            java.util.List list,
            Function1 selector,
            Function1 onItemClick,
            ThumbnailStyle style,
            Bitmap bitmap,
            ListSheetState sheetState,
            byte kind
    ) {
        this.kind = kind;
        this.items = list;
        this.selector = selector;
        this.onItemClick = onItemClick;
        this.style = style;
        this.sheetState = sheetState;
        this.bitmap = bitmap;
    }

    public final Bitmap bitmap;
    public final ListSheetState sheetState;

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                Object itemScope = p0;
                // p1 is the item index, p2 the composer and p3 the incoming change mask.
                final int index = ((Number) p1).intValue();
                Object recomposer = p2;
                int changed = ((Number) p3).intValue();

                // Bits 6 describe the item scope argument. If both are clear, the composer is
                // asked, and 4 is recorded for changed or 2 for unchanged. Bits 48 play the same
                // role for the index, with 32 or 16.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) recomposer).changed(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= ((ComposerImpl) recomposer).changed(index) ? 32 : 16;
                }

                // The check passes false only when the masked value equals 146. Example: incoming
                // mask 0 with both arguments unchanged gives 2 | 16 = 18, and 18 & 147 = 18, so
                // the body runs.
                if (!((ComposerImpl) recomposer).shouldExecute((changed & 147) != 146, changed & 1)) {
                    ((ComposerImpl) recomposer).skipToGroupEnd();
                } else {
                    final ThumbnailEntry item = (ThumbnailEntry) this.items.get(index);
                    ((ComposerImpl) recomposer).startReplaceGroup(1103925268);

                    // The entry gets its own layout node measured with a Box policy on the default
                    // alignment. The key hash, local values and materialized modifier are then
                    // written onto that node.
                    final MeasurePolicy measure = BoxKt.maybeCachedBoxMeasurePolicy(ContentAlignments.DEFAULT, false);
                    // The compound key hash is folded from long to int with Long.hashCode before
                    // it is stored on the node.
                    final int group1 = Long.hashCode(((ComposerImpl) recomposer).getCompoundKeyHash());
                    final LocalValues scope1 = ((ComposerImpl) recomposer).getCurrentCompositionLocalMap();
                    final MaterializedModifier scope = ModifierSupport.materialize((ComposerImpl) recomposer, Modifier.Companion);
                    NodeApi.COMPANION.getClass();

                    ((ComposerImpl) recomposer).startReusableNode();
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused.
                    if (((ComposerImpl) recomposer).getInserting()) {
                        ((ComposerImpl) recomposer).createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        ((ComposerImpl) recomposer).useNode();
                    }

                    ComposeSlot.set((ComposerImpl) recomposer, ComposeUiNode.Companion.getSetMeasurePolicy(), measure);
                    ComposeSlot.set((ComposerImpl) recomposer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), scope1);
                    Object provider1 = Integer.valueOf(group1);
                    ComposeSlot.set((ComposerImpl) recomposer, ComposeUiNode.Companion.getSetCompositeKeyHash(), provider1);
                    ComposeSlot.reconcile((ComposerImpl) recomposer);
                    ComposeSlot.set((ComposerImpl) recomposer, ComposeUiNode.Companion.getSetModifier(), scope);

                    if (item.hasResource()) {

                        ((ComposerImpl) recomposer).startReplaceGroup(696269891);
                        ThumbnailResource scrim = item.resource;
                        // The selector's result sets whether the resource thumbnail shows as
                        // chosen.
                        final boolean clickable = (Boolean) this.selector.invoke(item);
                        boolean param = ((ComposerImpl) recomposer).changed(this.onItemClick);
                        param |= ((ComposerImpl) recomposer).changedInstance(item);
                        Object clickLambda2 = ((ComposerImpl) recomposer).rememberedValue();

                        // The click lambda is rebuilt only when onItemClick or the entry changed,
                        // or when nothing was remembered yet. Otherwise the remembered instance is
                        // reused, so the thumbnail keeps a stable callback.
                        if (param || clickLambda2 == ComposeMarkers.EMPTY) {
                            // Each of the four call sites passes its own kind byte, 0 to 3, to
                            // ThumbnailClick.
                            clickLambda2 = new ThumbnailClick(this.onItemClick, item, (byte) 0);
                            ((ComposerImpl) recomposer).updateRememberedValue(clickLambda2);
                        }

                        ThumbnailViews.resourceThumbnail(scrim, clickable, (Function0) clickLambda2, (ComposerImpl) recomposer, 0);

                        ((ComposerImpl) recomposer).endReplaceGroup();

                    } else {
                        ((ComposerImpl) recomposer).startReplaceGroup(696473499);

                        final boolean selected = (Boolean) this.selector.invoke(item);
                        final boolean param1 = ((ComposerImpl) recomposer).changed(this.onItemClick)
                                | ((ComposerImpl) recomposer).changedInstance(item);
                        Object event = ((ComposerImpl) recomposer).rememberedValue();

                        if (param1 || event == ComposeMarkers.EMPTY) {
                            event = new ThumbnailClick(this.onItemClick, item, (byte) 1);
                            ((ComposerImpl) recomposer).updateRememberedValue(event);
                        }

                        final Function0 clickCallback = (Function0) event;
                        // Combines ThumbnailStyle.$stable shifted left by three with the fixed
                        // 0x1008. The grid branch passes the same value.
                        final int param3 = (ThumbnailStyle.$stable << 3) | 0x1008;

                        ThumbnailViews.bitmapThumbnail(item, this.style, this.bitmap, this.sheetState, selected, clickCallback, (ComposerImpl) recomposer, param3);

                        ((ComposerImpl) recomposer).endReplaceGroup();
                    }
                    ((ComposerImpl) recomposer).endNode();
                    ((ComposerImpl) recomposer).endReplaceGroup();
                }
                // Unit is returned whether the body ran or was skipped.
                return Unit.INSTANCE;
            default:
                // Other kinds draw the same thumbnails without wrapping them in a Box node; only
                // the group keys and ThumbnailClick kinds differ.
                final Object contentItem = p0;
                final int index1 = ((Number) p1).intValue();
                Object grid = p2;
                final int group = ((Number) p3).intValue();

                int result = group;

                // Same change-mask handling as kind 0: 4 or 2 for the entry argument, and 32 or 16
                // for the index.
                if ((result & 6) == 0) {
                    result |= ((ComposerImpl) grid).changed(contentItem) ? 4 : 2;
                }
                if ((result & 48) == 0) {
                    result |= ((ComposerImpl) grid).changed(index1) ? 32 : 16;
                }

                // When skipping, skipToGroupEnd still has to run so that the composer moves past
                // this group.
                if (!((ComposerImpl) grid).shouldExecute((result & 147) != 146, result & 1)) {
                    ((ComposerImpl) grid).skipToGroupEnd();
                } else {
                    ThumbnailEntry content = (ThumbnailEntry) this.items.get(index1);
                    ((ComposerImpl) grid).startReplaceGroup(179289220);

                    // Resource entries take the resourceThumbnail path, which receives no style,
                    // bitmap or sheet state.
                    if (content.hasResource()) {
                        ((ComposerImpl) grid).startReplaceGroup(179295264);

                        final ThumbnailResource status = content.resource;
                        final boolean chosen = (Boolean) this.selector.invoke(content);
                        final boolean clicked = ((ComposerImpl) grid).changed(this.onItemClick)
                                | ((ComposerImpl) grid).changedInstance(content);
                        Object handler = ((ComposerImpl) grid).rememberedValue();

                        if (clicked || handler == ComposeMarkers.EMPTY) {
                            handler = new ThumbnailClick(this.onItemClick, content, (byte) 2);
                            ((ComposerImpl) grid).updateRememberedValue(handler);
                        }

                        ThumbnailViews.resourceThumbnail(status, chosen, (Function0) handler, (ComposerImpl) grid, 0);

                        ((ComposerImpl) grid).endReplaceGroup();
                    } else {
                        ((ComposerImpl) grid).startReplaceGroup(179482380);

                        final boolean highlighted = (Boolean) this.selector.invoke(content);
                        final boolean jumped = ((ComposerImpl) grid).changed(this.onItemClick)
                                | ((ComposerImpl) grid).changedInstance(content);
                        Object clickHandler = ((ComposerImpl) grid).rememberedValue();

                        if (jumped || clickHandler == ComposeMarkers.EMPTY) {
                            clickHandler = new ThumbnailClick(this.onItemClick, content, (byte) 3);
                            ((ComposerImpl) grid).updateRememberedValue(clickHandler);
                        }

                        ThumbnailViews.bitmapThumbnail(content, this.style, this.bitmap, this.sheetState, highlighted, (Function0) clickHandler, (ComposerImpl) grid,
                                (ThumbnailStyle.$stable << 3) | 0x1008);

                        ((ComposerImpl) grid).endReplaceGroup();
                    }
                    ((ComposerImpl) grid).endReplaceGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
