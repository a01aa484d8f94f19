package unnamed;

/**
 * Stand-in for the FaceUnity SDK's model loading (the AI face-processor models its native renderer
 * needs before a beauty config is made), which the app reaches under the invented name
 * ModelLoader. The SDK can't be had here: this only records that the models were asked for; it
 * loads nothing, as nothing is drawn (see FaceUnityManager). Members are the ones the app calls.
 */
public final class ModelLoader {
    public static final ModelLoader INSTANCE = new ModelLoader();

    private boolean loaded;

    private ModelLoader() {
    }

    public void ensureLoaded() {
        loaded = true;
    }
}
