package unnamed;

import android.graphics.drawable.Drawable;

/**
 * supplies a drawable and takes a RoundedShapeDrawable as its callback
 */
public interface IconProvider2 {
    void setCallback(RoundedShapeDrawable adaptiveIconDrawable);

    Drawable getDrawable2();
}
