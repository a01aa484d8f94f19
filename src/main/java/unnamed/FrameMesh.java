package unnamed;

/**
 * The mesh a face-warp strategy kept from its last draw (BitmapFilter.getLastMesh; FullFrame and
 * SplitWarpMesh are ones).
 * Nothing reads a member of it, so it declares none.
 */
public interface FrameMesh {
}
