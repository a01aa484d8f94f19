/*
 * Wraps a MeasureResult whose size, rulers, alignment, placement map and callbacks all come from
 * delegate, while placeChildren places the preserved result and then updates the shared PageState.
 * In mode 0 it records capacity as lookaheadCount, places, sweeps slotMap to drop each live entry
 * whose key is missing from slotKeys or sits at or beyond lookaheadCount, then trims to slotCount.
 * Any other mode records capacity as slotCount, places, and trims only when the root has no
 * lookahead root.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class DelegatingWrapper5 implements MeasureResult {

    public final byte mode;
    public final PageState slots;
    public final int capacity;
    public final MeasureResult preserved;
    public final MeasureResult delegate;

    public DelegatingWrapper5(MeasureResult delegate, PageState slots, int capacity, MeasureResult preserved, byte mode) {
        this.mode = mode;
        this.slots = slots;
        this.capacity = capacity;
        this.preserved = preserved;
        this.delegate = delegate;
    }

    /**
     * Each accessor below returns the delegate's value in both branches, so mode affects only
     * placeChildren.
     */
    @Override
    public final Map getPlacementMap() {
        switch (this.mode) {
            case 0: {
                return this.delegate.getPlacementMap();
            }
            default:
                return this.delegate.getPlacementMap();
        }
    }

    @Override
    public final void placeChildren() {
        byte mode = this.mode;
        MeasureResult preserved = this.preserved;
        int capacity = this.capacity;
        PageState slots = this.slots;
        switch (mode) {
            case 0: {
                // The sweep reads slots.lookaheadCount after preserved.placeChildren, so it sees
                // this value or any change placement makes to it.
                slots.lookaheadCount = capacity;
                preserved.placeChildren();
                SlotList slotKeys = slots.slotKeys;
                FragmentCache slotMap = slots.slotMap;
                long[] metadata = slotMap.metadata;
                // Words 0 through length-2 of metadata are scanned; with fewer than two words the
                // sweep is skipped.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // only groups that hold at least one occupied slot are scanned
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                            // Yields 8 for every group before lastGroup and 7 for lastGroup: with
                            // lastGroup 3, group 1 gives ~(-2) = 1, sign bit 0, count 8; group 3
                            // gives ~0 = -1, sign bit 1, count 7.
                            int count = 8 - (~(group - lastGroup) >>> 31);
                            for (int offset = 0; offset < count; offset++) {
                                // The low byte is this slot's control byte; a value below 128
                                // (high bit clear) marks a live entry.
                                if ((0xffL & word) < 128L) {
                                    // Slot index is group*8+offset, so group 2, offset 3 is slot
                                    // 19 in keys and values.
                                    int index = (group << 3) + offset;
                                    Object key = slotMap.keys[index];
                                    SlotHandle handle = (SlotHandle) slotMap.values[index];
                                    int position = slotKeys.indexOf(key);
                                    // An entry survives only when its key appears in slotKeys at a
                                    // position below lookaheadCount.
                                    if (position < 0 || position >= slots.lookaheadCount) {
                                        if (position >= 0) {
                                            Object[] elements = slotKeys.elements;
                                            Object previous = elements[position];
                                            // The element is overwritten with the EMPTY marker
                                            // instead of removed, so later positions in slotKeys
                                            // keep their indices.
                                            elements[position] = SurfaceLayout.EMPTY;
                                        }
                                        // The handle is disposed only when reusePolicy.remove
                                        // reports that the key was held there.
                                        if (slots.reusePolicy.remove(key)) {
                                            handle.dispose();
                                        }
                                        slotMap.removeValueAt(index);
                                    }
                                }
                                word >>= 8;
                            }
                            // Only lastGroup has a count below 8, so this ends the sweep after it.
                            if (count != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                slots.trimTo(slots.slotCount);
                return;
            }
            default:
                // Other modes skip the sweep; trimming is left out while a lookahead root is set.
                slots.slotCount = capacity;
                preserved.placeChildren();
                if (slots.root.lookaheadRoot == null) {
                    slots.trimTo(slots.slotCount);
                }
                return;
        }
    }

    @Override
    public final Function1 getAlignmentCallback() {
        switch (this.mode) {
            case 0: {
                return this.delegate.getAlignmentCallback();
            }
            default:
                return this.delegate.getAlignmentCallback();
        }
    }

    @Override
    public final Function2 getRulers() {
        switch (this.mode) {
            case 0: {
                return this.delegate.getRulers();
            }
            default:
                return this.delegate.getRulers();
        }
    }

    @Override
    public final Function1 getPlacementCallback() {
        switch (this.mode) {
            case 0: {
                return this.delegate.getPlacementCallback();
            }
            default:
                return this.delegate.getPlacementCallback();
        }
    }

    @Override
    public final int getHeight() {
        switch (this.mode) {
            case 0: {
                return this.delegate.getHeight();
            }
            default:
                return this.delegate.getHeight();
        }
    }

    @Override
    public final int getWidth() {
        switch (this.mode) {
            case 0: {
                return this.delegate.getWidth();
            }
            default:
                return this.delegate.getWidth();
        }
    }
}
