/*
 * Fixed-size result holding a width, a height, a map and a function, plus a placement block that
 * runs against a placement scope taken from the owner. Every getter returns the same field in both
 * modes. The mode byte only decides, in b(), whether the owner is read as a LayoutScopeWrapper
 * (mode 0) or as a NodeLayoutScope (any other value) to find that scope.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class DimensionedMap implements al9 {
    public final byte mode;
    public final Function1 placementBlock;
    public final bl9 owner;
    public final int width;
    public final int height;
    public final Map lines;
    public final Function1 rulers;

    /**
     * Mind the argument order: the first function is stored as rulers and the second as the
     * placement block.
     */
    public DimensionedMap(int i, int i2, Map map, Function1 function1, Function1 function12, bl9 owner, byte b) {
        this.mode = b;
        this.placementBlock = function12;
        this.owner = owner;
        this.width = i;
        this.height = i2;
        this.lines = map;
        this.rulers = function1;
    }

    @Override
    public final Map a() {
        switch (this.mode) {
            case 0:
                return this.lines;
            default:
                return this.lines;
        }
    }

    @Override
    public final void b() {
        switch (this.mode) {
            case 0:
                // The owner must be of the type this mode expects, or the cast throws
                // ClassCastException.
                this.placementBlock.invoke(((LayoutScopeWrapper) this.owner).scope.placementScope);
                return;
            default:
                this.placementBlock.invoke(((NodeLayoutScope) this.owner).placementScope);
                return;
        }
    }

    @Override
    public final Function1 e() {
        switch (this.mode) {
            case 0:
                return this.rulers;
            default:
                return this.rulers;
        }
    }

    @Override
    public final int getHeight() {
        switch (this.mode) {
            case 0:
                return this.height;
            default:
                return this.height;
        }
    }

    @Override
    public final int getWidth() {
        switch (this.mode) {
            case 0:
                return this.width;
            default:
                return this.width;
        }
    }
}
