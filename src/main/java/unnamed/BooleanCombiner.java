/*
 * Works out a boolean from flags held by an AnimationHost, with type choosing the rule. Each
 * invoke reads the flags' current values again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BooleanCombiner implements Function0 {

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                // True when first is false and either third is false or fourth is true.
                return (!((Boolean) flags.first.getValue()).booleanValue() && (!((Boolean) flags.third.getValue()).booleanValue() || ((Boolean) flags.fourth.getValue()).booleanValue())) ? true : false;
            case 1:
                // True when third is true and either first is true or fourth is false.
                return (((Boolean) flags.first.getValue()).booleanValue() && ((Boolean) flags.third.getValue()).booleanValue()) || (!((Boolean) flags.first.getValue()).booleanValue() && !((Boolean) flags.fourth.getValue()).booleanValue() && ((Boolean) flags.third.getValue()).booleanValue()) ? true : false;
            default:
                Boolean result = (Boolean) flags.content.getValue();
                // getClass() throws NullPointerException if content holds null, so a null is never
                // returned.
                result.getClass();
                return result;
        }
    }

    public final AnimationHost flags;
    public final byte type;

    public BooleanCombiner(AnimationHost animationHost, byte type) {
        this.type = type;
        this.flags = animationHost;
    }
}
