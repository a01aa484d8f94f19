/*
 * A Producer that returns one value per call, chosen by the type byte fixed at construction. Most
 * cases build a new object on every call: paints, pools, painters, paths, a named coroutine scope
 * or a Rect. A few return null, Unit or a timeout value.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.ralbenex.commont.widget.colorpicker.widget.SpectrumView;
import com.ralbenex.commont.widget.slider.SliderCompat;

import java.util.UUID;

import jp.co.cyberagent.android.gpuimage.PingPongBitmapPool;

public final class ObjectFactory5 implements Producer {
    public final byte type;

    public ObjectFactory5(byte b) {
        this.type = b;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Types 0 and 5 give null and type 1 gives Unit; any type without its own case
                // falls to default and gets a new empty Rect.
                return null;
            case 1:
                return Unit.INSTANCE;
            case 5:
                return null;
            case 12:
                return TapGestureDetector.getMultiPressTimeout();
            case 14:
                // A new PlaybackTimer built with ByteSwitchFunction selector 10 and a second
                // argument of 2.
                return new PlaybackTimer(new ByteSwitchFunction((byte) 10), 2);
            // Case 15 (the skin-tone page's face detector) is BodyBeautifyFragment10.ComposeDelegate.
            // Cases 16 and 17 (the skin-tone download and waiting dialogs' dismiss handlers) are in
            // SkinToneDownloadDialogs.
            case 18:
                return new PingPongBitmapPool();
            case 19:
                return CoroutineScope2.named("skintone");
            case 20:
                return new BrushPainter();
            case 21:
                return new SequenceComparator();
            case 22:
                int i5 = SliderCompat.DEFAULT_MODE;
                // Anti-aliased fill paint with the CLEAR transfer mode, so whatever it draws is
                // erased to transparent.
                Paint paint = new Paint(1);
                paint.setStyle(Paint.Style.FILL);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                return paint;
            case 23:
                Paint paint2 = new Paint();
                // A color of -1 is opaque white, combined with round joins and caps and a fill
                // style.
                paint2.setColor(-1);
                paint2.setStrokeJoin(Paint.Join.ROUND);
                paint2.setStrokeCap(Paint.Cap.ROUND);
                paint2.setStyle(Paint.Style.FILL);
                return paint2;
            case 25:
                // A fresh random UUID on each call, so successive names differ.
                return "Spectrum_" + UUID.randomUUID();
            case 26:
                return PathFactory.create();
            case 27:
                return PathBuilder2.create();
            default:
                int i7 = SpectrumView.DEFAULT_STYLE;
                return new Rect();
        }
    }
}
