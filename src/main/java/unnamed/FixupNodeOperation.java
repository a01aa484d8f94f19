/*
 * Segment operation that replays a list of recorded fixup operations into a writer on a separate
 * InsertTable, then moves the written nodes into the target sink. dispatch reads its inputs from
 * object slots 0 to 2 of the BudgetCounter. It reports an error when insert fixups are still
 * pending, and it closes the writer as failed if execution throws.
 */
package unnamed;

public final class FixupNodeOperation extends AbstractSegment {
    /**
     * Shared instance. Its three constructor arguments go to AbstractSegment unchanged.
     */
    public static final FixupNodeOperation INSTANCE = new FixupNodeOperation(0, 3, 1);


    public FixupNodeOperation(int count, int data, int extendedData) {
        super(count, data, extendedData);
    }


    @Override
    public final void dispatch(BudgetCounter periodicLimits, ExecutionContext metrics,
                               OutputSink errorCode, OperationState operationContext,
                               ItemLookup keysAttribute) {
        InsertTable fixup = (InsertTable) periodicLimits.objectAt(1);
        LocationHolder keysAttributes = (LocationHolder) periodicLimits.objectAt(0);
        FixupHolder metricsLayer = (FixupHolder) periodicLimits.objectAt(2);
        OutputSink container = fixup.openWriter();
        try {
            // The lookup is wrapped together with the target sink only when a lookup is given;
            // otherwise a null event is passed on to the operations.
            Source3 event = keysAttribute == null ? null : new Source3(keysAttribute, errorCode, (byte) 8);
            if (!metricsLayer.pending.isEmpty()) {
                RuntimeChecks.reportError("FixupList has pending fixup operations that were not realized. Were there mismatched insertNode() and endNodeInsert() calls?");
            }
            metricsLayer.operations.execute(metrics, container, operationContext, event);
        } catch (Throwable error) {
            // The writer is closed as unsuccessful before the error is rethrown, and the move
            // below is then skipped entirely.
            container.close(false);
            throw error;
        }
        container.close(true);
        // Move the written nodes into the target at the anchor's position
        errorCode.beginInsert();
        // indexOf(keysAttributes) finds the anchor's slot in the fixup table. The move is
        // bracketed by beginInsert and endInsert on the target, and it runs only after the writer
        // has closed successfully.
        errorCode.moveFrom(fixup, fixup.indexOf(keysAttributes));
        errorCode.endInsert();
    }

}
