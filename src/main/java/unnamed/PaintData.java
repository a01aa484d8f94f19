package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * What a recorded paint step draws (PaintOperation's data): the stroke paths with the display
 * matrix each was drawn under, whether they erase (an eraser stroke is drawn without blur), the
 * colour and the blur radius. Equal when all four are.
 */
public final class PaintData {
    public ArrayList paths = new ArrayList();
    public boolean eraseMode;
    public int color;
    public float blurRadius;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaintData)) {
            return false;
        }
        PaintData other = (PaintData) obj;
        return paths.equals(other.paths) && eraseMode == other.eraseMode && color == other.color
                && Float.compare(blurRadius, other.blurRadius) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(paths, eraseMode, color, blurRadius);
    }

    @Override
    public String toString() {
        return "PaintData(paths=" + paths + ", eraseMode=" + eraseMode + ", color=" + color + ", blurRadius=" + blurRadius + ")";
    }
}
