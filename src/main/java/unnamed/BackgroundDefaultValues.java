/*
 * Holds one shared spec object built from a class name and a byte tag.
 */
package unnamed;

public final class BackgroundDefaultValues {
    public static final CloudPhotoRepository SPEC = new CloudPhotoRepository(
            "com.ralbenex.database.spec.BackgroundDefaultValuesSpec", (byte) 19);
}
