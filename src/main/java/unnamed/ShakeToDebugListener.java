/*
 * Opens a debug dialog showing the activity's fragment tree when the device is shaken hard. Sensor
 * events arrive at onSensorChanged, which calls showFragmentDialog. That method walks the
 * activity's fragments through the recursive collectFragments into a tree of labelled nodes and
 * shows it in a cancel-only dialog. The activity field must be set before the first shake. The
 * dialog field keeps the last dialog, so a second one is not opened while it is showing.
 */
package unnamed;

import android.app.Dialog;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

public final class ShakeToDebugListener implements SensorEventListener {
    public SimpleAlertDialog dialog;
    public SensorManager sensorManager;
    public SupportActivity activity;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int p1) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // Type 1 is the accelerometer; events from other sensors are ignored.
        if (sensorEvent.sensor.getType() == 1) {
            float[] fArr = sensorEvent.values;
            // Any single axis at 12 m/s² or more counts as a shake; gravity alone, near 9.8, stays
            // below it.
            if (Math.abs(fArr[0]) >= 12.0f || Math.abs(fArr[1]) >= 12.0f || Math.abs(fArr[2]) >= 12.0f) {
                showFragmentDialog();
            }
        }
    }

    /**
     * Appends one node for the fragment, with its children nested beneath it; a null fragment adds
     * nothing.
     */
    public static void collectFragments(ArrayList<NamedItemList2> list, Fragment fragment) {
        if (fragment != null) {
            String str;
            ArrayList backStack = fragment.getFragmentManager().mBackStack;
            int size = 0;
            if (backStack != null) {
                size = backStack.size();
            }
            str = fragment.getClass().getSimpleName();
            // A trailing " *" marks a fragment whose tag matches no back stack entry name, and
            // also any fragment when the back stack is empty. For example, entries named A and B
            // with tag C reach the last index without a match.
            if (size != 0) {
                for (int i = 0; i < size; i++) {
                    BackStackRecord backStackEntryCompat = (BackStackRecord) fragment.getFragmentManager().mBackStack.get(i);
                    if ((backStackEntryCompat.mName != null && backStackEntryCompat.mName.equals(fragment.getTag())) || (backStackEntryCompat.mName == null && fragment.getTag() == null)) {
                        break;
                    }
                    if (i == size - 1) {
                        str = str + " *";
                    }
                }
            } else {
                str = str + " *";
            }
            if (fragment instanceof BaseSupportFragment) {
                BaseSupportFragment baseSupportFragment = (BaseSupportFragment) fragment;
                // A sun mark flags BaseSupportFragment instances whose helper state is active.
                if (baseSupportFragment.helper.getState().active) {
                    str = str + " \u2600";
                }
            }
            ArrayList<NamedItemList2> list2 = null;
            List<Fragment> f = fragment.getChildFragmentManager().mFragmentStore.getFragments();
            if (f != null && f.size() >= 1) {
                list2 = new ArrayList<>();
                // Children are visited from the last in the list to the first; a fragment without
                // children keeps a null item list.
                for (int size2 = f.size() - 1; size2 >= 0; size2--) {
                    collectFragments(list2, f.get(size2));
                }
            }
            NamedItemList2 namedItemList2 = new NamedItemList2();
            namedItemList2.name = str;
            namedItemList2.items = list2;
            list.add(namedItemList2);
        }
    }

    public final void showFragmentDialog() {
        SupportActivity activity = this.activity;
        Dialog dialog = this.dialog;
        // Returning while a dialog is up stops repeated shake events from stacking dialogs.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        FragmentTreeView fragmentTreeView = new FragmentTreeView(activity);
        fragmentTreeView.activity = activity;
        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(activity);
        fragmentTreeView.container = new LinearLayout(activity);
        fragmentTreeView.container.setOrientation(LinearLayout.VERTICAL);
        horizontalScrollView.addView(fragmentTreeView.container);
        fragmentTreeView.addView(horizontalScrollView);
        fragmentTreeView.topOffset = fragmentTreeView.dpToPx(50f);
        fragmentTreeView.bottomOffset = fragmentTreeView.dpToPx(16f);
        ArrayList<NamedItemList2> arrayList = null;
        List<Fragment> f = activity.getSupportFragmentManager().mFragmentStore.getFragments();
        if (f != null && f.size() >= 1) {
            arrayList = new ArrayList<>();
            for (Fragment fragment : f) {
                collectFragments(arrayList, fragment);
            }
        }
        fragmentTreeView.setFragments(arrayList);
        // -1 is MATCH_PARENT for both width and height.
        fragmentTreeView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        DialogBuilder builder = new DialogBuilder(activity);
        DialogParams params = builder.params;
        params.customView = fragmentTreeView;
        params.negativeText = params.context.getText(android.R.string.cancel);
        this.dialog = builder.create();
        this.dialog.show();
    }
}
