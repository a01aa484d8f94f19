/*
 * Builds a fresh value on each invoke, picked by the kind fixed at construction and sized in dp
 * from the seek bar's context, so it follows the screen density.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

import com.ralbenex.codeutils.DimenUtils;
import com.telsatec.video.widget.FramePreviewSeekBar;

import kotlin.jvm.functions.Function0;

/** FramePreviewSeekBar's sized values, by kind: 0 the time labels' paint, 1 the playhead's corner radius. */
public final class SeekBarViewFactory implements Function0<Object> {
    public final FramePreviewSeekBar view;
    public final byte kind;

    public SeekBarViewFactory(FramePreviewSeekBar view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 gives the paint; every other kind falls through to the radius.
        if (this.kind == 0) {
            TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.LTGRAY);
            paint.setTextSize(DimenUtils.dp2px(this.view.getContext(), 10.0F));
            return paint;
        }
        // The radius comes back as a boxed Float.
        return (float) DimenUtils.dp2px(this.view.getContext(), 2.0F);
    }
}
