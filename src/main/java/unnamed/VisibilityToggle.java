package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The smear stack's (StrokeAdjuster's) size slider toggles: mode 0 (a slider's drag starts) turns
 * the brush's cursor on (PathDrawer.erasing: drawn at the view's centre while no touch runs) and
 * any other mode (the drag ends) turns it off, only for the
 * size slider (type 4) and while the smear's hair layer is bound. Other types change nothing.
 */
public final class VisibilityToggle implements Function1 {
    public final byte mode;
    public final StrokeAdjuster owner;

    public VisibilityToggle(StrokeAdjuster owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        StrokeAdjuster owner = this.owner;
        // The input must be an Integer; unboxing a null throws.
        int state = (Integer) o;
        switch (mode) {
            case 0:
                if (state == 4) {
                    HairImageView hairImageView = owner.imageView;
                    if (hairImageView != null) {
                        PathDrawer gestureHandler = hairImageView.getGestureHandler();
                        gestureHandler.erasing = true;
                        // Redraws so the new erasing flag takes effect on screen.
                        gestureHandler.invalidateView();
                    }
                }
                return unit;
            default:
                if (state == 4) {
                    HairImageView hairImageView = owner.imageView;
                    if (hairImageView != null) {
                        PathDrawer gestureHandler = hairImageView.getGestureHandler();
                        gestureHandler.erasing = false;
                        gestureHandler.invalidateView();
                    }
                }
                return unit;
        }
    }
}
