/*
 * Holds shared constants: one int holder made from 0 and two long references, each set to 0 when
 * the class loads.
 */
package unnamed;

public abstract class EmptyValues {

    public static final IntHolder zeroBoxed = MatrixRectMath.createIntHolder(0);

    public static final LongRef zeroFirst;

    public static final LongRef zeroSecond;

    static {
        LongRef first = new LongRef();
        first.value = 0L;
        zeroFirst = first;
        LongRef second = new LongRef();
        second.value = 0L;
        zeroSecond = second;
    }
}
