package unnamed;

/**
 * FaceUnity SDK stand-in (see FaceUnityManager): the face tracker (its face processor, which the
 * kit's setup configures once). It tracks nothing here and loads no model.
 */
public class FuRenderState {
    private static boolean configured;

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

    public static int getFaceCount() {
        return 0;
    }
}
