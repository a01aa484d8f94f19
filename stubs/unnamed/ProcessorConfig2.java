package unnamed;

/** FaceUnity SDK stand-in (see FaceUnityManager): how the renderer reads a frame. */
public class ProcessorConfig2 {
    public int inputType;
    public int flipMode;
    public int rotation;
    public int mirror;
}
