package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/**
 * SwitchedFunction2 case 3 (the snapping slider's label: the value rounded to a whole number, as
 * text), a class of its own; case 10 keeps the same conversion there.
 */
public final class RoundedValueFormatter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return String.valueOf(MathKt.roundToInt(((Float) obj).floatValue()));
    }
}
