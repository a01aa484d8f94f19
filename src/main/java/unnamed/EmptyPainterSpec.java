/*
 * Singleton PainterSpec meaning no image: getPainter returns null, any two EmptyPainterSpec
 * objects are equal, and hashCode is a fixed constant, so equal instances hash alike.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

public final class EmptyPainterSpec implements PainterSpec {
    public static final EmptyPainterSpec INSTANCE;

    static {
        INSTANCE = new EmptyPainterSpec();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmptyPainterSpec)) return false;
        return true;
    }

    @Override
    public final Painter getPainter() {
        return null;
    }

    @Override
    public final int hashCode() {
        return -1625786264;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
