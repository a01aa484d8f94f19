package unnamed;

import com.ralbenex.commont.widget.seekbar.IndicatorSeekBar;

/** Told when a drag on an IndicatorSeekBar ends. */
public interface FilterListener {
    void onSeekProgress(IndicatorSeekBar bar);
}
