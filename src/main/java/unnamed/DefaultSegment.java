/*
 * A concrete AbstractSegment whose reset rewinds an OutputSink to its start. It refuses while
 * insertions are pending, then moves the group gap to the end and zeroes the cursors.
 */
package unnamed;

public final class DefaultSegment extends AbstractSegment {
    public static final DefaultSegment DEFAULT = new DefaultSegment(0, 0, 3);

    public DefaultSegment(int intCount, int objectCount, int defaultsMask) {
        super(intCount, objectCount, defaultsMask);
    }

    @Override
    public final void reset(
        BudgetCounter spliterator,
        ExecutionContext handler,
        OutputSink gapBuffer,
        OperationState params,
        ItemLookup collector
    ) {
        if (gapBuffer.insertCount != 0) {
            ComposerErrors.runtimeError("Cannot reset when inserting");
        }

        gapBuffer.moveGroupGapToEnd();
        gapBuffer.currentGroup = 0;
        // With the gap at the end, the groups fill the front: a capacity of 16 and a gap of 4 give
        // an end of 12.
        gapBuffer.currentGroupEnd = gapBuffer.getCapacity() - gapBuffer.groupGapLen;
        gapBuffer.currentSlot = 0;
        gapBuffer.currentSlotEnd = 0;
        gapBuffer.nodeCount = 0;
    }
}
