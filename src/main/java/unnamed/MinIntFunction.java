package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MinIntFunction extends FunctionReferenceImpl implements Function2 {
    public static final MinIntFunction INSTANCE = new MinIntFunction(2, MathUtils3.class, "min", "min(II)I", 1);

    public MinIntFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Unboxes both Numbers and boxes Math.min of them. A non-Number argument throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int firstValue = ((Number) first).intValue();
        return Integer.valueOf(Math.min(firstValue, ((Number) second).intValue()));
    }
}
