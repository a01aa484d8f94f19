/*
 * Stacks its child drawables top to bottom in equal-height bands and draws a divider in a lazily
 * created paint below every band but the last. It registers as each child's callback, so child
 * invalidation and scheduling are redirected to itself. Alpha and colour filter reach every child.
 * The divider colour follows the tint or border colour for the current state, and indexAt maps a
 * point back to its band.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Iterator;

public final class SplitDrawable extends BaseDrawable implements Drawable.Callback
{
    public final ArrayList layers;
    /**
     * Paint for the dividers, built on first getValue; the stroke width and colour setters all
     * write to this same instance.
     */
    public final LazyValue strokePaint;

    public SplitDrawable(ArrayList layers)
    {
        this.layers = layers;

        for (Object e : this.layers)
        {
            Drawable layer = (Drawable) e;

            layer.setCallback(this);
        }
        this.strokePaint = new LazyValue(new ResourceFactory4((byte) 1), null);
    }

    public final void draw(Canvas canvas)
    {
        int index;
        ArrayList layers = this.layers;

        canvas.getClass();
        // The base drawable is drawn first, so dividers and children paint over it.
        super.draw(canvas);
        Iterator iterator = layers.iterator();
        index = 0;

        while (iterator.hasNext())
        {
            Object item = iterator.next();
            if (index < 0)
            {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            Drawable drawable = (Drawable) item;
            // Every band except the last gets a horizontal line at its bottom edge, spanning this
            // drawable's full width, so n children produce n - 1 dividers.
            if (index != layers.size() - 1)
            {
                float left = this.getBounds().left;
                float divider = drawable.getBounds().bottom;
                float y2 = getBounds().right;
                float y3 = drawable.getBounds().bottom;
                Paint lineColorPaint = (Paint) this.strokePaint.getValue();
                canvas.drawLine(left, divider, y2, y3, lineColorPaint);
            }
            drawable.draw(canvas);
            index++;
        }
    }

    public final void invalidateDrawable(Drawable drawable)
    {
        drawable.getClass();
        this.invalidateSelf();
    }

    /**
     * Returns the first child whose bounds contain the point, or -1; Rect.contains excludes right
     * and bottom edges, so with bands 0..33 and 33..66 a point at y 33 maps to index 1.
     */
    public final int indexAt(int x, int y)
    {
        Iterator iterator;
        iterator = this.layers.iterator();

        int i = 0;
        while (iterator.hasNext())
        {
            if (i >= 0)
            {
                if (((Drawable) iterator.next()).getBounds().contains(x, y))
                {
                    return i;
                }
                i++;
            } else
            {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
        }
        return -1;
    }

    public final void onBoundsChange(Rect bounds)
    {
        bounds.getClass();
        super.onBoundsChange(bounds);
        ArrayList layers = this.layers;
        // With no children or empty bounds, the children keep whatever bounds they already had.
        if (!layers.isEmpty() && !bounds.isEmpty())
        {
            // Integer division of height by child count: a height of 100 with three children gives
            // 33-pixel bands at offsets 0-33, 33-66 and 66-99 from the top.
            int sectionHeight = bounds.height() / layers.size();
            Iterator iterator = layers.iterator();
            int i = 0;
            while (iterator.hasNext())
            {
                Object item = iterator.next();
                if (i < 0)
                {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                Drawable drawable = (Drawable) item;
                int left = bounds.left;
                int top = bounds.top + i * sectionHeight;
                int right = bounds.right;
                int bottom = bounds.top + sectionHeight * (i + 1);
                drawable.setBounds(left, top, right, bottom);
                i++;
            }
            LogUtils.error("test_", bounds);
        }
    }

    public final boolean onStateChange(int[] is)
    {
        is.getClass();
        ColorStateList colorStateList = this.state.tint;
        // Recolours the divider from the tint for the new state; the result still comes from the
        // base class, so this recolour alone does not report a change.
        if (colorStateList != null)
        {
            ((Paint) this.strokePaint.getValue()).setColor(colorStateList.getColorForState(is, colorStateList.getDefaultColor()));
        }
        return super.onStateChange(is);
    }

    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long when)
    {
        drawable.getClass();
        runnable.getClass();
        // The runnable is scheduled on this drawable, whichever child made the request.
        this.scheduleSelf(runnable, when);
    }

    public final void setAlpha(int i)
    {
        super.setAlpha(i);
        Iterator iterator = this.layers.iterator();
        while (iterator.hasNext())
        {
            ((Drawable) iterator.next()).setAlpha(i);
        }
    }

    public final void setBorderWidth(float f10)
    {
        super.setBorderWidth(f10);
        ((Paint) this.strokePaint.getValue()).setStrokeWidth(f10);
    }

    public final void setColorFilter(ColorFilter colorFilter)
    {
        super.setColorFilter(colorFilter);
        Iterator iterator = this.layers.iterator();
        while (iterator.hasNext())
        {
            ((Drawable) iterator.next()).setColorFilter(colorFilter);
        }
    }

    public final void setBorderColor(ColorStateList colorStateList)
    {
        super.setBorderColor(colorStateList);
        // The border colour is resolved against this drawable's current state; a null list leaves
        // the divider colour unchanged.
        if (colorStateList != null)
        {
            ((Paint) this.strokePaint.getValue()).setColor(colorStateList.getColorForState(this.getState(), colorStateList.getDefaultColor()));
        }
    }

    public final void unscheduleDrawable(Drawable drawable, Runnable runnable)
    {
        drawable.getClass();
        runnable.getClass();
        this.unscheduleSelf(runnable);
    }
}
