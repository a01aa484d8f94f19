package unnamed;

/**
 * Holds one shared repository built from a spec class name and the byte 19.
 */
public final class MaskTypeSpecHolder {
   public static final CloudPhotoRepository MASK_TYPE_DEFAULT_SPEC = new CloudPhotoRepository("com.ralbenex.database.spec.MaskTypeDefaultValueSpec", (byte)19);
}
