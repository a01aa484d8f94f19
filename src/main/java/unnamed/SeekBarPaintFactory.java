/*
 * Builds drawing values for a FramePreviewSeekBar, chosen by kind; each call creates a new object,
 * with sizes converted against the bar's context.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

import com.telsatec.video.widget.FramePreviewSeekBar;

public final class SeekBarPaintFactory implements Function0 {
    public final byte kind;
    public final FramePreviewSeekBar seekBar;

    public SeekBarPaintFactory(FramePreviewSeekBar bar, byte kind) {
        this.kind = kind;
        this.seekBar = bar;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        FramePreviewSeekBar framePreviewSeekBar = this.seekBar;
        switch (b) {
            // Kind 0 gives an anti-aliased fill text paint of 11 sp with a 1 dp stroke width and
            // round caps and joins, colored from the parsed string.
            case 0: {
                int defaultValue = FramePreviewSeekBar.defaultValue;
                TextPaint textPaint = (TextPaint) new TextPaint();
                textPaint.setColor(Color.parseColor("#8AFFFFFF"));
                textPaint.setTextSize(DisplayUnits.spToPx(framePreviewSeekBar.getContext(), (float) 11));
                textPaint.setStrokeWidth(DisplayUnits.dpToPx(framePreviewSeekBar.getContext(), (float) 1));
                textPaint.setStyle(Paint.Style.FILL);
                textPaint.setStrokeCap(Paint.Cap.ROUND);
                textPaint.setStrokeJoin(Paint.Join.ROUND);
                textPaint.setAntiAlias(true);
                return textPaint;
            }

            // Every other kind returns a boxed Float holding 1.5 dp converted to pixels.
            default: {
                int defaultValue = FramePreviewSeekBar.defaultValue;
                return (float) DisplayUnits.dpToPx(framePreviewSeekBar.getContext(), (float) 1.5);
            }
        }
    }
}
