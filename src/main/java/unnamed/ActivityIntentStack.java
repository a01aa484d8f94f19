/*
 * Wraps one of three sources behind a single Iterable, chosen by the classId that each constructor
 * fixes: an Observable2 watched through a ValueObserver, a growable list of Intents tied to a
 * Context, or two lists walked together by a PairIterator. The Context form also builds a back
 * stack. addParentStack walks an activity's parent chain and inserts each ancestor Intent, and
 * startActivities2 launches the collected list in one call.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActivityIntentStack implements Iterable {
    /**
     * Set only by the constructors: 0 for the observable form, 1 for the intent list and 2 for the
     * list pair. iterator treats any value other than 0 or 1 as the pair form.
     */
    public final byte classId;
    public final Object source;
    public final Object context;

    @Override
    public final Iterator iterator() {
        switch (this.classId) {
            case 0: {
                Object latest = this.context;
                // The observer starts with the replacement value as its latest value and is
                // subscribed to the source before the iterator is handed out.
                ValueObserver templateEvaluationContext = new ValueObserver();
                templateEvaluationContext.latest = latest;
                ((Observable2) this.source).subscribe(templateEvaluationContext);
                return new RopeIterator(templateEvaluationContext);
            }
            case 1:
                return ((ArrayList) this.source).iterator();
            default: {
                Iterator part1Iterator = ((List) this.source).iterator();
                Iterator part2Iterator = ((List) this.context).iterator();
                return new PairIterator(part1Iterator, part2Iterator);
            }
        }
    }

    public ActivityIntentStack(Observable2 selection, Object replaceWith) {
        this.classId = (byte) 0;
        this.source = selection;
        this.context = replaceWith;
    }

    /**
     * The nextPos argument is not stored; only the two lists are kept.
     */
    public ActivityIntentStack(BytePrefixIndex nextPos, List part1, List part2) {
        this.classId = (byte) 2;
        this.source = part1;
        this.context = part2;
    }

    public ActivityIntentStack(Context context) {
        this.classId = (byte) 1;
        this.source = new ArrayList();
        this.context = context;
    }

    /**
     * Expects source to be the intent ArrayList and context a Context, as the Context constructor
     * sets them. Every ancestor is inserted at the list size taken before the loop, so each older
     * ancestor lands ahead of the nearer ones. With [A], parent P1 and grandparent P2, the list
     * goes to [A, P1] and then to [A, P2, P1].
     */
    public void addParentStack(ComponentName sourceActivity) {
        Context myContext = (Context) this.context;
        ArrayList intents = (ArrayList) this.source;
        int destIndex = intents.size();

        try {
            for (Intent current = ParentActivityHelper.getParentIntent(myContext, sourceActivity); current != null; current = ParentActivityHelper.getParentIntent(myContext, current.getComponent())) {
                intents.add(destIndex, current);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            throw new IllegalArgumentException(e);
        }
    }

    public void startActivities2() {
        ArrayList intents = (ArrayList) this.source;
        if (!intents.isEmpty()) {
            Intent[] intentArray = (Intent[]) intents.toArray(new Intent[0]);
            // The flags go on a copy of the first Intent, so the stored Intent stays unchanged for
            // later launches.
            intentArray[0] = new Intent(intentArray[0]).addFlags(268484608);

            ((Context) this.context).startActivities(intentArray, null);
            return;
        }
        // An empty list launches nothing; only a warning is logged.
        LogUtils.warn("No intents added to TaskStackBuilder; cannot startActivities");
    }
}
