package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * A sign-in day cell's turn: the cell narrows to its vertical centre line and widens again, like
 * a card turned over. SignInDayDrawable sets the centre and swaps the face at the half turn.
 */
public final class AnimationSource extends Animation {
    public float centerX;
    public float centerY;

    public AnimationSource() {
        setDuration(400L);
    }

    public final void setCenter(float x, float y) {
        this.centerX = x;
        this.centerY = y;
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation t) {
        float scale = Math.max(0.01f, Math.abs((float) Math.cos(Math.PI * interpolatedTime)));
        t.getMatrix().setScale(scale, 1.0f, this.centerX, this.centerY);
    }
}
