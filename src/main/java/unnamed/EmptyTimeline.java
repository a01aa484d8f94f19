/*
 * A timeline with no windows and no periods. Both counts are zero and every uid lookup gives -1.
 * Because no index is valid, both index-based accessors throw IndexOutOfBoundsException whatever
 * index is passed.
 */
package unnamed;

public final class EmptyTimeline extends Source {
    @Override
    public final int getWindowCount() {
        return 0;
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final int getPeriodIndex(Object uid) {
        return -1;
    }

    @Override
    public final PeriodInfo getPeriod(int index, PeriodInfo period, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final Object getPeriodUid(int index) {
        throw new IndexOutOfBoundsException();
    }
}
