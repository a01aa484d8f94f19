/*
 * Iterable view over one of three sources chosen by kind: 0 drains an Observable2 through
 * materialize into a MaterializedIterator, 1 pairs an Observable2 with a LatestItemSubscriber, and
 * any other kind walks items as an ArrayList. The no-arg constructor gives kind 2 with an empty
 * list, and cancelRequestsFor casts items to a list of PendingRequest, so it needs that list form.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CallbackList implements Iterable {
    public final byte kind;
    public final Object items;

    public CallbackList(Observable2 observable, byte b) {
        this.kind = b;
        this.items = observable;
    }

    public boolean cancelRequestsFor(RequestTarget target) {
        // Matches are gathered first and cancelled in a second pass, so the scan of items
        // completes before any cancel call runs; the result is false when nothing matches.
        ArrayList arrayList = new ArrayList();
        for (PendingRequest request : (ArrayList<PendingRequest>) this.items) {
            // Compared by reference, not by equals.
            if (request.target == target) {
                arrayList.add(request);
            }
        }
        if (arrayList.isEmpty()) {
            return false;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((PendingRequest) it.next()).handle.cancel();
        }
        return true;
    }

    public CallbackList() {
        this.kind = (byte) 2;
        this.items = new ArrayList();
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        Object obj = this.items;
        switch (i) {
            case 0:
                MaterializedIterator iterator = new MaterializedIterator();
                Observable2.wrap((Observable2) obj).materialize().subscribe(iterator);
                return iterator;
            case 1:
                LatestItemSubscriber subscriber = new LatestItemSubscriber();
                return new LatestIterator((Observable2) obj, subscriber);
            default:
                return ((ArrayList) obj).iterator();
        }
    }
}
