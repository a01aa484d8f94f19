/*
 * Function1 over a SqlConnection that writes the stored time into the workspec row picked by
 * workSpecId. Kind 0 sets last_enqueue_time and returns Unit. Every other kind sets
 * schedule_requested_at and returns the changed-row count as an Integer. Each statement is closed
 * in a finally block before a result or exception leaves, and any throwable is rethrown unchecked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkSpecUpdateAction implements Function1 {
    public final byte kind;
    public final long time;
    public final String workSpecId;

    public WorkSpecUpdateAction(byte b, long j, String str) {
        this.kind = b;
        this.time = j;
        this.workSpecId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    ((SqlConnection) obj).getClass();
                    Cursor2 cursor2PrepareStatement = ((SqlConnection) obj).prepareStatement("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    try {
                        // Placeholders are bound by 1-based position: 1 takes the time and 2 takes
                        // the id.
                        cursor2PrepareStatement.bindLong(1, this.time);
                        cursor2PrepareStatement.bindText(2, this.workSpecId);
                        cursor2PrepareStatement.step();
                    } finally {
                        cursor2PrepareStatement.close();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    ((SqlConnection) obj).getClass();
                    Cursor2 cursor2PrepareStatement2 = ((SqlConnection) obj).prepareStatement("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                    int iChangesCount;
                    try {
                        cursor2PrepareStatement2.bindLong(1, this.time);
                        cursor2PrepareStatement2.bindText(2, this.workSpecId);
                        cursor2PrepareStatement2.step();
                        // The count is read after step and before the statement is closed.
                        iChangesCount = DatabaseUtils.changesCount((SqlConnection) obj);
                    } finally {
                        cursor2PrepareStatement2.close();
                    }
                    return Integer.valueOf(iChangesCount);
                }
            }
        } catch (Throwable th) {
            // sneakyThrow never returns. The throw keyword here only meets Java's rule that the
            // method must end in a return or a throw, and it lets checked exceptions from the SQL
            // calls escape invoke's signature.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the original throwable is
        // thrown as is.
        throw (T) thrown;
    }
}
