package unnamed;

import com.ralbenex.beautycamera.widget.IndicatorTextView;

/** Told when an IndicatorTextView's selected entry changes: the entry and its position. */
public interface IndicatorChangeListener {
    void onIndicatorChanged(IndicatorTextView indicatorTextView, SelectableTextDrawer drawText, int position);
}
