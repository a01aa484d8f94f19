/*
 * Builds four shared static objects once, when the class is initialised.
 * ClassValueSupport.hasClassValue decides the wrapper: CameraZoomController when it is true,
 * otherwise CloudPhotoRepository for the two adapters and TaggedHolder4 for the two codecs. Each
 * one wraps its own function with a distinct selector byte, so the primary and secondary objects
 * differ only by that byte.
 */
package unnamed;

public abstract class CodecRegistry {
    public static final ValueProvider13 primaryAdapter;
    public static final ResultFactory primaryCodec;
    public static final ValueProvider13 secondaryAdapter;
    public static final ResultFactory secondaryCodec;

    static {
        ByteSwitchFunction primaryFunction = new ByteSwitchFunction((byte) 4);
        // Read once, so all four fields make the same choice.
        boolean hasClass = ClassValueSupport.hasClassValue;
        primaryAdapter = hasClass ? new CameraZoomController(primaryFunction) : new CloudPhotoRepository(primaryFunction);

        ByteSwitchFunction secondaryFunction = new ByteSwitchFunction((byte) 5);
        secondaryAdapter = hasClass ? new CameraZoomController(secondaryFunction) : new CloudPhotoRepository(secondaryFunction);

        FilterAdjustFunction primaryCodecFunction = new FilterAdjustFunction((byte) 5);
        primaryCodec = hasClass ? new CameraZoomController(primaryCodecFunction) : new TaggedHolder4(primaryCodecFunction);

        FilterAdjustFunction secondaryCodecFunction = new FilterAdjustFunction((byte) 6);
        secondaryCodec = hasClass ? new CameraZoomController(secondaryCodecFunction) : new TaggedHolder4(secondaryCodecFunction);
    }
}
