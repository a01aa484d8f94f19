/*
 * A named task that runs its plan once and hands the outcome to the finder. A failure thrown by
 * the plan is wrapped into a ucd instead of propagating. The outcome is queued only while the
 * finder's list still contains the plan, and a normal return is -1.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public final class ep5 extends w7f {

    public final vcd e;

    public final fp5 f;

    public ep5(String name, vcd plan, fp5 finder) {
        super(name, true);
        this.e = plan;
        this.f = finder;
    }

    @Override
    public final long a() {
        try {
            vcd plan = this.e;
            ucd result;
            try {
                result = plan.f();
            } catch (Throwable failure) {
                result = new ucd(plan, failure, 2);
            }
            fp5 finder = this.f;
            // Results for plans no longer in the finder's list are dropped; put blocks while the
            // deque has no room.
            if (((CopyOnWriteArrayList) finder.d).contains(plan)) {
                ((LinkedBlockingDeque) finder.e).put(result);
            }
            return -1L;
        } catch (Throwable thrown) {
            // Anything thrown while queueing, including an InterruptedException from put, is
            // rethrown as it is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
