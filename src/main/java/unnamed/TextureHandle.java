package unnamed;

/**
 * The warp program's attribute and uniform locations (OutlineBuilder holds it
 * as texture, BodyShapingFilter makes it as ShaderLocations when the program links). Only the three
 * locations the filter sets and draws with.
 */
public final class TextureHandle {
    public int positionLocation;
    public int texCoordLocation;
    public int textureLocation;
}
