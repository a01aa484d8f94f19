package unnamed;

/** The liquify brush factory's last lookup: the mesh type asked for and the brush it gave. */
public final class LastMeshResult {
    public int meshType;
    public MeshProxy proxy;
}
