/*
 * Supplies the outline of the ShapeableImageView it was built with by delegating to a BaseDrawable
 * cached in that view's k field. The drawable is created on first use from the view's l field,
 * bounded to the view's e rectangle rounded to whole pixels, and asked for its outline.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeOutlineProvider extends ViewOutlineProvider {
    /**
     * Reused on every call and overwritten by the rounding step.
     */
    public final Rect bounds;
    public final ShapeableImageView view;

    public ShapeOutlineProvider(ShapeableImageView imageView) {
        super();
        this.bounds = new Rect();
        this.view = imageView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView imageView = this.view;
        // While l is null the outline is left unchanged.
        if (imageView.l == null) {
            return;
        }
        if (imageView.k == null) {
            imageView.k = new BaseDrawable(imageView.l);
        }
        RectF destination = imageView.e;
        destination.round(this.bounds);
        imageView.k.setBounds(this.bounds);
        imageView.k.getOutline(outline);
    }
}
