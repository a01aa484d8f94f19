package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Mode 0 turns erasing on and any other mode turns it off, only when state equals 4 and
 * hairImageView is present. Other states change nothing.
 */
public final class VisibilityToggle implements Function1 {
    public final byte mode;
    public final ViewPrefetchScheduler owner;

    public VisibilityToggle(ViewPrefetchScheduler owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ViewPrefetchScheduler owner = this.owner;
        // The input must be an Integer; unboxing a null throws.
        int state = (Integer) o;
        switch (mode) {
            case 0:
                if (state == 4) {
                    HairImageView hairImageView = owner.hairImageView;
                    if (hairImageView != null) {
                        PathDrawer gestureHandler = hairImageView.gestureHandler;
                        gestureHandler.erasing = true;
                        // Redraws so the new erasing flag takes effect on screen.
                        gestureHandler.invalidateView();
                    }
                }
                return unit;
            default:
                if (state == 4) {
                    HairImageView hairImageView = owner.hairImageView;
                    if (hairImageView != null) {
                        PathDrawer gestureHandler = hairImageView.gestureHandler;
                        gestureHandler.erasing = false;
                        gestureHandler.invalidateView();
                    }
                }
                return unit;
        }
    }
}
