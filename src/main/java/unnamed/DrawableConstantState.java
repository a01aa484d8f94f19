package unnamed;

import android.app.Application;
import android.graphics.drawable.Drawable;

public final class DrawableConstantState extends Drawable.ConstantState {
    public final ResourceLoader resources;
    public final LazyValue drawableHolder;
    public boolean changingFlag;

    /**
     * Zero means no configuration change makes this state stale.
     */
    @Override
    public int getChangingConfigurations() {
        return 0;
    }

    @Override
    public final LayoutTextDrawable newDrawable() {
        LayoutTextDrawable drawable = new LayoutTextDrawable(this);
        drawable.unselectedColor = ColorValues.black;
        drawable.style = new BrushStyle(drawable.dpToPx(1.5F), 0.0F, 0, 0, null, 30);
        return drawable;
    }

    public DrawableConstantState(Application application) {
        super();
        this.resources = new ResourceLoader(application);
        ApplicationLambda initializer = new ApplicationLambda(application, this, (byte) 17);
        this.drawableHolder = new LazyValue(initializer, null);
    }
}
