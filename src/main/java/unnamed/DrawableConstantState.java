/*
 * Drawable constant state that hands out stroked LayoutTextDrawable instances, all sharing one
 * ResourceLoader and one lazily built text measurer.
 */
package unnamed;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.font.FontFamilyResolver_androidKt;

public final class DrawableConstantState extends Drawable.ConstantState {
    public final ResourceLoader resources;
    public final LazyValue drawableHolder;
    public boolean changingFlag;

    @Override
    public int getChangingConfigurations() {
        // Zero means no configuration change invalidates drawables made from this state.
        return 0;
    }

    @Override
    public final LayoutTextDrawable newDrawable() {
        // Each call makes a new drawable bound to this state, so every copy shares the same loader
        // and measurer.
        LayoutTextDrawable drawable = new LayoutTextDrawable(this);
        drawable.unselectedColor = PackedColor.Black;
        // The stroke width is 1.5 dp, converted to pixels by the drawable's own density.
        drawable.style = BrushStyle.stroke(drawable.dpToPx(1.5F));
        return drawable;
    }

    public DrawableConstantState(Application application) {
        super();
        this.resources = new ResourceLoader(application);
        // The number's text measurer, at the application's fonts, density and layout direction.
        this.drawableHolder = new LazyValue(() -> new TextMeasurer(FontFamilyResolver_androidKt.createFontFamilyResolver(application),
                resources.getDensity(), resources.getLayoutDirection(), 8), null);
    }
}
