/*
 * render warps each bitmap into a new transparent bitmap from the BitmapAllocator and records the
 * mesh it used. close and reset both drop that record.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Warps a bitmap along a mesh from the renderer and keeps that mesh so getLastMesh can return it after
 * drawing.
 */
public final class MeshWarpFilter implements BitmapFilter {
    public FullFrame lastMesh;
    public final FaceWarpCache renderer;

    public MeshWarpFilter(FaceWarpCache makeupCache) {
        this.renderer = makeupCache;
    }

    @Override
    public final Bitmap render(Bitmap bitmap, ArrayList arrayList, ByteBuffer2 faceWarpApplyConfig, BitmapAllocator typedDelegate, Paint paint) {
        bitmap.getClass();
        faceWarpApplyConfig.getClass();
        typedDelegate.getClass();
        paint.getClass();
        // The request carries the source size, the given list and the config. warpFace returns the
        // mesh vertices together with their column and row counts.
        FaceWarpRequest faceWarpRequest = new FaceWarpRequest(bitmap.getWidth(), bitmap.getHeight(), arrayList, faceWarpApplyConfig);
        FaceWarpCache makeupCache = this.renderer;
        ColorPickResult warpFace = makeupCache.warpFace(faceWarpRequest);
        float[] meshData = (float[]) warpFace.meshData;
        // The stored mesh gets its own copy of the vertex array, so later writes to the array from
        // warpFace do not reach getLastMesh. It is stored before drawing, so it stays set even if
        // drawing throws.
        this.lastMesh = new FullFrame(bitmap.getWidth(), bitmap.getHeight(), warpFace.meshColumns, warpFace.meshRows, Arrays.copyOf(meshData, meshData.length));
        Bitmap createBitmap = typedDelegate.createBitmap(bitmap.getWidth(), bitmap.getHeight());
        try {
            // Cleared to transparent so that pixels outside the warped mesh are empty rather than
            // left with whatever the new bitmap held.
            createBitmap.eraseColor(0);
            new Canvas(createBitmap).drawBitmapMesh(bitmap, warpFace.meshColumns, warpFace.meshRows, (float[]) warpFace.meshData, 0, null, 0, paint);
            return createBitmap;
        } catch (Throwable error) {
            ((FaceWarpRenderer) typedDelegate.delegate).recycleBitmap(createBitmap);
            throw error;
        }
    }

    @Override
    public final FrameMesh getLastMesh() {
        return this.lastMesh;
    }

    @Override
    public final void close() {
        // After close, getLastMesh returns null until the next draw.
        this.lastMesh = null;
    }

    @Override
    public final void reset(int width, int height, List list, ByteBuffer2 faceWarpApplyConfig) {
        list.getClass();
        faceWarpApplyConfig.getClass();
        this.lastMesh = null;
    }
}
