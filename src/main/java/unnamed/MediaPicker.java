package unnamed;

/** The album picker for the files that its config asks for. */
public final class MediaPicker extends MediaPickerBase {
    public MediaPicker(PickerConfig config) {
        super(config);
    }
}
