/*
 * Pops the FragmentManager's back-stack state with popFlags. It returns false without popping when
 * the manager's field w holds a fragment, popFlags is negative, and that fragment's child manager
 * returns true from N().
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import java.util.ArrayList;

public final class FragmentPopAction implements BackStackOperation {
    public final FragmentManager fragment;
    public final int popFlags;

    public FragmentPopAction(int popFlags, FragmentManager fragment) {
        this.fragment = fragment;
        this.popFlags = popFlags;
    }

    @Override
    public final boolean apply(ArrayList firstList, ArrayList secondList) {
        FragmentManager manager = this.fragment;
        Fragment primary = manager.w;
        return (primary == null || this.popFlags >= 0 || !primary.getChildFragmentManager().N()) ? manager.popBackStackState(firstList, secondList, null, this.popFlags, 1) : false;
    }
}
