/*
 * Function1 adapter whose mode, fixed at construction, selects how the incoming value is cast and
 * what object reaches the receiver.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

/**
 * Forwards each value to the target receiver, either wrapped in an event or passed as is, and
 * always returns the shared Unit.
 */
public final class SwitchConsumer implements Function1 {
    /**
     * 0 wraps an int, 1 and 2 wrap a boolean in two different event types, 3 passes a non-null
     * Integer itself, and any other value passes a CoroutineScopeRef.
     */
    public final byte mode;
    public final ChannelHolder2 target;

    public SwitchConsumer(ChannelHolder2 target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

	@Override
    public final Object invoke(Object value) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ChannelReceiver receiver = this.target;

        switch (mode) {
            case 0: {
                // Unboxing a null throws NullPointerException, and a value of another type fails
                // the cast with ClassCastException.
                int intValue = ((Integer) value).intValue();
                receiver.accept(new IntChangeEvent(intValue));
                return unit;
            }
            case 1: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                receiver.accept(new FlagChangeEvent(booleanValue));
                return unit;
            }
            case 2: {
                boolean booleanValue = ((Boolean) value).booleanValue();
                receiver.accept(new FlagToggleEvent(booleanValue));
                return unit;
            }
            case 3: {
                Integer integer = (Integer) value;
                // A null Integer fails here instead of reaching the receiver.
                Objects.requireNonNull(integer);
                receiver.accept(integer);
                return unit;
            }
            default: {
                // Any mode outside 0 to 3 lands here and forwards the value unchanged after the
                // cast.
                CoroutineScopeRef coroutineScopeRef = (CoroutineScopeRef) value;
                receiver.accept(coroutineScopeRef);
                return unit;
            }
        }
    }

}
