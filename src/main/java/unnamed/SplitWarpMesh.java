package unnamed;

import java.util.List;

/**
 * The mesh FaceWarpRenderStrategy keeps when it warped face regions apart:
 * the regions' MeshComponents over a source of the given
 * size.
 */
public final class SplitWarpMesh implements FrameMesh {
    public final List components;
    public final int sourceWidth;
    public final int sourceHeight;

    public SplitWarpMesh(List components, int sourceWidth, int sourceHeight) {
        this.components = components;
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
    }
}
