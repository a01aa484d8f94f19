package unnamed;

/**
 * GL plumbing (the LUT filter's texture, LutFilter
 * and LutImageFilter): one GL texture name. Members are the ones the app calls.
 */
public final class Texture2 {
    public final int textureId;

    public Texture2(int textureId) {
        this.textureId = textureId;
    }
}
