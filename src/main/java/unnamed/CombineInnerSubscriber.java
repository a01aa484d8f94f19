/*
 * Feeds one source, chosen by index, into a combine-latest CombineCoordinator. Every update to
 * latest and the counters happens while holding the parent's monitor, and drain is always called
 * outside that lock. A null latest means the coordinator has already shut down, so the signal is
 * dropped. A row is queued only after every slot holds a value, and each later onNext queues a
 * fresh snapshot.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CombineInnerSubscriber extends AtomicReference implements ava {

    public final CombineCoordinator parent;

    public final int index;

    @Override
    public final void onComplete()
    {
        boolean flag;
        CombineCoordinator temp = parent;
        int i = index;
        synchronized (temp)
        {
            Object aobj[] = temp.latest;
            if (aobj == null)
            {
                return;
            }
            // A source that completes without ever emitting leaves its slot null, so no row can
            // ever be formed. That ends the whole combine and cancels the remaining sources.
            flag = aobj[i] == null;
            // Example: with three sources, two of which already completed, this completion raises
            // completedCount to 3, which equals length and sets done.
            if (flag || ++temp.completedCount == aobj.length)
            {
                temp.done = true;
            }
        }
        if (flag)
        {
            temp.cancelSources();
        }
        temp.drain();
    }


    @Override
    public final void onError(Throwable throwable)
    {
        boolean flag = true;
        CombineCoordinator temp = parent;
        int i = index;
        // An error that addError does not accept is ignored completely, and nothing is drained.
        if (temp.errors.addError(throwable))
        {
            // Without delayErrors, flag stays true, so the sources are cancelled at once. With
            // delayErrors, the error counts like a completion.
            if (temp.delayErrors)
            {
                synchronized (temp)
                {
                    Object aobj[] = temp.latest;
                    if (aobj == null)
                    {
                        return;
                    }
                    flag = aobj[i] == null;
                    if (flag || ++temp.completedCount == aobj.length)
                    {
                        temp.done = true;
                    }
                }
            }
            if (flag)
            {
                temp.cancelSources();
            }
            temp.drain();
        }
    }


    @Override
    public final void onNext(Object obj)
    {
        boolean flag = false;
        CombineCoordinator temp = parent;
        int i = index;
        synchronized (temp)
        {
            Object aobj[] = temp.latest;
            if (aobj != null)
            {
                Object obj1 = aobj[i];
                // activeCount counts slots that have received at least one value, and it grows
                // only on each slot's first value.
                int j = temp.activeCount;
                int k = j;
                if (obj1 == null)
                {
                    k = j + 1;
                    temp.activeCount = k;
                }
                aobj[i] = obj;
                // Example: with two sources, the first value from source 0 brings activeCount to 1
                // and nothing is queued. The first value from source 1 brings it to 2 and queues
                // [a, b].
                if (k == aobj.length)
                {
                    // The clone keeps the queued row fixed even when later values overwrite
                    // latest.
                    temp.queue.offer(aobj.clone());
                    flag = true;
                }
            }
            else
            {
                return;
            }
        }
        if (flag)
        {
            temp.drain();
        }
    }


    @Override
    public final void onSubscribe(hf4 disposable)
    {
        rf4.attach(this, disposable);
    }


    public CombineInnerSubscriber(CombineCoordinator temp, int i)
    {
        parent = temp;
        index = i;
    }
}
