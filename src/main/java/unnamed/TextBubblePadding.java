package unnamed;

import android.graphics.RectF;

import com.ralbenex.codeutils.AppContextHolder;

import kotlin.jvm.functions.Function0;

/**
 * The padding around a TextBubble label: 8 dp left and right, 6 dp above and below. Moved out of
 * ResourceFactory (case 12).
 */
public final class TextBubblePadding implements Function0 {
    @Override
    public final Object invoke() {
        RectF rectF = new RectF();
        int vertical = DisplayUnits.dpToPx(AppContextHolder.INSTANCE.getApplication(), 6.0f);
        int i6 = DisplayUnits.dpToPx(AppContextHolder.INSTANCE.getApplication(), 8.0f);
        float f = i6;
        rectF.set(f, vertical, f, vertical);
        return rectF;
    }
}
