/*
 * Drives a set of Tip overlays as a group: it sizes them, binds them to a ProxyView callback,
 * shows one at a time, hides them, resets them and draws them. Each bulk method walks the
 * MutableScatterSet's metadata and elements arrays directly, visiting only filled slots.
 * viewWidth, viewHeight and callback are state shared across calls: setSize and bindView change
 * these fields and push the change to the current items, and attachDrawable reads them. draw
 * paints only items that are showing and have a drawable.
 */
package unnamed;

import androidx.collection.MutableScatterSet;

import android.graphics.Canvas;

import com.ralbenex.commont.render.view.ProxyView;

/**
 * Holds Tip items in a scatter set and remembers the view size and callback, so items attached later
 * start with the same size and binding as the existing ones.
 */
public final class DrawableManager {
    /**
     * Null until bindView runs and null again after clear; attachDrawable copies whatever value it
     * holds at that moment.
     */
    public DrawableCallback callback;
    /**
     * Because this is a set, attaching the same Tip twice still leaves a single entry.
     */
    public final MutableScatterSet<Tip> drawableMap = new MutableScatterSet<>();
    public int viewWidth;
    public int viewHeight;

    /**
     * When metadata has fewer than two words, lastIndex is negative and no slot is visited, but
     * the new size is still stored for later attachDrawable calls.
     */
    public final void setSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        Object[] elements = drawableMap.elements;
        long[] metadata = drawableMap.metadata;
        // Each metadata long covers eight slots, one byte per slot; groups 0 to lastIndex are
        // walked, so the last word of metadata is never read as a group.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // a group is visited only if at least one of its eight slots holds an element
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // For group == lastIndex the difference is 0, ~0 is -1, and -1 >>> 31 is 1, so
                    // count is 7. For earlier groups the difference is negative, its complement is
                    // non-negative, the shift gives 0, and count stays 8.
                    int count = 8 - (~(group - lastIndex) >>> 31);
                    for (int j = 0; j < count; j++) {
                        // slot bytes below 0x80 mark filled slots
                        if ((0xffL & slots) < 128L) {
                            ((Tip) elements[(group << 3) + j]).updateSize(width, height);
                        }
                        // Shifting right by 8 moves the next slot's byte into the low bits for the
                        // test above.
                        slots >>= 8;
                    }
                    // Only the group at lastIndex has fewer than eight slots, so the walk ends
                    // after it.
                    if (count != 8) {
                        return;
                    }
                }
                if (group == lastIndex) {
                    return;
                }
                group++;
            }
        }
    }

    /**
     * Each call makes a new DrawableCallback and gives it to every item; each item's drawable is
     * then pointed at its Tip rather than at the callback.
     */
    public final void bindView(ProxyView view) {
        DrawableCallback callback = new DrawableCallback(view);
        this.callback = callback;
        Object[] elements = drawableMap.elements;
        long[] metadata = drawableMap.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - lastIndex) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((0xffL & slots) < 128L) {
                            Tip d = (Tip) elements[(group << 3) + j];
                            d.callback = callback;
                            if (d.drawable != null) {
                                d.drawable.setCallback(d);
                            }
                        }
                        slots >>= 8;
                    }
                    if (count != 8) {
                        return;
                    }
                }
                if (group == lastIndex) {
                    return;
                }
                group++;
            }
        }
    }

    public final void attachDrawable(Tip d) {
        d.updateSize(viewWidth, viewHeight);
        d.callback = callback;
        if (d.drawable != null) {
            // When no view is bound, the drawable's callback is set to null instead of to the Tip.
            d.drawable.setCallback(callback != null ? d : null);
        }

        // If the item is already in the set, the set stays the same, but the size and callback
        // above have still been applied to it.
        drawableMap.add(d);
    }

    /**
     * Unbinds the view and resets every item: hidden, its show count back to 0, no callback and
     * no drawable (made again by its factory when shown). The editors' teardown (BaseComposeEditor
     * .onDetach) walks the items the same way.
     */
    public final void clear() {
        this.callback = null;
        drawableMap.forEach(tip -> {
            tip.hide();
            tip.shownCount = 0;
            tip.callback = null;
            tip.drawable = null;
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Hides every item but keeps the callback, the size and the drawables, unlike clear.
     */
    public final void detachAll() {
        Object[] elements = drawableMap.elements;
        long[] metadata = drawableMap.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - lastIndex) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((0xffL & slots) < 128L) {
                            ((Tip) elements[(group << 3) + j]).hide();
                        }
                        slots >>= 8;
                    }
                    if (count != 8) {
                        return;
                    }
                }
                if (group == lastIndex) {
                    return;
                }
                group++;
            }
        }
    }

    /**
     * Shows only the given item and hides all the others. A null argument returns before any item
     * changes, and an item that is not in the set leaves every item hidden.
     */
    public final void selectItem(Tip selected) {
        if (selected == null) return;
        Object[] elements = drawableMap.elements;
        long[] metadata = drawableMap.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - lastIndex) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((0xffL & slots) < 128L) {
                            Tip d = (Tip) elements[(group << 3) + j];
                            // Compared by identity, not by equals.
                            if (d == selected) {
                                d.show();
                            } else {
                                d.hide();
                            }
                        }
                        slots >>= 8;
                    }
                    if (count != 8) {
                        return;
                    }
                }
                if (group == lastIndex) {
                    return;
                }
                group++;
            }
        }
    }

    /**
     * Items are painted in the set's slot order, which need not match the order in which they were
     * attached.
     */
    public final void draw(Canvas canvas) {
        Object[] elements = drawableMap.elements;
        long[] metadata = drawableMap.metadata;
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - lastIndex) >>> 31);
                    for (int j = 0; j < count; j++) {
                        if ((0xffL & slots) < 128L) {
                            Tip d = (Tip) elements[(group << 3) + j];
                            // A showing item that has no drawable yet is skipped.
                            if (d.showing) {
                                if (d.drawable != null) {
                                    d.drawable.draw(canvas);
                                }
                            }
                        }
                        slots >>= 8;
                    }
                    if (count != 8) {
                        return;
                    }
                }
                if (group == lastIndex) {
                    return;
                }
                group++;
            }
        }
    }
}
