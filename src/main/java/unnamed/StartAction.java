/*
 * Holds everything one fragment start needs, so the start can be queued and run later. run hands
 * the target manager, both fragments, the request code and the mode to the holder's doStart.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/** A queued start of toFragment from fromFragment (mode 1: for a result with requestCode). */
public final class StartAction implements Runnable {
    public final MutableHolder holder;
    public final int kind;
    public final FragmentManager fragmentManager;
    public final FragmentManager targetManager;
    public final BaseSupportFragment fromFragment;
    public final BaseSupportFragment toFragment;
    public final int requestCode;
    public final int mode;

    public StartAction(MutableHolder holder, int kind, FragmentManager fragmentManager, FragmentManager targetManager,
            BaseSupportFragment fromFragment, BaseSupportFragment toFragment, int requestCode, int mode) {
        this.holder = holder;
        this.kind = kind;
        this.fragmentManager = fragmentManager;
        this.targetManager = targetManager;
        this.fromFragment = fromFragment;
        this.toFragment = toFragment;
        this.requestCode = requestCode;
        this.mode = mode;
    }

    @Override
    public void run() {
        // The start happens when and on whichever thread this Runnable is run, not when the action
        // was built.
        holder.doStart(targetManager, fromFragment, toFragment, requestCode, mode);
    }
}
