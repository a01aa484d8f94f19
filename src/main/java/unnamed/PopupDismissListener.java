package unnamed;

import android.widget.PopupWindow;

/** The expanded grid closed: it is forgotten and the bar told it is no longer expanded. */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final GridPopupPresenter presenter;

    public PopupDismissListener(GridPopupPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDismiss() {
        presenter.popup = null;
        BottomSheetStateListener listener = presenter.expandListener;
        if (listener != null) {
            listener.invoke(Boolean.FALSE);
        }
    }
}
