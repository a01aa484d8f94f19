/*
 * Computes a value from two state holders, with mode choosing the result type. Mode 0 yields a
 * Boolean taken from the shape's kind and the flag. Any other mode yields the shape's size as an
 * Integer, divided by 4 when the flag is set and by 1 otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DerivedStateComputer extends LambdaBase implements Function0 {
    public final byte mode;

    public final AnimatedValue2 stateLazy;

    public final AnimatedValue2 flagLazy;

    @Override
    public final Object invoke()
    {
        switch(mode)
        {
        default:
            int i = 1;
            // Example: a size of 100 gives 25 when the flag is true and 100 when it is false. The
            // division is an integer division, so 10 with the flag set gives 2.
            if (((Boolean) flagLazy.getValue()).booleanValue()) {
                i = 4;
            }
            return Integer.valueOf(((Shape2) stateLazy.getValue()).size / i);

        case 0:
            // Kind ordinal 0 is always true, and ordinal 1 follows the flag. Any other ordinal
            // goes to throwNoWhenBranchMatched.
            switch (((Shape2) stateLazy.getValue()).kind.ordinal())
            {
            case 0:
                return Boolean.TRUE;

            case 1:
                return Boolean.valueOf(((Boolean) flagLazy.getValue()).booleanValue());
            }
            WindowCallbacks.throwNoWhenBranchMatched();
            return null;
        }
    }

    /**
     * The first argument becomes flagLazy and the second becomes stateLazy.
     */
    public DerivedStateComputer(AnimatedValue2 mutablestate, AnimatedValue2 mutablestate1, byte b)
    {
        super(0);
        mode = b;
        flagLazy = mutablestate;
        stateLazy = mutablestate1;
    }
}
