package unnamed;

/**
 * Stand-in for the FaceUnity SDK's render kit (the native face-beauty renderer and face tracker),
 * which the app reaches under invented names: FaceUnityManager renders a frame (FrameInput, its
 * TextureSource and ProcessorConfig2) with a beauty model (FaceBeautyEngine), FuRenderState is the
 * face tracker, FaceUnityAdmFlags the input texture kinds. The SDK can't be had here: nothing is
 * tracked or drawn, so a frame comes back without an output texture (the app then draws its input
 * as it is) and no face is counted. Members are the ones the app calls.
 */
public class FaceUnityManager {
    /** The beauty model the next frames are drawn with. */
    public FaceBeautyEngine effect;

    public void bindEffect(FaceBeautyEngine engine) {
        effect = engine;
    }

    public void release() {
        effect = null;
    }

    /** A frame's result: no output texture, as nothing is drawn. */
    public FrameOutput process(FrameInput input) {
        return new FrameOutput();
    }

    public static final class FrameOutput {
        public Object texture;
    }
}
