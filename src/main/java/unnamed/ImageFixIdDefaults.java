package unnamed;

/**
 * The static ImageFixDefaults (moved from ImageFixComposables2, the drawing tool's panel, which
 * never reads it): FactorySupplier kind 22, the ad factory's supplier of random UUID strings.
 * Nothing in the tree reads it.
 */
public abstract class ImageFixIdDefaults {
    public static final FactorySupplier ImageFixDefaults = new FactorySupplier((byte) 22);
}
