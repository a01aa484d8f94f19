/*
 * Defers a back-stack pop as a Runnable whose run hands targetManager to the holder's doPop, so
 * the pop happens only when whoever receives this task runs it.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/** A queued pop of the top back-stack entry. */
public final class PopAction implements Runnable {
    public final MutableHolder holder;
    public final FragmentManager fragmentManager;
    public final FragmentManager targetManager;

    public PopAction(MutableHolder holder, FragmentManager fragmentManager, FragmentManager targetManager) {
        this.holder = holder;
        this.fragmentManager = fragmentManager;
        this.targetManager = targetManager;
    }

    @Override
    public void run() {
        // Only targetManager goes to doPop; fragmentManager is kept in a field but not passed
        // here.
        holder.doPop(targetManager);
    }
}
