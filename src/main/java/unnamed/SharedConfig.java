package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

import com.ralbenex.beautycamera.widget.DrawRectF;

import kotlin.jvm.functions.Function0;

/**
 * IndicatorTextView's drawing objects, made on first use: kind 10 the unselected text style, 11 the
 * selected one, 12 the indicator bar, 13 the shared text paint. The view's attributes override the
 * styles and the bar's colour and size.
 */
public final class SharedConfig implements Function0<Object> {
    public final byte kind;

    public SharedConfig(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 10:
                return new DrawTextStyle(0x99FFFFFF, 36.0f);
            case 11:
                return new DrawTextStyle(0xFFFFFFFF, 40.0f);
            case 12:
                DrawRectF indicator = new DrawRectF();
                indicator.set(0.0f, 0.0f, 12.0f, 4.0f);
                indicator.setColor(0xFFFFFFFF);
                return indicator;
            default:
                return new TextPaint(Paint.ANTI_ALIAS_FLAG);
        }
    }
}
