/*
 * Computes one value from an AlbumSelectionState, chosen by kind. Kinds 0, 2, 5 and 7 return the
 * selection position, 3 returns the layout state itself, and 8 returns selectedOffset. Any other
 * kind returns currentOffset, read directly from layoutStateHolder. Kinds 1, 4 and 6 return the
 * index of the layout item whose center lies nearest a center line, where kind 1 shifts that line
 * by BeautyComposables.calculateHiddenWidth and 4 and 6 do not. Those three return null when the
 * item list is empty.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.List;

public final class ClosestItemFinder implements Function0 {
    public final byte kind;

    /**
     * Read on every invoke, so each result reflects the state at the moment of the call.
     */
    public final AlbumSelectionState source;

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Integer valueOf = null;
        Object next;
        AlbumSelectionState albumSelectionState = this.source;
        switch (b) {
            case 0:
                valueOf = albumSelectionState.getPosition();
                break;
            case 1:
                // The hidden width is computed before the layout state is read and is added to the
                // center line only in this kind.
                int calculateHiddenWidth = BeautyComposables.calculateHiddenWidth(albumSelectionState);
                LayoutState value = albumSelectionState.getLayoutState();
                List items = value.items;
                if (!items.isEmpty()) {
                    int i = value.itemSize;
                    // (i - i) is always 0, so the line sits at (containerSize - paddingStart) / 2
                    // plus the hidden width. For example, 1080 and 40 with a hidden width of 20
                    // give 520 + 20 = 540.
                    int centerOffset = ((value.containerSize - value.paddingStart) + (i - i)) / 2 + calculateHiddenWidth;
                    Iterator it = ((Iterable) items).iterator();
                    if (!it.hasNext()) {
                        next = null;
                    } else {
                        next = it.next();
                        if (it.hasNext()) {
                            LayoutItem layoutItem = (LayoutItem) next;
                            // An item's center is offset + size / 2, using integer division, and
                            // its distance is the absolute difference from the line.
                            int abs = Math.abs((layoutItem.getSize() / 2) + layoutItem.getOffset() - centerOffset);
                            do {
                                Object next2 = it.next();
                                LayoutItem layoutItem2 = (LayoutItem) next2;
                                int abs2 = Math.abs((layoutItem2.getSize() / 2) + layoutItem2.getOffset() - centerOffset);
                                // The strict comparison keeps the earliest item on ties: distances
                                // 10, 5, 5 select the second item.
                                if (abs > abs2) {
                                    next = next2;
                                    abs = abs2;
                                }
                            } while (it.hasNext());
                        }
                    }
                    LayoutItem layoutItem3 = (LayoutItem) next;
                    // Always non-null here because the list was checked for being non-empty, so
                    // the index is returned.
                    if (layoutItem3 != null) {
                        valueOf = layoutItem3.getIndex();
                        break;
                    }
                }
                break;
            case 2:
                valueOf = albumSelectionState.getPosition();
                break;
            case 3:
                return albumSelectionState.getLayoutState();
            case 4:
                LayoutState value2 = albumSelectionState.getLayoutState();
                List items2 = value2.items;
                if (!items2.isEmpty()) {
                    int i2 = value2.itemSize;
                    // Same search without the hidden width. With container 1080 and padding 40 the
                    // line is at 520. An item at offset 400, size 200 (center 500, distance 20)
                    // beats one at offset 600, size 200 (center 700, distance 180).
                    int centerOffset2 = ((value2.containerSize - value2.paddingStart) + (i2 - i2)) / 2;
                    Iterator it2 = ((Iterable) items2).iterator();
                    if (!it2.hasNext()) {
                        next = null;
                    } else {
                        next = it2.next();
                        if (it2.hasNext()) {
                            LayoutItem layoutItem4 = (LayoutItem) next;
                            int abs3 = Math.abs((layoutItem4.getSize() / 2) + layoutItem4.getOffset() - centerOffset2);
                            do {
                                Object next3 = it2.next();
                                LayoutItem layoutItem5 = (LayoutItem) next3;
                                int abs4 = Math.abs((layoutItem5.getSize() / 2) + layoutItem5.getOffset() - centerOffset2);
                                if (abs3 > abs4) {
                                    next = next3;
                                    abs3 = abs4;
                                }
                            } while (it2.hasNext());
                        }
                    }
                    LayoutItem layoutItem6 = (LayoutItem) next;
                    if (layoutItem6 != null) {
                        valueOf = layoutItem6.getIndex();
                        break;
                    }
                }
                break;
            case 5:
                valueOf = albumSelectionState.getPosition();
                break;
            case 6:
                LayoutState value3 = albumSelectionState.getLayoutState();
                List items3 = value3.items;
                if (!items3.isEmpty()) {
                    int i3 = value3.itemSize;
                    // Identical to kind 4: same center line, same nearest-item rule, same tie
                    // handling.
                    int centerOffset3 = ((value3.containerSize - value3.paddingStart) + (i3 - i3)) / 2;
                    Iterator it3 = ((Iterable) items3).iterator();
                    if (!it3.hasNext()) {
                        next = null;
                    } else {
                        next = it3.next();
                        if (it3.hasNext()) {
                            LayoutItem layoutItem7 = (LayoutItem) next;
                            int abs5 = Math.abs((layoutItem7.getSize() / 2) + layoutItem7.getOffset() - centerOffset3);
                            do {
                                Object next4 = it3.next();
                                LayoutItem layoutItem8 = (LayoutItem) next4;
                                int abs6 = Math.abs((layoutItem8.getSize() / 2) + layoutItem8.getOffset() - centerOffset3);
                                if (abs5 > abs6) {
                                    next = next4;
                                    abs5 = abs6;
                                }
                            } while (it3.hasNext());
                        }
                    }
                    LayoutItem layoutItem9 = (LayoutItem) next;
                    if (layoutItem9 != null) {
                        valueOf = layoutItem9.getIndex();
                        break;
                    }
                }
                break;
            case 7:
                valueOf = albumSelectionState.getPosition();
                break;
            case 8:
                valueOf = Integer.valueOf(albumSelectionState.getLayoutState().selectedOffset);
                break;
            default:
                // Unlike the other kinds, this reads the holder's value directly and casts it to
                // LayoutState.
                valueOf = Integer.valueOf(((LayoutState) albumSelectionState.layoutStateHolder.getValue()).currentOffset);
                break;
        }
        return valueOf;
    }

    /**
     * The kind byte is fixed for the object's lifetime, so each instance always computes the same
     * kind of value.
     */
    public ClosestItemFinder(AlbumSelectionState albumSelectionState, byte b) {
        this.kind = b;
        this.source = albumSelectionState;
    }
}
