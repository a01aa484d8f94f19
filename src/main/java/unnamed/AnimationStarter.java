/*
 * Runs show and hide animations for an AnimatedPresenter as a Runnable, with its byte choosing the
 * action. Values 0 and 1 only post a new starter built with 2 or 3 onto the layout's or view's
 * message queue, so the real work runs on a later turn of the UI thread. Value 2 animates the view
 * toward the layout as a hide. Value 3, and any other value, animates toward the background layout
 * as a show. Both paths call animateToRect with a bounds filter, a target supplier and start and
 * end callbacks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.graphics.RectF;
import android.view.View;
import android.widget.LinearLayout;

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
        // Example: a starter built with 1 posts a starter built with 3 to the view, and when that
        // one runs it falls to the default branch and shows.
        switch (b) {
            case 0:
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
                // position state (computeOffsetRect); it starts with onPrepare and ends with onHidden.
                Function1<RectF, Unit> keepBounds = bounds -> Unit.INSTANCE;
                animatedPresenter2.animateToRect(view, layout, keepBounds, () -> animatedPresenter2.computeOffsetRect(), () -> {
                    animatedPresenter2.onPrepare();
                    return Unit.INSTANCE;
                }, () -> {
                    animatedPresenter2.onHidden();
                    return Unit.INSTANCE;
                });
                return;
            default:
                AnimatedPresenter animatedPresenter3 = this.presenter;
                // Show animates toward the background layout instead, and adds a drawing-rect
                // filter (onTargetRect) before its target (getTargetBounds), start (onReset) and
                // end (onShown) callbacks.
                Function1<RectF, Unit> drawingRectFilter = bounds -> {
                    animatedPresenter3.onTargetRect(bounds);
                    return Unit.INSTANCE;
                };
                animatedPresenter3.animateToRect(animatedPresenter3.getHolder().getView(), animatedPresenter3.getHolder().getBackgroundLayout(), drawingRectFilter, () -> animatedPresenter3.getTargetBounds(), () -> {
                    animatedPresenter3.onReset();
                    return Unit.INSTANCE;
                }, () -> {
                    animatedPresenter3.onShown();
                    return Unit.INSTANCE;
                });
                return;
        }
    }
}
