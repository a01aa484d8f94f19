package unnamed;

/** A mesh that Canvas.drawBitmapMesh draws a bitmap through: its vertices, two floats each. */
public final class BitmapMesh {
    public float[] meshData;

    /**
     * meshData must hold (meshWidth + 1) * (meshHeight + 1) vertices of two floats each. A 2x2
     * mesh needs 3 * 3 * 2 = 18 floats. Shorter arrays are logged and give null. The caller's
     * array is stored as is, without a copy.
     */
    public static final BitmapMesh createMesh(int meshWidth, int meshHeight, float[] meshData) {
        if (meshData.length < (meshHeight + 1) * (meshWidth + 1) * 2) {
            LogUtils.warn(TextConcat.concat("meshData size is invalid, meshData size:", meshData.length, ", meshWidth:", meshWidth, ", meshHeight:", meshHeight));
            return null;
        } else {
            BitmapMesh mesh = new BitmapMesh();
            mesh.meshData = meshData;
            return mesh;
        }
    }
}
