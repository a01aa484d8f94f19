/*
 * Drag callback that consumes the DragEvent and writes the float to the target FloatHolder; every
 * id does the same, and id 0 only adds an explicit null check on the event.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class FloatSetter implements Function2 {
    public final byte id;
    public final FloatHolder target;

    public FloatSetter(FloatHolder floatHolder, byte b) {
        id = b;
        target = floatHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        DragEvent dragEvent = (DragEvent) p1;
        // Unboxing throws a NullPointerException if p2 is null, and a p2 that is not a Float fails
        // the cast.
        float value = (Float) p2;
        switch (id) {
            case 0:
                dragEvent.getClass();
                dragEvent.consume();
                target.value = value;
                break;
            case 1:
                dragEvent.consume();
                target.value = value;
                break;
            case 2:
                dragEvent.consume();
                target.value = value;
                break;
            default:
                dragEvent.consume();
                target.value = value;
                break;
        }
        return unit;
    }
}
