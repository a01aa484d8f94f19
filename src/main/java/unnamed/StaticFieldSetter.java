/*
 * Reflective call that writes a static field. After validating the arguments, it sets the last
 * argument as the field's value with a null receiver, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import java.lang.reflect.Field;

public final class StaticFieldSetter extends FieldPropertyCall implements StaticCall {
    public StaticFieldSetter(Field field, boolean bl, boolean bl2) {
        super(field, bl, bl2);
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException {
        validateArgs(args);
        ((Field) this.member).set(null, ArrayUtils.last(args));
        return Unit.INSTANCE;
    }
}
