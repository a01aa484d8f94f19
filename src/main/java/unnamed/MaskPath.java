package unnamed;

import android.graphics.Path;

/**
 * One stroke of a mask: its path, stroke width, point count and type (1 is filled, 2 clears, any
 * other is stroked).
 */
public class MaskPath {
    public final Path path;
    public final float strokeWidth;
    public final int num;
    public final byte type;

    public MaskPath(Path path, float strokeWidth, int num, int type) {
        this.path = path;
        this.strokeWidth = strokeWidth;
        this.num = num;
        this.type = (byte) type;
    }
}
