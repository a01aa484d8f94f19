package unnamed;

/**
 * FaceUnity SDK stand-in (see FaceUnityManager): the face tracker (its face processor, which the
 * kit's setup configures once). It tracks nothing here and loads no model.
 */
public class FuRenderState {
    private static boolean configured;

    /** The render mode last asked of this tracker (the facial-remodeling filter's 4 and 5). */
    public int mode;

    public static boolean isConfigured() {
        return configured;
    }

    public static void applyPreset(int preset) {
    }

    public static void finishSetup() {
        configured = true;
    }

    public void loadAiModel(String bundlePath) {
    }

    /** The SDK's render mode; nothing is rendered here. */
    public static void setRenderMode(int mode) {
    }

    public static int getFaceCount() {
        return 0;
    }
}
