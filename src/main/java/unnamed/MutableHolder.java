package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.helper.internal.ResultRecord;

/**
 * The transaction delegate of a SupportActivity: it runs the start and pop actions of its fragments
 * one after another on the main thread. A started fragment is added to the container of the one
 * that starts it, which is hidden; each start is one back-stack entry, so a pop shows the starter
 * again.
 */
public final class MutableHolder {
    public final SupportActivityDelegate delegate;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MutableHolder(SupportActivityDelegate delegate) {
        this.delegate = delegate;
    }

    /** Queues the action behind the ones already posted. */
    public final void enqueueAction(FragmentManager fragmentManager, Runnable action) {
        if (fragmentManager == null) {
            return;
        }
        handler.post(action);
    }

    public final void loadRoot(FragmentManager fragmentManager, int containerId, BaseSupportFragment toFragment) {
        Bundle arguments = argumentsOf(toFragment);
        arguments.putInt("fragmentation_arg_root_status", 1);
        arguments.putInt("fragmentation_arg_container", containerId);
        fragmentManager.beginTransaction()
                .replace(containerId, toFragment, toFragment.getClass().getName())
                .addToBackStack(toFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /**
     * mode 1 starts for a result: the started fragment carries a ResultRecord and the starter's
     * key, and hands the result back to the starter when it is destroyed.
     */
    public final void doStart(FragmentManager fragmentManager, BaseSupportFragment from, BaseSupportFragment toFragment, int requestCode, int mode) {
        Bundle arguments = argumentsOf(toFragment);
        int containerId = from != null ? from.helper.loadState : 0;
        if (containerId == 0 && from != null && from.getView() != null && from.getView().getParent() instanceof android.view.View) {
            containerId = ((android.view.View) from.getView().getParent()).getId();
        }
        arguments.putInt("fragmentation_arg_container", containerId);
        if (mode == 1 && from != null) {
            ResultRecord record = new ResultRecord();
            record.requestCode = requestCode;
            arguments.putParcelable("fragment_arg_result_record", record);
            fragmentManager.putFragment(arguments, "fragmentation_state_save_result", from);
        }
        String tag = toFragment.getClass().getName();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(containerId, toFragment, tag);
        if (from != null) {
            transaction.hide(from);
        }
        transaction.addToBackStack(tag);
        transaction.commitAllowingStateLoss();
    }

    public final void doPop(FragmentManager fragmentManager) {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStackImmediate();
        }
    }

    private static Bundle argumentsOf(Fragment fragment) {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            fragment.setArguments(arguments);
        }
        return arguments;
    }

    /** The last added fragment of the manager that is a BaseSupportFragment and not hidden. */
    public static BaseSupportFragment topFragment(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof BaseSupportFragment && fragment.isAdded() && !fragment.isHidden()) {
                return (BaseSupportFragment) fragment;
            }
        }
        return null;
    }

    public static <T extends Fragment> T findFragment(FragmentManager fragmentManager, Class<T> fragmentClass) {
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentClass.getName());
        if (fragment == null) {
            for (Fragment each : fragmentManager.getFragments()) {
                if (fragmentClass.isInstance(each)) {
                    fragment = each;
                }
            }
        }
        return fragmentClass.cast(fragment);
    }
}
