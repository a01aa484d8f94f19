/*
 * Callbacks for a VerticalSeekBar: touch start and stop, and progress as a float with a flag for
 * changes made by the user.
 */
package unnamed;

import com.ralbenex.commont.widget.seekbar.VerticalSeekBar;

public interface VerticalSeekBarListener {
    void onStartTrackingTouch(VerticalSeekBar seekBar);

    void onStopTrackingTouch(VerticalSeekBar seekBar);

    void onProgressChanged(VerticalSeekBar seekBar, float progress, boolean fromUser);
}
