/*
 * Holds one CloudPhotoRepository built from a spec class name and a tag.
 */
package unnamed;

public final class MuscleTypeSpecs {
    public static final CloudPhotoRepository muscleTypeSpec = new CloudPhotoRepository("com.ralbenex.database.spec.MuscleTypeDefaultValueSpec", (byte) 19);
}
