/*
 * Holds one shared CloudPhotoRepository built from a spec class name and a byte code.
 */
package unnamed;

public final class StickerDefaultValueSpecHolder {
    public static final CloudPhotoRepository SPEC = new CloudPhotoRepository("com.ralbenex.database.spec.StickerDefaultValueSpec", (byte) 19);
}
