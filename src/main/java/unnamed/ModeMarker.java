/*
 * Four distinct ModeKey marker instances created once in the static initializer; they hold no
 * state and have no equals override, so they differ only by identity.
 */
package unnamed;

public final class ModeMarker implements ModeKey {
    public static final ModeMarker MODE_A;
    public static final ModeMarker MODE_B;
    public static final ModeMarker MODE_C;
    public static final ModeMarker MODE_D;

    static {
        ModeMarker modeMarker = new ModeMarker();
        MODE_A = modeMarker;
        ModeMarker modeMarker2 = new ModeMarker();
        MODE_B = modeMarker2;
        ModeMarker modeMarker3 = new ModeMarker();
        MODE_C = modeMarker3;
        ModeMarker modeMarker4 = new ModeMarker();
        MODE_D = modeMarker4;
    }
}
