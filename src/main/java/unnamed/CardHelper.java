package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.zalnero.removal.R;

/**
 * The rounded card background of the card views: it keeps their RoundedShapeDrawable (fill,
 * stroke, corner radius and shadow from the view's attributes) and hands it to its host view as
 * the background once the view has a size.
 */
public final class CardHelper {
    public IconProvider2 host;
    private final RoundedShapeDrawable shapeDrawable = new RoundedShapeDrawable();
    private float strokeWidth;
    private float shadowRadius;
    private ColorStateList shadowColors;

    public CardHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CardHelper, defStyleAttr, 0);
            ColorStateList fill = typedArray.getColorStateList(R.styleable.CardHelper_cardHelperFillColor);
            if (fill != null) {
                shapeDrawable.bottomEdge.setColorLists(fill, fill);
            }
            ColorStateList stroke = typedArray.getColorStateList(R.styleable.CardHelper_cardHelperStrokeColor);
            if (stroke != null) {
                shapeDrawable.topEdge.setColorLists(stroke, stroke);
            }
            strokeWidth = typedArray.getDimension(R.styleable.CardHelper_cardHelperStrokeWidth, 0f);
            shapeDrawable.setBorderWidth(strokeWidth);
            shapeDrawable.setCornerRadius(typedArray.getDimension(R.styleable.CardHelper_cardHelperRadius, 0f));
            shadowRadius = typedArray.getDimension(R.styleable.CardHelper_cardHelperShadowRadius, 0f);
            shadowColors = typedArray.getColorStateList(R.styleable.CardHelper_cardHelperShadowColor);
            typedArray.recycle();
            setShadowEnabled(shadowColors != null && shadowRadius > 0f);
        }
    }

    public final RoundedShapeDrawable getShapeDrawable() {
        return shapeDrawable;
    }

    public final void setSize(int width, int height) {
        shapeDrawable.setBounds(0, 0, width, height);
        if (host != null) {
            host.setCallback(shapeDrawable);
        }
    }

    public final void setShadowEnabled(boolean enabled) {
        if (enabled && shadowColors != null) {
            shapeDrawable.setShadow(shadowRadius, 0f, 0f, shadowColors);
        } else {
            shapeDrawable.fillPaint.clearShadowLayer();
            shapeDrawable.invalidateSelf();
        }
    }

    public final void setStrokeColor(int color) {
        shapeDrawable.topEdge.setColorLists(null, null);
        shapeDrawable.topEdge.setColor(color);
    }

    public final void setStrokeEnabled(boolean enabled) {
        shapeDrawable.dirty = enabled;
        shapeDrawable.invalidateSelf();
    }

    public final void setStrokeWidth(float width) {
        strokeWidth = width;
        shapeDrawable.setBorderWidth(width);
    }
}
