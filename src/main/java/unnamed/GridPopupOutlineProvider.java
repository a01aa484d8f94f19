package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** The expanded grid's rounded outline (10dp corners, as its background), which also clips it. */
public final class GridPopupOutlineProvider extends ViewOutlineProvider {
    public final NavigationStyle config;
    public final DrawEnvironment sizes;

    public GridPopupOutlineProvider(NavigationStyle config, DrawEnvironment sizes) {
        this.config = config;
        this.sizes = sizes;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), sizes.density.density * 10.0f);
    }
}
