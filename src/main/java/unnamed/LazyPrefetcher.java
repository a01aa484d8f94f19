/*
 * Schedules prefetch requests for items of a lazy layout through the scheduler held in the
 * editor's extra field. Each request becomes a PrefetchRequestHandle with constraints built from
 * the given long, and that handle is returned to the caller.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;

public final class LazyPrefetcher {

    public final Function1 callback;

    public CacheEditor editor;

    public final VariantHolder variantHolder = new VariantHolder((byte) 9);

    public int startIndex = -1;

    public int endIndex = -1;
    public int itemCount = 0;

    public LazyPrefetcher(Function1 function1) {
        this.callback = function1;
    }

    public final PrefetchHandle schedulePrefetch(int i, long j, boolean z, Function1 function1) {
        CacheEditor cacheEditor = this.editor;
        // Until an editor is attached, every call returns the shared no-op handle and nothing is
        // scheduled.
        if (cacheEditor == null) {
            return NoOpCancellable.INSTANCE;
        }
        PrefetchScheduler prefetchScheduler = (PrefetchScheduler) cacheEditor.extra;
        boolean z2 = prefetchScheduler instanceof ViewPrefetchScheduler;
        PrefetchRequestHandle handle = new PrefetchRequestHandle(cacheEditor, i, this.variantHolder, function1);
        handle.constraints = new Constraints(j);
        if (z2) {
            // High-priority requests are queued with priority 1, the rest with 0; the view runs the queue once posted.
            if (z) {
                ViewPrefetchScheduler viewScheduler = (ViewPrefetchScheduler) prefetchScheduler;
                viewScheduler.requests.add(new PrioritizedRequest(1, handle));
                // The view is posted only once per batch; later requests join the queue while
                // scheduled stays true.
                if (!viewScheduler.scheduled) {
                    viewScheduler.scheduled = true;
                    viewScheduler.view.post(viewScheduler);
                }
            } else {
                ViewPrefetchScheduler viewScheduler = (ViewPrefetchScheduler) prefetchScheduler;
                viewScheduler.requests.add(new PrioritizedRequest(0, handle));
                if (!viewScheduler.scheduled) {
                    viewScheduler.scheduled = true;
                    viewScheduler.view.post(viewScheduler);
                }
            }
        } else {
            // Schedulers other than the view-based one receive the handle directly, with no
            // priority.
            prefetchScheduler.schedule(handle);
        }
        // Records the requested index as a trace counter on every call that reaches scheduling.
        TraceUtils.traceCounter(i, "compose:lazy:schedule_prefetch:index");
        return handle;
    }
}
