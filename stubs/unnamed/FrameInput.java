package unnamed;

/** FaceUnity SDK stand-in (see FaceUnityManager): one frame handed to the renderer. */
public class FrameInput {
    public int width;
    public int height;
    public TextureSource textureSource;
    public final ProcessorConfig2 config = new ProcessorConfig2();

    public FrameInput(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
