/*
 * Holds the render state for an outline mesh, namely the vertex, texture-coordinate and index
 * buffers plus the view size and counts, and rebuilds the body-warp layout through a
 * MeshLayoutSolver. rebuildOutlines locks the solver and prepares its cell cache for every item at
 * the given size. It then solves a grid against copies of the items whose configs have channels 0
 * to 10 set to 1.0. ensureBuffer fills a direct float buffer and reuses the old buffer when its
 * capacity fits.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OutlineBuilder {

    public FloatBuffer vertexBuffer;

    public FloatBuffer texCoordBuffer;

    public ShortBuffer indexBuffer;

    public TextureHandle texture;
    public int indexCount;
    public int drawCount;
    public int offsetX;
    public int offsetY;
    public int viewWidth;
    public int viewHeight;
    public int strideBytes;
    public int vertexCount;
    public boolean visible;
    public final MeshLayoutSolver bridge;
    /**
     * Starts as an empty list rather than null.
     */
    public List contours;

    public OutlineBuilder(BodyWarpComposeOptions options) {
        this.bridge = new MeshLayoutSolver(options);
        this.contours = kotlin.collections.CollectionsKt.emptyList();
        this.visible = true;
    }

    /**
     * Reuses the buffer only when its capacity equals the array length exactly; otherwise it
     * allocates a direct native-order buffer with 4 bytes per float. The buffer is rewound to
     * position 0 so the whole array can be read. Callers must keep the returned buffer, because it
     * may be a new one.
     */
    public static FloatBuffer ensureBuffer(FloatBuffer buffer, float[] contours) {
        FloatBuffer resolved = buffer;
        if (resolved == null || resolved.capacity() != contours.length) {
            resolved = ByteBuffer.allocateDirect(contours.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        }
        resolved.clear();
        resolved.put(contours);
        resolved.position(0);
        return resolved;
    }

    public final void rebuildOutlines(ArrayList items, int width, int height) {
        MeshLayoutSolver bridge = this.bridge;
        // All the work holds the solver's lock, so rebuilds on the same solver run one at a time.
        synchronized (bridge) {
            if (width <= 0) {
                throw new IllegalArgumentException("width must be positive");
            }
            if (height <= 0) {
                throw new IllegalArgumentException("height must be positive");
            }
            // Cache entries are prepared from the original configs, while the solve below uses the
            // changed copies.
            ArrayList originalList = MeshLayoutSolver.buildEffects(items, false);
            Iterator originalIter = originalList.iterator();
            while (originalIter.hasNext()) {
                CompositeSortKey quad = (CompositeSortKey) originalIter.next();
                ((MeshCellCache) bridge.cellCache).prepareCacheEntries(width, height, quad.body, quad.config, quad.poseKey, ((BodyWarpComposeOptions) bridge.slots).meshSpec);
            }
            ArrayList cappedList = new ArrayList<>(originalList.size());
            Iterator originalIter2 = originalList.iterator();
            while (originalIter2.hasNext()) {
                CompositeSortKey quad = (CompositeSortKey) originalIter2.next();
                BodyShapingConfig cappedConfig = BodyShapingConfig.copy(32766, quad.config);
                // every channel except the neck length is reset to 1.0
                float oldNeckLength = cappedConfig.neckLengthStrength;
                ColorMathUtils.setChannelIfChanged(cappedConfig, 0, 1.0f);
                ColorMathUtils.setChannelIfChanged(cappedConfig, 1, 1.0f);
                ColorMathUtils.setChannelIfChanged(cappedConfig, 2, 1.0f);
                ColorMathUtils.setChannelIfChanged(cappedConfig, 3, 1.0f);
                ColorMathUtils.setChannelIfChanged(cappedConfig, 4, 1.0f);
                ColorMathUtils.setChannelIfChanged(cappedConfig, 5, 1.0f);
                ColorMathUtils.setChannelIfChanged(cappedConfig, 6, 1.0f);
                ColorMathUtils.setChannelIfChanged(cappedConfig, 7, 1.0f);
                ColorMathUtils.setChannelIfChanged(cappedConfig, 8, 1.0f);
                ColorMathUtils.setChannelIfChanged(cappedConfig, 9, 1.0f);
                ColorMathUtils.setChannelIfChanged(cappedConfig, 10, 1.0f);
                cappedConfig.neckLengthStrength = oldNeckLength;
                cappedList.add(new CompositeSortKey(quad.body, cappedConfig, quad.poseKey));
            }
            // The grid is created for the same width and height that the cache entries were
            // prepared with.
            bridge.solve(bridge.createGrid(width, height), cappedList);
        }
    }
}
