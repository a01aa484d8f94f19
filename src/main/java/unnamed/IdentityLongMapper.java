/*
 * LongMapperBase whose map returns its input unchanged; the constructor arguments pass straight to
 * the base class.
 */
package unnamed;

public final class IdentityLongMapper extends LongMapperBase {
    public IdentityLongMapper(LongSource longSource, LongSource longSource2, int i) {
        super(longSource, longSource2, i);
    }

    @Override
    public final long map(long j) {
        return j;
    }
}
