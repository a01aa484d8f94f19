/*
 * Adapts Android data-set callbacks to one of three targets chosen by kind: 0 resizes a
 * MagicNavigator's indicator state, 1 keeps a ListPopup in step, and any other value calls e() on
 * an a_2. The target is cast on each callback, so kind and target type must match or a
 * ClassCastException follows.
 */
package unnamed;

import android.database.DataSetObserver;

public final class DataSetObserverAdapter extends DataSetObserver {
    public final byte kind;
    public final Object target;


    @Override
    public final void onChanged() {
        byte kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0:
                MagicNavigator navigator = (MagicNavigator)target;
                MagicIndicatorHelper helper = navigator.indicatorHelper;

                // The count stays 0 when the adapter's values array is null; three values give a
                // totalCount of 3.
                int c = 0;

                String[] values = ((CobaltPreferences) navigator.adapter).values;

                if (values != null) {
                    c = values.length;
                }

                helper.totalCount = c;
                // Both per-item collections are emptied before onDataChanged runs.
                helper.selections.clear();
                helper.offsets.clear();

                navigator.onDataChanged();
                return;

            case 1:
                ListPopup popupList = (ListPopup)target;
                // The popup is re-shown only while it is visible; a hidden popup stays hidden on
                // data change.
                if (popupList.popup.isShowing()) {
                    popupList.show();
                }
                return;

            default:
                androidx.viewpager.widget.a_2 observer = (androidx.viewpager.widget.a_2)target;
                observer.e();
                return;
        }
    }

    @Override
    public final void onInvalidated() {
        byte kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0:
                // Kind 0 ignores invalidation; only onChanged updates the navigator.
                return;

            case 1:
                ((ListPopup)target).dismiss();
                return;

            default:
                androidx.viewpager.widget.a_2 observer = (androidx.viewpager.widget.a_2)target;
                observer.e();
                return;
        }
    }

    public DataSetObserverAdapter(Object target, byte observerClass) {
        super();
        this.kind = observerClass;
        this.target = target;
    }
}
