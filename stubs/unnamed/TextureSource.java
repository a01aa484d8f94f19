package unnamed;

/** FaceUnity SDK stand-in (see FaceUnityManager): the input texture of a frame. */
public class TextureSource {
    public int texId;

    public TextureSource(int texId) {
        this.texId = texId;
    }
}
