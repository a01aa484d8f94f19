/*
 * Exposes Iterable.iterator() as a Function1 with method-reference metadata; invoke casts its
 * argument, so a non-Iterable throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IteratorFunction extends MethodReference implements Function1 {
    /**
     * Shared instance: arity 1, declared on Iterable, with the name and JVM signature of
     * iterator().
     */
    public static final IteratorFunction ITERATOR = new IteratorFunction(1, Iterable.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    public IteratorFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((Iterable) obj).iterator();
    }
}
