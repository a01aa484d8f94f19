/*
 * Reflective setter call for a Field. The parameter types list the declaring class first only when
 * hasTarget is set, followed by the field's generic type, and the return type is void. call
 * validates the arguments before every write, then stores the last argument into the field.
 */
package unnamed;

import kotlin.Unit;
import java.lang.reflect.Field;
import java.lang.reflect.Type;

public abstract class PropertyCallBase extends CallerBase {
    public final boolean required;
    public final boolean hasTarget;

    public PropertyCallBase(Field property, boolean required, boolean hasTarget) {
        super(property, void.class,
                hasTarget ? new Type[]{property.getDeclaringClass(), property.getGenericType()} : new Type[]{property.getGenericType()});
        this.required = required;
        this.hasTarget = hasTarget;
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException {
        args.getClass();
        validateArgs(args);

        Object value = null;
        // Without a target the receiver stays null, which Field.set uses for a static field: args
        // [5] writes 5 to a static field, while args [obj, 5] writes 5 to obj's field.
        if (hasTarget) {
            Object head = ArrayUtils.first(args);
            value = head;
        }

        Object valueToSet = ArrayUtils.last(args);
        Field field = (Field) this.member;
        field.set(value, valueToSet);
        return Unit.INSTANCE;
    }

    @Override
    public void validateArgs(Object[] args) {
        this.checkArgumentCount(args.length);
        // Only a required property rejects null; the count check runs for every call.
        if (required) {
            Object valueToSet = ArrayUtils.last(args);
            if (valueToSet == null) {
                LogUtils.reject("null is not allowed as a value for this property.");
            }
        }
    }
}
