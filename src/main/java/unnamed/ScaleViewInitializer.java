package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Paint;

import com.ralbenex.commont.render.crop.ScaleView;

import kotlin.jvm.functions.Function0;

/**
 * The lazy parts of a ScaleView by kind: 0 its tick paint, 1 its value drawer, 2 its fling,
 * 3 its spring back into range (animating where the centre tick stands).
 */
public final class ScaleViewInitializer implements Function0 {
    public final ScaleView view;
    public final byte kind;

    public ScaleViewInitializer(ScaleView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    /** The value whose centre tick stands at x: the inverse of ScaleView.valueToX. */
    public static float xToValue(ScaleView view, float x) {
        return view.centerValue - (x - view.bounds.centerX()) / view.tickSpacing * view.valuePerTick;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(view.strokeWidth);
                return paint;
            }
            case 1:
                return new ProgressTextDrawer(view);
            case 2:
                return new FlingAnimator(view);
            default: {
                ValueAnimator animator = new ValueAnimator();
                animator.addUpdateListener(a -> view.setCurrentValue(xToValue(view, (Float) a.getAnimatedValue())));
                return animator;
            }
        }
    }
}
