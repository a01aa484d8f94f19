/*
 * Int property accessor on BaseDrawable2 whose target is chosen by kind: 0 alpha, 1 level, 2
 * angle, 3 offsetX, 4 offsetY, and any other value radius. set writes the int, and get reads it
 * back.
 */
package unnamed;

public final class IntFieldAccessor extends IntPropertyBase {

    public final byte kind;

    public IntFieldAccessor(String str, byte kind) {
        super(str, (byte) 1);
        this.kind = kind;
    }

    /**
     * obj must be a BaseDrawable2; any other type throws ClassCastException here and in get.
     */
    @Override
    public final void set(int i, Object obj) {
        switch (this.kind) {
            // Kind 0 goes through setAlpha instead of assigning a field directly.
            case 0:
                ((BaseDrawable2) obj).setAlpha(i);
                return;
            case 1:
                ((BaseDrawable2) obj).level = i;
                return;
            case 2:
                ((BaseDrawable2) obj).angle = i;
                return;
            case 3:
                ((BaseDrawable2) obj).offsetX = i;
                return;
            case 4:
                ((BaseDrawable2) obj).offsetY = i;
                return;
            // Every kind outside 0 to 4 falls through to radius, both here and in get.
            default:
                ((BaseDrawable2) obj).radius = i;
                return;
        }
    }

    @Override
    public final Object get(Object obj) {
        switch (this.kind) {
            case 0:
                // alphaValue is returned as held, without boxing through Integer.valueOf.
                return ((BaseDrawable2) obj).alphaValue;
            case 1:
                return Integer.valueOf(((BaseDrawable2) obj).level);
            case 2:
                return Integer.valueOf(((BaseDrawable2) obj).angle);
            case 3:
                return Integer.valueOf(((BaseDrawable2) obj).offsetX);
            case 4:
                return Integer.valueOf(((BaseDrawable2) obj).offsetY);
            default:
                return Integer.valueOf(((BaseDrawable2) obj).radius);
        }
    }
}
