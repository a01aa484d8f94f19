/*
 * Wraps a pixel size as a value type, with equality and hash based on px alone.
 */
package unnamed;

public final class Pixels implements SizeConstraint {
    public final int px;

    public Pixels(int px) {
        this.px = px;
    }

    /**
     * This check is separate from the constructor, so callers must check px before building an
     * instance. A value of 0 or less goes to LogUtils.fail.
     */
    public static void checkPositive(int px) {
        if (px > 0) {
            return;
        }
        LogUtils.fail("px must be > 0.");
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Pixels)) {
            return false;
        }
        return this.px == ((Pixels) obj).px;
    }

    public final int hashCode() {
        return Integer.hashCode(this.px);
    }

    public final String toString() {
        return MiscUtils3.concatIntWith(this.px, "Pixels(px=", ")");
    }
}
