/*
 * A field binding whose mode byte alters only how arrays are written; every mode other than 1
 * keeps the inherited behavior.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ArrayFieldBinding extends FieldBinding {
    public final byte mode;

    public ArrayFieldBinding(Field field, boolean z, byte b) {
        super(field, z);
        this.mode = b;
    }

    @Override
    public void writeArray(Object[] objArr) {
        switch (mode) {
            case 1:
                // Mode 1 emits the length first, so a three-element array writes size 3 before its
                // elements go out as one list.
                writeSize(objArr.length);
                writeValue(ArrayFills.asList(objArr));
                return;
            default:
                super.writeArray(objArr);
                return;
        }
    }
}
