package unnamed;

import android.animation.ValueAnimator;

/**
 * While the expanded grid fades in, the bar's drag offset moves from where the finger left it
 * (from) to the grid's top (to), so the drag shadow follows the grid.
 */
public final class PopupPositionListener implements ValueAnimator.AnimatorUpdateListener {
    public final int from;
    public final int to;
    public final GridPopupPresenter presenter;

    public PopupPositionListener(int from, int to, GridPopupPresenter presenter) {
        this.from = from;
        this.to = to;
        this.presenter = presenter;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        BottomSheetStateListener listener = presenter.selectionListener;
        if (listener != null) {
            listener.invoke((int) (from + (to - from) * animation.getAnimatedFraction()));
        }
    }
}
