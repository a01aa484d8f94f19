package unnamed;

import android.animation.TypeEvaluator;

/**
 * The facial-remodeling indicator's rect animation (SimpleIndicatorView): each edge moves
 * linearly from the start rect to the end rect with the fraction.
 */
public final class AnimationHelper implements TypeEvaluator<BodyBounds> {
    @Override
    public BodyBounds evaluate(float fraction, BodyBounds start, BodyBounds end) {
        return new BodyBounds(start.left + (end.left - start.left) * fraction, start.top + (end.top - start.top) * fraction,
                start.right + (end.right - start.right) * fraction, start.bottom + (end.bottom - start.bottom) * fraction);
    }
}
