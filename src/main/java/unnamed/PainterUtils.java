package unnamed;

import java.util.Arrays;

/**
 * Run finding for the body warp's displacement fields (MeshLayoutSolver
 * calls findNonZeroRuns on a field and on its capped offsets). Only the member called.
 */
public final class PainterUtils {
    private PainterUtils() {
    }

    /**
     * The runs of moved vertices in a field of x,y pairs, as pairs of (first vertex, vertex count):
     * a vertex counts as moved when either of its two values is not 0.
     */
    public static int[] findNonZeroRuns(float[] field) {
        int vertexCount = field.length / 2;
        int[] runs = new int[vertexCount + (vertexCount & 1) + 2];
        int size = 0;
        int start = -1;
        for (int vertex = 0; vertex <= vertexCount; vertex++) {
            boolean moved = vertex < vertexCount && (field[vertex * 2] != 0.0f || field[vertex * 2 + 1] != 0.0f);
            if (moved && start < 0) {
                start = vertex;
            } else if (!moved && start >= 0) {
                runs[size++] = start;
                runs[size++] = vertex - start;
                start = -1;
            }
        }
        return Arrays.copyOf(runs, size);
    }
}
