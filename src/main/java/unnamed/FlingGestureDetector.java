package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.Scroller;

/**
 * The fling of a ZoomPanController: the controller measures the release speed and starts the
 * scroller and the animator; each frame moves the content to the scroller's position, and at the
 * end the content settles back into bounds.
 */
public final class FlingGestureDetector {
    public final ZoomPanController owner;
    public final Scroller scroller;
    public final ValueAnimator flingAnimator;
    public final int minFling;
    public final int maxFling;
    public VelocityTracker velocityTracker;
    public boolean skipFling;
    public float velocityX;
    public float velocityY;
    public int startX;
    public int startY;

    public FlingGestureDetector(Context context, ZoomPanController owner) {
        this.owner = owner;
        this.scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.minFling = configuration.getScaledMinimumFlingVelocity();
        this.maxFling = configuration.getScaledMaximumFlingVelocity();
        this.flingAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        this.flingAnimator.addUpdateListener(animation -> {
            if (this.scroller.computeScrollOffset()) {
                TransformMatrix transform = owner.transform;
                transform.translate(this.scroller.getCurrX() - transform.getValue(2), this.scroller.getCurrY() - transform.getValue(5));
                owner.invalidate();
            }
        });
        this.flingAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                owner.startBoundsAnimation();
            }
        });
    }
}
