/*
 * Builds a ColorSeekBar's thumb from the bar's height: a shadowed SeekBarThumb filled with a fixed
 * grey, with every size scaled from that height.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.ralbenex.codeutils.DimenUtils;
import com.ralbenex.commont.widget.colorpicker.widget.ColorSeekBar;

import kotlin.jvm.functions.Function0;

/**
 * A ColorSeekBar's thumb, sized by its bar (moved out of TaskDispatcher2, kind 14).
 */
public final class SeekBarThumbFactory implements Function0 {
    public final ColorSeekBar seekBar;
    public final Context context;

    public SeekBarThumbFactory(ColorSeekBar seekBar, Context context) {
        this.seekBar = seekBar;
        this.context = context;
    }

    @Override
    public final Object invoke() {
                ColorSeekBar colorSeekBar = seekBar;
                Context context2 = context;
                // Example: a bar 40 px high gives a half size of 20, an inner disc of 15, an outer
                // ring of 20 minus 1 dp in pixels, and a shadow radius of 2.
                float thumbSize = colorSeekBar.barHeight;
                float halfSize = thumbSize / 2.0f;
                SeekBarThumb shadowDrawable = new SeekBarThumb(0.75f * halfSize, halfSize - DimenUtils.dp2px(context2, 1.0f));
                int parseColor = Color.parseColor("#C3C3C3");
                shadowDrawable.radius = thumbSize / 2.0f * 0.1f;
                shadowDrawable.color = parseColor;
                // Setting enabled makes SeekBarThumb.draw put the grey shadow behind the white
                // ring.
                shadowDrawable.enabled = true;
                return shadowDrawable;
    }
}
