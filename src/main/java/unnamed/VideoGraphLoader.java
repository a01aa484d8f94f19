package unnamed;

public final class VideoGraphLoader {
    public final BeautifyConstants factory = new BeautifyConstants();

    // Instantiates the media3 factory by reflection and runs it; failures are only reported.
    public final void load() {
        VideoGraphLoader videoGraphLoader;
        try {
            Class cls = Class.forName("androidx.media3.effect.SingleInputVideoGraph$Factory");
            // The result is cast to this class. A mismatch throws ClassCastException, which is
            // caught and reported like a missing class.
            videoGraphLoader = (VideoGraphLoader) cls.getConstructor(new Class[]{BeautifyConstants.class}).newInstance(new Object[]{this.factory});
        } catch (Exception e) {
            ErrorFormatter.report(e);
            return;
        }
        videoGraphLoader.load();
    }
}
