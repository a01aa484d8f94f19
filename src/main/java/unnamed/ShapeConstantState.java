package unnamed;

import android.graphics.drawable.Drawable;

/**
 * The constant state of a RoundedShapeDrawable: the drawable's fields are its state, so a new
 * drawable from it is the drawable itself.
 */
public final class ShapeConstantState extends Drawable.ConstantState {
    public final RoundedShapeDrawable drawable;

    public ShapeConstantState(RoundedShapeDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public Drawable newDrawable() {
        return drawable;
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
