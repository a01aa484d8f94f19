/*
 * Renders an overlay region into a pooled scratch texture and copies it back into the input
 * texture, after checks on input size and overlay placement. A failed scratch request sets
 * skipMeasure, which turns every later call off.
 */
package unnamed;

public final class OverlayLayoutMeasurer {
    public Object owner;
    public boolean hasOverlay;
    public boolean skipMeasure;
    public int count;
    public int pendingOffset;

    public OverlayLayoutMeasurer(Object owner) {
        this.owner = owner;
    }

    public Texture2 measureOverlay(
            ShaderProgram shaderProgram,
            Texture2 input,
            OverlayPlacement placement,
            long minPixels) {

        TexturePool renderContext = (TexturePool) this.owner;
        int overlayY = placement.y;
        int overlayX = placement.x;
        // Returns null when disabled, when the input texture id is 0, or when the pixel count,
        // taken in long, is below minPixels.
        if (skipMeasure || input.textureId == 0 || (long) input.width * input.height < minPixels) {
            return null;
        }
        Texture2 overlay = placement.texture;
        int overlayWidth = overlay.width;
        int overlayHeight = overlay.height;
        // The overlay may be at most half the input in each dimension and must lie fully inside
        // it.
        if (overlayWidth > (input.width / 2) || overlayHeight > (input.height / 2) || overlayX < 0 || overlayY < 0 ||
                overlayX > (input.width - overlayWidth) || overlayY > (input.height - overlayHeight)) {
            return null;
        }

        Texture2 lastTexture = (Texture2) renderContext.textureCache.get("overlay-local");

        Texture2 preTranslateTexture;
        try {
            // Asks for at least the size already cached under this key, so the texture under that
            // key never shrinks.
            preTranslateTexture = renderContext.getTexture(
                    Math.max(overlayWidth, lastTexture != null ? lastTexture.width : 0),
                    Math.max(overlayHeight, lastTexture != null ? lastTexture.height : 0),
                    "overlay-local");
        }
        catch(IllegalStateException ex) {
            skipMeasure = true;
            return null;
        }

        // Overlay y measured from the bottom edge of the input
        int flippedY = (input.height - overlayY) - overlayHeight;
        // E.g. input height 80, overlay height 30, y 20: flippedY is 30. The render is shifted by
        // -x and -flippedY, then the overlay-sized region is copied into input.
        TexturePool.renderTranslated(renderContext, shaderProgram, preTranslateTexture, -overlayX, -flippedY, input.width, input.height);
        renderContext.copy(preTranslateTexture, input, 0, 0, placement.x, flippedY, overlayWidth, overlayHeight);
        hasOverlay = true;
        return input;
    }

    public void addDelta(int i) {
        hasOverlay |= i > 0;
        pendingOffset += i;
    }

    public void setDelta(int i) {
        hasOverlay = 1 == ((hasOverlay ? 1 : 0) | i);
        pendingOffset += i;
    }
}
