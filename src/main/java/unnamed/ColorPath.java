/*
 * Pairs a packed color int with an Android Path, passing MaskPath a zero stroke width and the
 * fixed integers 0 and 1; toString reports all five fields.
 */
package unnamed;

import android.graphics.Path;

public final class ColorPath extends MaskPath {
    public final int color;

    public ColorPath(int color, Path path) {
        super(path, 0.0F, 0, 1);
        this.color = color;
    }

    @Override // unnamed.MaskPath
    public final String toString() {
        return new StringBuilder("ColorPathSize(color=").append(this.color).append(", path=").append(this.path)
                .append(", strokeWidth=").append(this.strokeWidth).append(", num=").append(this.num).append(", style=").append(this.type).append(")").toString();
    }
}
