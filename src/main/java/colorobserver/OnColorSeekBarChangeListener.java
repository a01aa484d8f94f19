package colorobserver;

import com.ralbenex.commont.widget.colorpicker.widget.ColorSeekBar;

/**
 * What a ColorSeekBar reports to (the colour picker dialog): its progress in its colour mode, and
 * the start and end of a drag.
 */
public interface OnColorSeekBarChangeListener {
    void onProgressChanged(ColorSeekBar seekBar, int progress, int colorMode, boolean fromUser);

    void onStartTrackingTouch(Object source);

    void onStopTrackingTouch(Object source);
}
