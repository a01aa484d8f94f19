/*
 * A final MaskPath made from an Android Path; the float and both ints go to the superclass
 * unchanged.
 */
package unnamed;

import android.graphics.Path;

public final class PathShape extends MaskPath {
    public PathShape(Path path, float f, int i, int i2) {
        super(path, f, i, i2);
    }
}
