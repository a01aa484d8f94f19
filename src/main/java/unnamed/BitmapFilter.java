package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * A face-warp draw strategy (as its two implementers use it,
 * MeshWarpFilter, the whole-image mesh, and FaceWarpRenderStrategy, one mesh per face region):
 * draws the warped bitmap, keeps the mesh of its last draw, and drops it on close or on a reset
 * to new faces.
 */
public interface BitmapFilter {
    Bitmap render(Bitmap bitmap, ArrayList faces, ByteBuffer2 config, BitmapAllocator allocator, Paint paint) throws CloneNotSupportedException;

    FrameMesh getLastMesh();

    void close();

    void reset(int width, int height, List faces, ByteBuffer2 config);
}
