/*
 * Builds a new view-related object for a WatermarkView on each call, chosen by classId. 0 gives a
 * pulse animation lasting 500 ms, 1 a density-scaled dash effect, 2 a text drawable built from the
 * view's text parameters, and any other value a RunnableDispatcher with selector 12.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.graphics.DashPathEffect;
import android.view.animation.Animation;

public final class ViewObjectFactory implements Function0 {
    public final byte classId;
    public final WatermarkView owner;

    public ViewObjectFactory(WatermarkView watermarkView, byte b3) {
        this.classId = b3;
        this.owner = watermarkView;
    }

    @Override
    public final Object invoke() {
        byte b3 = this.classId;
        WatermarkView watermarkView = this.owner;
        switch (b3) {
            case 0:
                Animation alphaAnimator = new PulseAnimator2(watermarkView.context);
                alphaAnimator.setDuration(500);
                return alphaAnimator;
            case 1:
                DensityScale density = watermarkView.density;
                // Dash and gap are both 4 times the density with phase 0; at density 2.0 that is 8
                // px on, 8 px off.
                return new DashPathEffect(new float[]{density.getDensity() * 4.0f, density.getDensity() * 4.0f}, 0.0f);
            case 2:
                String str = watermarkView.textParams.text;
                TextDrawable textDrawable = new TextDrawable(watermarkView.resources, str, Integer.MAX_VALUE, Integer.MAX_VALUE, watermarkView.textParams.alignment);
                long packInt = ComposeUtils8.packInt(25);
                DensityDelegate6 density2 = watermarkView.density;
                // The text size is the packed value 25 turned into pixels by the view's density.
                textDrawable.setTextSize2(density2.toPx(packInt), 0);
                // One rounded pixel value is computed from 5.0 and used for all four padding
                // sides.
                int m0 = density2.roundToPx(5.0f);
                textDrawable.setTextPadding(m0, m0, m0, m0);
                // The view's host is registered as the drawable's callback.
                textDrawable.setCallback(watermarkView.host);
                return textDrawable;
            default:
                // Every classId other than 0 to 2, negatives included, lands here.
                return new RunnableDispatcher(watermarkView, (byte) 12);
        }
    }
}
