/*
 * Writes a value into a reflected Field on the caller object fixed at construction. validateArgs
 * runs on the argument array first, then the field is set and Unit is returned.
 */
package unnamed;

import kotlin.Unit;

import java.lang.reflect.Field;

public final class FieldSetterCall extends FieldPropertyCall implements CallerImpl {
    public final Object caller;

    public FieldSetterCall(Field field, boolean notNullValue, Object caller) {
        super(field, notNullValue, false);
        this.caller = caller;
    }

    @Override
    public Object call(Object[] args) throws IllegalAccessException {
        // The write happens only after validateArgs returns, and Field.set can still throw
        // IllegalAccessException from call.
        validateArgs(args);
        ((Field) member).set(this.caller, ArrayUtils.unwrap(args));
        return Unit.INSTANCE;
    }
}
