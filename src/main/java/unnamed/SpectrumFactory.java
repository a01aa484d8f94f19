/*
 * Supplies a new, empty clip object on each call, chosen by the type byte. Type 28 gives a Path
 * and any other value gives a Rect.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.Rect;

import com.ralbenex.commont.widget.colorpicker.widget.SpectrumView;

import kotlin.jvm.functions.Function0;

/**
 * SpectrumView's clip shapes, ObjectFactory5's 28 its clip path, 29 its clip rect.
 */
public final class SpectrumFactory implements Function0 {
    public final byte type;

    public SpectrumFactory(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 28:
                int i6 = SpectrumView.DEFAULT_STYLE;
                return new Path();
            // Every type other than 28 lands here, not only 29.
            default:
                int i7 = SpectrumView.DEFAULT_STYLE;
                return new Rect();
        }
    }
}
