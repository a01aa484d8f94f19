/*
 * Wraps an exception raised while one operation ran, keeping the operation, its context, its state
 * and its index. It builds its message from a trace produced by OpTraceYielder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class OpExecutionException extends RuntimeException {
    public final ListBase operation;
    public final OpContext context;
    public final OpState state;
    public final int opIndex;

    public OpExecutionException(ListBase listBase, OpContext opContext, OpState opState, int i, Exception exc) {
        super(exc);
        this.operation = listBase;
        this.context = opContext;
        this.state = opState;
        this.opIndex = i;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        // The trace is read to the end into a list, even when it holds more than the 50 lines kept
        // below. Zero lines or one line use the shared empty or singleton list.
        BitSink it = InteropUtils.iterator(new OpTraceYielder(this, null));
        List lines;
        if (!it.hasNext()) {
            lines = EmptyList2.INSTANCE;
        } else {
            Object first = it.next();
            if (!it.hasNext()) {
                lines = CollectionUtils.singletonListOf(first);
            } else {
                ArrayList list = new ArrayList<>();
                list.add(first);
                while (it.hasNext()) {
                    list.add(it.next());
                }
                lines = list;
            }
        }
        String joined = ListUtils.joinToString((Iterable) CollectionsKt.take(lines, 50), "\n", null, null, 0, null, 62);
        // The message is rebuilt from the trace on every getMessage call; with opIndex 3 it starts
        // with Failed to execute op number 3:, followed by the joined lines.
        return TextIndent.trimMargin("\n            |Failed to execute op number " + this.opIndex + ":\n            |" + joined + "\n            ");
    }
}
