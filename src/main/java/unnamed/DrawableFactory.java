package unnamed;

import android.graphics.drawable.Drawable;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import com.zalnero.removal.R;

import kotlin.jvm.functions.Function0;

/**
 * The lazy parts of a sign-in day cell, by kind: 0 its turn animation, 1 the frame step that runs
 * it, 2 the seventh day's gift, 3 an open day's icon, 4 the icon of a day signed by video, 5 the
 * check mark of a signed day.
 */
public final class DrawableFactory implements Function0 {
    public final SignInDayDrawable drawable;
    public final byte kind;

    public DrawableFactory(SignInDayDrawable drawable, byte kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new AnimationSource();
            case 1:
                return (Runnable) this::step;
            case 2:
                return icon(R.drawable.sign_in_day_gift);
            case 3:
                return icon(R.drawable.sign_in_day_coin);
            case 4:
                return icon(R.drawable.sign_in_day_video);
            default:
                return icon(R.drawable.sign_in_day_check);
        }
    }

    private Drawable icon(int id) {
        return this.drawable.context.getDrawable(id);
    }

    /**
     * One frame of the turn. The face (checked or not) swaps once the cell is edge-on; at the end
     * the completion runs once.
     */
    private void step() {
        SignInDayDrawable d = this.drawable;
        AnimationSource animation = d.getAnimation();
        long now = AnimationUtils.currentAnimationTimeMillis();
        boolean more = animation.getTransformation(now, (Transformation) d.matrixLazy.getValue());
        d.transformed = more;
        if (d.animating && (!more || now - animation.getStartTime() >= animation.getDuration() / 2)) {
            d.animating = false;
            d.checked = !d.checked;
        }
        if (more) {
            d.scheduleSelf((Runnable) d.runnableLazy.getValue(), now + 16L);
        } else {
            Function0 completion = d.completion;
            d.completion = null;
            if (completion != null) {
                completion.invoke();
            }
        }
        d.invalidateSelf();
    }
}
