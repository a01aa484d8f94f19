/*
 * Adapts a one-argument function and a fixed int into a no-argument function, with kind choosing
 * what the call returns.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionLambda2 implements Function0 {
    public final byte kind;
    public final Function1 function;
    public final int value;

    public ActionLambda2(Function1 function1, int i, byte b) {
        this.kind = b;
        this.function = function1;
        this.value = i;
    }

    /**
     * Every kind calls function with the boxed value. Kinds 0 to 2 and 4 to 6 drop the result and
     * return Unit. Kind 3 expects a Number and returns it as a float, so a result of 2 comes back
     * as 2.0f. Any other kind casts the result to Boolean, which throws ClassCastException if the
     * result is not one.
     */
    @Override
    public final Object invoke() {
        Boolean boolInvoke;
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.value;
        Function1 function = this.function;
        switch (b) {
            case 0:
                function.invoke(Integer.valueOf(i));
                return unit;
            case 1:
                function.invoke(Integer.valueOf(i));
                return unit;
            case 2:
                function.invoke(Integer.valueOf(i));
                return unit;
            case 3:
                return Float.valueOf(((Number) function.invoke(Integer.valueOf(i))).floatValue());
            case 4:
                function.invoke(Integer.valueOf(i));
                return unit;
            case 5:
                function.invoke(Integer.valueOf(i));
                return unit;
            case 6:
                function.invoke(Integer.valueOf(i));
                return unit;
            default:
                boolInvoke = (Boolean) function.invoke(Integer.valueOf(i));
                break;
        }
        return boolInvoke;
    }
}
