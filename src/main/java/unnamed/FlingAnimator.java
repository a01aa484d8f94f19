package unnamed;

import com.ralbenex.commont.render.crop.ScaleView;

/** A ScaleView's fling: the position is where its centre tick stands; at the end it springs back into range. */
public final class FlingAnimator extends FlingAnimatorBase {
    public final ScaleView scaleView;

    public FlingAnimator(ScaleView scaleView) {
        this.scaleView = scaleView;
    }

    @Override
    protected void onUpdate(float position) {
        scaleView.setCurrentValue(ScaleViewInitializer.xToValue(scaleView, position));
    }

    @Override
    protected void onEnd() {
        scaleView.reboundToRange();
    }
}
