/*
 * Places Compose Placeables at integer or packed long positions. Each path may mirror x for
 * right-to-left layouts, pushes the shouldClip flag to placeables that listen for it, and combines
 * the position with the placeable's apparentOffset. It then calls placeWithLayerBlock or
 * placeWithOverlay. Subclasses supply the layout direction and content width that mirroring reads.
 * The helpers differ in whether they mirror, the zIndex they pass, and whether the layer block is
 * null, the caller's or DefaultValues2.EMPTY_CONFIG.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

public abstract class PlacementHelper implements DensityConverter {

    abstract public Point2 getOrigin();

    public abstract LayoutDirection getLayoutDirection();

    /**
     * A value of 0 turns off right-to-left mirroring in every helper that mirrors.
     */
    public abstract int getContentWidth();

    /**
     * Default passes f through unchanged and ignores s; subclasses may override it.
     */
    public float adjustFloat(LinearFloatMapper s, float f) {
        return f;
    }

    /**
     * Copied to a placeable by applyClip just before it is placed, so a change affects only later
     * placements.
     */
    public boolean shouldClip;

    public final void applyClip(Placeable placeable) {
        // Placeables that do not implement OnFlagChangedListener are placed without being told the
        // flag.
        if (placeable instanceof OnFlagChangedListener) {
            ((OnFlagChangedListener) placeable).onFlagChanged(this.shouldClip);
        }
    }

    /**
     * Never mirrors, whatever the layout direction, and places without a layer block.
     */
    public final void placeAt(Placeable receiver, int x, int y, float zIndex) {
        // x fills the high 32 bits and y the low 32; masking y with 0xffffffffL keeps a negative y
        // from sign-extending over x, e.g. x = 3, y = -1 packs to 0x00000003FFFFFFFF.
        long position = (long) x << 32 | y & 0xffffffffL;
        applyClip(receiver);
        long apparentOffset = receiver.apparentOffset;
        // The placeable's apparentOffset is folded in here, so callers pass the requested position
        // only.
        long physicalPosition = PositionValue.toPosition(position, apparentOffset);
        receiver.placeWithLayerBlock(physicalPosition, zIndex, null);
    }

    public final void placeAtWithLayer(Placeable receiver, int x, int y, float zIndex, LayerBlock layerBlock) {
        long position = (long) x << 32 | y & 0xffffffffL;
        applyClip(receiver);
        long apparentOffset = receiver.apparentOffset;
        long physicalPosition = PositionValue.toPosition(position, apparentOffset);
        receiver.placeWithLayerBlock(physicalPosition, zIndex, layerBlock);
    }

    public static void placeAtInts(PlacementHelper placementHelper, Placeable receiver, int x, int y) {
        placementHelper.placeAt(receiver, x, y, 0f);
    }

    // Mirrors the x position for right-to-left layouts
    public static void placeLtrOrRtlInts(PlacementHelper placementHelper, Placeable receiver, int x, int y) {
        long position = (long) x << 32 | y & 0xffffffffL;
        // Mirroring is skipped for left-to-right layouts and when the content width is 0.
        if (placementHelper.getLayoutDirection() == LayoutDirection.Ltr || placementHelper.getContentWidth() == 0) {
        } else {
            // The arithmetic shift restores a negative x, and the int cast keeps the low 32 bits
            // as y.
            int xPx = (int) (position >> 32);
            int yPx = (int) (position & 0xffffffffL);
            // Mirrors so the right edge lands where the left edge would have been; e.g. content
            // width 400, placed width 100 and x = 20 give x = 280.
            xPx = placementHelper.getContentWidth() - receiver.placedWidth - xPx;
            position = (long) xPx << 32 | yPx & 0xffffffffL;
        }
        placementHelper.applyClip(receiver);
        long apparentOffset = receiver.apparentOffset;
        long physicalPosition = PositionValue.toPosition(position, apparentOffset);
        receiver.placeWithLayerBlock(physicalPosition, 0f, null);
    }

    public static void placeAtIntsWithLayer(PlacementHelper placementHelper, Placeable receiver, int x, int y) {
        // Always the default layer block; this helper takes no layer argument.
        LayerBlock layerBlock = DefaultValues2.EMPTY_CONFIG;
        long position = (long) x << 32 | y & 0xffffffffL;
        if (placementHelper.getLayoutDirection() == LayoutDirection.Ltr || placementHelper.getContentWidth() == 0) {
        } else {
            int xPx = (int) (position >> 32);
            int yPx = (int) (position & 0xffffffffL);
            xPx = placementHelper.getContentWidth() - receiver.placedWidth - xPx;
            position = (long) xPx << 32 | yPx & 0xffffffffL;
        }
        placementHelper.applyClip(receiver);
        long apparentOffset = receiver.apparentOffset;
        long physicalPosition = PositionValue.toPosition(position, apparentOffset);
        receiver.placeWithLayerBlock(physicalPosition, 0f, layerBlock);
    }

    public static void placeLtrOrRtlOffset(PlacementHelper placementHelper, Placeable receiver, long position) {
        if (placementHelper.getLayoutDirection() == LayoutDirection.Ltr || placementHelper.getContentWidth() == 0) {
        } else {
            int xPx = (int) (position >> 32);
            int yPx = (int) (position & 0xffffffffL);
            xPx = placementHelper.getContentWidth() - receiver.placedWidth - xPx;
            position = (long) xPx << 32 | yPx & 0xffffffffL;
        }
        placementHelper.applyClip(receiver);
        long apparentOffset = receiver.apparentOffset;
        long physicalPosition = PositionValue.toPosition(position, apparentOffset);
        receiver.placeWithLayerBlock(physicalPosition, 0f, null);
    }

    public static void placeWithLayer(PlacementHelper placementHelper, Placeable receiver, int x, int y, LayerBlock layerBlock, int mask) {
        // Bit 0x08 of mask replaces the supplied layerBlock with the default; this path goes
        // through placeAtWithLayer and is never mirrored.
        if ((mask & 0x08) != 0)
            layerBlock = DefaultValues2.EMPTY_CONFIG;
        placementHelper.placeAtWithLayer(receiver, x, y, 0f, layerBlock);
    }

    public static void placeAtOffsetWithLayer(PlacementHelper placementHelper, Placeable receiver, long position, LayerBlock layerBlock, int mask) {
        // Here bit 0x04 selects the default layer block, and unlike placeWithLayer this path
        // mirrors x.
        if ((mask & 0x04) != 0)
            layerBlock = DefaultValues2.EMPTY_CONFIG;
        if (placementHelper.getLayoutDirection() == LayoutDirection.Ltr || placementHelper.getContentWidth() == 0) {
        } else {
            int xPx = (int) (position >> 32);
            int yPx = (int) (position & 0xffffffffL);
            xPx = placementHelper.getContentWidth() - receiver.placedWidth - xPx;
            position = (long) xPx << 32 | yPx & 0xffffffffL;
        }
        placementHelper.applyClip(receiver);
        long apparentOffset = receiver.apparentOffset;
        long physicalPosition = PositionValue.toPosition(position, apparentOffset);
        receiver.placeWithLayerBlock(physicalPosition, 0f, layerBlock);
    }

    public static void placeAtOffsetDefault(PlacementHelper placementHelper, Placeable receiver, long position) {
        // Neither mirrors nor accepts a layer block; the default is always used.
        LayerBlock layerBlock = DefaultValues2.EMPTY_CONFIG;
        placementHelper.applyClip(receiver);
        long apparentOffset = receiver.apparentOffset;
        long physicalPosition = PositionValue.toPosition(position, apparentOffset);
        receiver.placeWithLayerBlock(physicalPosition, 0f, layerBlock);
    }

    public static void placeAtOffset(PlacementHelper placementHelper, Placeable receiver, long position) {
        // Plain placement with no mirroring and no layer block.
        placementHelper.applyClip(receiver);
        long apparentOffset = receiver.apparentOffset;
        long physicalPosition = PositionValue.toPosition(position, apparentOffset);
        receiver.placeWithLayerBlock(physicalPosition, 0f, null);
    }

    public static void placeAtOffsetWithOverlay(PlacementHelper placementHelper, Placeable receiver, long position, OverlayFunction overlay) {
        if (placementHelper.getLayoutDirection() == LayoutDirection.Ltr || placementHelper.getContentWidth() == 0) {
        } else {
            int xPx = (int) (position >> 32);
            int yPx = (int) (position & 0xffffffffL);
            xPx = placementHelper.getContentWidth() - receiver.placedWidth - xPx;
            position = (long) xPx << 32 | yPx & 0xffffffffL;
        }
        placementHelper.applyClip(receiver);

        long apparentOffset = receiver.apparentOffset;
        long physicalPosition = PositionValue.toPosition(position, apparentOffset);
        // Mirrors like the other helpers but hands overlay to placeWithOverlay in place of a layer
        // block.
        receiver.placeWithOverlay(physicalPosition, 0f, overlay);
    }
}
