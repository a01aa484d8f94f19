/*
 * Fills the outline with one rectangle spanning the view's current width and height, its corners
 * rounded by the style's dp radius scaled to pixels.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** The navigation bar's rounded outline (the style's corner radius), which also clips it. */
public final class NavigationOutlineProvider extends ViewOutlineProvider {
    public final NavigationStyle style;
    public final DrawEnvironment environment;

    public NavigationOutlineProvider(NavigationStyle style, DrawEnvironment environment) {
        this.style = style;
        this.environment = environment;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // With the style's 12 dp corner and a density of 2.0, the radius is 12 × 2.0 = 24 px.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), style.cornerDp * environment.density.density);
    }
}
