package unnamed;

import kotlin.jvm.functions.Function0;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.ralbenex.photoeraser.controller.deleteobject.tip.MaskView;

/**
 * MaskView's lazy drawing tools: kind 8 the cutout's
 * transfer mode, kind 9 its paint.
 */
public final class MaskPaintFactory implements Function0 {
    public final byte kind;

    public MaskPaintFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 8: {
                int flag = MaskView.NO_FLAG;
                // DST_OUT clears the destination wherever the source is drawn, which makes this
                // mode useful for erasing.
                return new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
            }
            default: {
                int flag = MaskView.NO_FLAG;
                // Flags 3 combine ANTI_ALIAS_FLAG (1) and FILTER_BITMAP_FLAG (2).
                return new Paint(3);
            }
        }
    }
}
