/*
 * FieldPropertyCall variant whose argument check can extend to the last argument.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldValueAdapter extends FieldPropertyCall {
    public final byte muteCheck;

    public FieldValueAdapter(Field field, boolean firstFlag, boolean secondFlag, byte variant) {
        super(field, firstFlag, secondFlag);
        this.muteCheck = variant;
    }

    @Override
    public void validateArgs(Object[] args) {
        // Only muteCheck 1 adds checkTarget on the last argument after the base check; any other
        // value runs the base check alone.
        if (this.muteCheck != 1) {
            super.validateArgs(args);
            return;
        }
        super.validateArgs(args);
        checkTarget(ArrayUtils.lastElement(args));
    }
}
