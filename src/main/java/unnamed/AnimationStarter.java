package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * $index 0 and 1 only repost this class with 2 or 3. Index 2 then runs the hide animation, and any
 * other value runs the show animation.
 */
public final class AnimationStarter implements Runnable {
    public final byte $index;
    public final AnimatedPresenter presenter;

    public AnimationStarter(AnimatedPresenter animatedPresenter, byte i) {
        this.$index = i;
        this.presenter = animatedPresenter;
    }

    @Override
    public final void run() {
        byte b = this.$index;
        AnimatedPresenter animatedPresenter = this.presenter;
        switch (b) {
            case 0:
                // Posting instead of calling directly makes the animation run after the messages
                // already queued on the UI thread.
                animatedPresenter.getHolder().getLayout().post(new AnimationStarter(animatedPresenter, (byte) 2));
                return;
            case 1:
                animatedPresenter.getHolder().getView().post(new AnimationStarter(animatedPresenter, (byte) 3));
                return;
            case 2:
                AnimatedPresenter animatedPresenter2 = this.presenter;
                View view = animatedPresenter2.getHolder().getView();
                LinearLayout layout = animatedPresenter2.getHolder().getLayout();
                // Hide animates the view toward the layout and gets its target from the hide
                // position state. Start and end callbacks go through receiver references.
                animatedPresenter2.animateToRect(view, layout, new IndexedLambda((byte) 13), new ReceiverLambda(0, animatedPresenter2, AnimatedPresenter.class, "getHideAnimateTargetPositionState", "getHideAnimateTargetPositionState()Lcom/ralbenex/commont/render/controller/anim/PositionState;", 0, (byte) 21), new ReceiverLambda(0, animatedPresenter2, AnimatedPresenter.class, "onHideAnimateStart", "onHideAnimateStart()V", 0, (byte) 22), new ReceiverLambda(0, animatedPresenter2, AnimatedPresenter.class, "onHideAnimateEnd", "onHideAnimateEnd()V", 0, (byte) 23));
                return;
            default:
                AnimatedPresenter animatedPresenter3 = this.presenter;
                // Show animates toward the background layout instead, and adds a drawing-rect
                // filter before its target, start and end callbacks.
                animatedPresenter3.animateToRect(animatedPresenter3.getHolder().getView(), animatedPresenter3.getHolder().getBackgroundLayout(), new FunctionReferenceAdapter(1, animatedPresenter3, AnimatedPresenter.class, "onProxyViewDrawingRectFilter", "onProxyViewDrawingRectFilter(Landroid/graphics/RectF;)V", 0, (byte) 23), new ReceiverLambda(0, animatedPresenter3, AnimatedPresenter.class, "getShowAnimateTargetPositionState", "getShowAnimateTargetPositionState()Lcom/ralbenex/commont/render/controller/anim/PositionState;", 0, (byte) 24), new ReceiverLambda(0, animatedPresenter3, AnimatedPresenter.class, "onShowAnimateStart", "onShowAnimateStart()V", 0, (byte) 25), new ReceiverLambda(0, animatedPresenter3, AnimatedPresenter.class, "onShowAnimateEnd", "onShowAnimateEnd()V", 0, (byte) 26));
                return;
        }
    }
}
