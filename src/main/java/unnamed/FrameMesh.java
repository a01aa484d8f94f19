package unnamed;

/**
 * The mesh a face-warp strategy kept from its last draw (MeshWarpFilter.getMesh; FullFrame is one).
 * Nothing reads a member of it, so it declares none.
 */
public interface FrameMesh {
}
