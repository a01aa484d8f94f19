package unnamed;

/** FaceUnity SDK stand-in (see FaceUnityManager): the face tracker. It tracks nothing here. */
public class FuRenderState {
    public static int getFaceCount() {
        return 0;
    }
}
