package unnamed;

/**
 * The mesh topology a face warp asks for. FaceWarpRequest, its one user, always asks for DEFAULT
 * (written from that constructor; no other value is named anywhere).
 */
public enum Topology {
    DEFAULT
}
