package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * The text size of a TextBubble label: 10 dp in pixels. Moved out of AiImageFactory (case 23).
 */
public final class TextBubbleTextSize implements Function0 {
    public final Context context;

    public TextBubbleTextSize(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        return Float.valueOf(DisplayUnits.dpToPx(context, 10.0f));
    }
}
