/*
 * Adapts an int-taking Function1 into a one-argument callback: whatever it receives, it calls the
 * wrapped action with the stored index and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class IntArgumentLambda implements Function1 {
    public final Function1 action;
    public final int index;
    public final byte kind;

    public IntArgumentLambda(Function1 function1, int i, byte b) {
        this.kind = b;
        this.action = function1;
        this.index = i;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unconfirmedTouchEvent = Unit.INSTANCE;
        byte kind = this.kind;
        Function1 function1 = this.action;
        int n = this.index;
        switch (kind) {
            case 0:
                // The argument is only cast and never used. A value of the wrong type throws
                // ClassCastException, and for any kind other than 0 a null argument throws
                // NullPointerException when unboxed.
                DistanceUtil drawScope = (DistanceUtil) object;
                function1.invoke(Integer.valueOf((int) n));
                return unconfirmedTouchEvent;
            default:
                ((Boolean) object).booleanValue();
                function1.invoke(Integer.valueOf((int) n));
                return unconfirmedTouchEvent;
        }
    }
}
