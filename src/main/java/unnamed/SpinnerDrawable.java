/*
 * Spinner drawable that creates 12 child animators arranged in a circle. Each child gets the same
 * box at the top centre of the square bounds and is drawn rotated about the centre by an equal
 * share of 360 degrees. In mode 0 the children start at scale 0, and in other modes at alpha 0.
 * Their start delays are staggered 100 apart.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

public final class SpinnerDrawable extends CompositeDrawable {
    public final byte mode;

    public SpinnerDrawable(byte mode) {
        super();
        this.mode = mode;
    }

    @Override
    public void drawChildren(Canvas canvas) {
        for (int i = 0; i < this.getChildCount(); i++) {
            BaseDrawable2 child = this.getChild(i);
            int save = canvas.save();
            // Integer division: with 12 children each step is 30 degrees.
            canvas.rotate(
                    (360 * i) / this.getChildCount(),
                    this.getBounds().centerX(),
                    this.getBounds().centerY()
            );
            child.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    @Override
    public BaseDrawable2[] createChildren() {
        switch(mode) {
            case 0: {
                BeautyAnimator[] animators = new BeautyAnimator[12];
                for (int j = 0; j < 12; j++) {
                    BeautyAnimator spinner = new BeautyAnimator((byte)0x1, false);
                    spinner.setScale(0.0F);
                    animators[j] = spinner;
                    spinner.startDelay = j * 100;
                }
                return animators;
            }
            default: {
                BeautyAnimator[] animators = new BeautyAnimator[12];
                for (int i = 0; i < 12; i++) {
                    BeautyAnimator spinner = new BeautyAnimator((byte)0x3, false);
                    spinner.setAlpha(0);
                    animators[i] =spinner;
                    spinner.startDelay = i * 100;
                }
                return animators;
            }
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        Rect rect = BaseDrawable2.squareBounds(bounds);
        // Child half-width: for a 120 px square and 12 children, 120 × π / 3.6 / 12 ≈ 8.73
        // truncates to 8, giving a 16 × 16 box starting at the top edge.
        int width = (int)((rect.width() * Math.PI) / 3.6F / this.getChildCount());
        int left = rect.centerX() - width;
        int right = rect.centerX() + width;

        for (int i = 0; i < this.getChildCount(); i++) {
            this.getChild(i).setDrawBounds(left, rect.top, right, 2 * width + rect.top);
        }

    }
}
