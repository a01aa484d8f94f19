package unnamed

/**
 * The liquify mesh as last stored: its storage key, the vertices, and a copy of them as they were
 * stored, to tell whether they changed since.
 */
class MeshSnapshot(var key: String, val verts: FloatArray) {
    val origVerts: FloatArray = verts.copyOf()
}
