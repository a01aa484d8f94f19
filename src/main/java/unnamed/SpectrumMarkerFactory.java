/*
 * Builds SpectrumView's hidden grey marker ring, sized from 36 dp: both ring measures and the
 * inner radius derive from half that size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import com.ralbenex.codeutils.DimenUtils;

import kotlin.jvm.functions.Function0;

/**
 * SpectrumView's marker ring, hidden until a colour is placed (moved out of AiImageFactory, kind 28).
 */
public final class SpectrumMarkerFactory implements Function0 {
    public final Context context;

    public SpectrumMarkerFactory(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
                float size = DimenUtils.dp2px(context, 36.0f);
                float radius = size / 2.0f;
                // The ring measures are three quarters of the half-size and the half-size less 1
                // dp; at 72 px, 1 dp being 2 px, that is 27 and 34.
                SeekBarThumb bubbleStyle = new SeekBarThumb(0.75f * radius, radius - DimenUtils.dp2px(context, 1.0f));
                bubbleStyle.visible = false;
                int parseColor = Color.parseColor("#C3C3C3");
                // A tenth of the half-size, so 3.6 px for a 36 px half-size.
                bubbleStyle.radius = radius * 0.1f;
                bubbleStyle.color = parseColor;
                bubbleStyle.enabled = true;
                return bubbleStyle;
    }
}
