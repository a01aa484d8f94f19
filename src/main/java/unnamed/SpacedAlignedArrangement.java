/*
 * Places items along one axis with a fixed spacing and an optional alignment for leftover room.
 * arrange converts the spacing to whole pixels and packs items from the start, or from the end
 * when relative is set and the direction is Rtl. Each gap is clipped to the room still left. All
 * positions are then shifted by an offset chosen from the alignment type. equals, hashCode and
 * toString use spacing, relative and alignment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SpacedAlignedArrangement implements HorizontalVerticalArrangement {
    public final float spacing;
    public final boolean relative;
    /**
     * May be null, and then packed positions are never shifted.
     */
    public final WindowCallbacks alignment;
    public final float resolvedSpacing;

    public SpacedAlignedArrangement(float spacing, boolean relative, WindowCallbacks alignment) {
        this.spacing = spacing;
        this.relative = relative;
        this.alignment = alignment;
        this.resolvedSpacing = spacing;
    }

    @Override
    public final void arrange(DensityConverter density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // An empty sizes array leaves outPositions untouched; otherwise outPositions needs at
        // least sizes.length entries.
        if (sizes.length != 0) {
            int spacingPx = density.dpToRoundedPx(this.spacing);
            boolean relative = this.relative;
            int index = 0;
            int reversed;
            if (relative && layoutDirection == LayoutDirection.Rtl) {
                reversed = 1;
            } else {
                reversed = 0;
            }

            int remaining;
            // Each item is placed flush with the current end, and the end then moves back by the
            // item's gap. For totalSize 100, sizes 20 and 30 and a 10px spacing, the positions are
            // 80 and 40, and remaining is 30 + 10 = 40 because the trailing gap returns to the
            // free room.
            if (reversed != 0) {
                int length = sizes.length;
                int sizeIndex = 0;
                int lastSpace = 0;
                int outIndex = 0;
                while (sizeIndex < length) {
                    lastSpace = Math.min(spacingPx, outPositions[outIndex] = Math.max(0, totalSize - sizes[sizeIndex]));
                    totalSize = outPositions[outIndex] - lastSpace;
                    sizeIndex++;
                    outIndex++;
                }
                remaining = totalSize + lastSpace;
            } else {
                // Each item goes at the used length, clamped so it cannot end past totalSize, and
                // the gap after it is clipped to the room behind it. The same case gives positions
                // 0 and 30, occupied 70, and remaining 100 - 60 = 40.
                int occupied = 0;
                int lastSpace = 0;
                int outIndex = 0;
                for (int size : sizes) {
                    lastSpace = Math.min(spacingPx, totalSize - (outPositions[outIndex] = Math.min(occupied, totalSize - size)) - size);
                    occupied = outPositions[outIndex] + size + lastSpace;
                    outIndex++;
                }
                remaining = totalSize - (occupied - lastSpace);
            }

            WindowCallbacks alignment = this.alignment;
            if (alignment != null && remaining > 0) {
                byte type = alignment.type;
                float minusOne = -1.0F;
                LayoutDirection ltr = LayoutDirection.Ltr;
                float zero = 0.0F;
                int offset;
                // Type 12 gives 0 in Ltr and all of remaining otherwise; type 13 and every other
                // type give half of remaining, rounded, in either direction.
                switch (type) {
                    case 12:
                        offset = Math.round((1.0F + (layoutDirection != ltr ? 1.0F : minusOne)) * (remaining / 2.0F));
                        break;
                    case 13:
                        offset = Math.round((1.0F + (layoutDirection != ltr ? 0.0F * -1.0F : zero)) * ((remaining + 0) / 2.0F));
                        break;
                    default:
                        offset = Math.round((1.0F + 0.0F) * ((remaining + 0) / 2.0F));
                        break;
                }
                // Reversed items already sit at the end, so the offset is measured from there;
                // centring 40px of room gives 20 - 40 = -20.
                if (reversed != 0) {
                    offset -= remaining;
                }
                if (offset != 0) {
                    int length = outPositions.length;
                    // Shifts every entry of outPositions, including any entries beyond
                    // sizes.length.
                    for (; index < length; index++) {
                        outPositions[index] += offset;
                    }
                }
            }
        }
    }

    @Override
    public final void arrange(DensityConverter density, int totalSize, int[] sizes, int[] outPositions) {
        // Fixes the direction to Ltr, so items are never reversed and type 12 adds no shift.
        this.arrange(density, totalSize, sizes, LayoutDirection.Ltr, outPositions);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SpacedAlignedArrangement) {
                SpacedAlignedArrangement arrangement = (SpacedAlignedArrangement) other;
                if (DimensionValue.areEqual(this.spacing, arrangement.spacing) && this.relative == arrangement.relative && Intrinsics.areEqual(this.alignment, arrangement.alignment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares, with a null alignment counting as
        // 0.
        int result = HashCombiner.combine(Float.hashCode(this.spacing) * 31, 31, this.relative);
        WindowCallbacks alignment = this.alignment;
        return result + (alignment == null ? 0 : alignment.hashCode());
    }

    /**
     * Returns the value copied from spacing in the constructor.
     */
    @Override
    public final float getSpacing() {
        return this.resolvedSpacing;
    }

    @Override
    public final String toString() {
        // Non-relative arrangements get an Absolute prefix.
        String prefix;
        if (this.relative) {
            prefix = "";
        } else {
            prefix = "Absolute";
        }

        String spacingText = DimensionValue.format(this.spacing);
        return new StringBuilder(prefix).append("Arrangement#spacedAligned(").append(spacingText).append(", ").append(this.alignment).append(")").toString();
    }
}
