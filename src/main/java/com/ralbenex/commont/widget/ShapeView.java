/*
 * Builds a MaterialShapeDrawable from XML attributes and sets it as the view's background. The
 * constructor reads corner families and sizes into a ShapeAppearanceModel, then stroke, fill,
 * elevation and shadow settings, and calls setBackground last. onSizeChanged keeps the drawable's
 * bounds equal to the view, and onAttachedToWindow passes the ancestors' elevation to it. Every
 * step reaches the drawable through getShape. Without an attribute set no background is set,
 * though onSizeChanged still sizes the drawable.
 */
package com.ralbenex.commont.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.MaterialShapeUtils;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

import unnamed.LazyValue;
import unnamed.StyleableIds2;

/**
 * View whose background is a lazily created MaterialShapeDrawable. XML configures its corner types and
 * sizes, stroke, fill, inset and shadow.
 */
public class ShapeView extends View {

    public final static int DEFAULT_STATE = 0;

    public final LazyValue shapeHolder;

    public ShapeView(Context context) {
        // Mask 6 has bit 2 set, so the attribute set is dropped.
        this(context,  null,   6, 0);
    }

    public ShapeView(Context context,  AttributeSet attrs) {
        // Mask 4 leaves bit 2 clear, so the attribute set is passed on.
        this(context, attrs, 4, 0);
    }

    // Bit 2 of the mask drops the attribute set.
    public ShapeView(Context context,  AttributeSet attrs, int defStyle, int defStyleRes) {
        this(context, (defStyle & 2) != 0 ? null : attrs, 0);
    }

    public ShapeView(Context context,  AttributeSet attrs, int defStyle) {
        // The superclass always gets 0 as its default style attribute.
        super(context, attrs, 0);
        this.shapeHolder = new LazyValue(() -> new MaterialShapeDrawable(), null);

        if (attrs != null) {
            TypedArray typeArray = context.obtainStyledAttributes(attrs, StyleableIds2.attrIdsR, 0, 0);
            // Corner types are Material Components corner family values (0 rounded, 1 cut). Index
            // 11 is the default, and each corner index falls back to it.
            int defaultCornerType = typeArray.getInt(11, 0);
            int topLeftType     = typeArray.getInt(14, defaultCornerType);
            int topRightType    = typeArray.getInt(15, defaultCornerType);
            int bottomRightType = typeArray.getInt(13, defaultCornerType);
            int bottomLeftType  = typeArray.getInt(12, defaultCornerType);

                // Index 16 is the default corner size, which itself falls back to 0 (square
                // corners). Each corner falls back to it.
                CornerSize defaultCornerSize = parseCornerSize(typeArray, 16, new AbsoluteCornerSize(0f));
                CornerSize topLeftSize     = parseCornerSize(typeArray, 19, defaultCornerSize);
                CornerSize topRightSize    = parseCornerSize(typeArray, 20, defaultCornerSize);
                CornerSize bottomRightSize = parseCornerSize(typeArray, 18, defaultCornerSize);
                CornerSize bottomLeftSize  = parseCornerSize(typeArray, 17, defaultCornerSize);

                // Plain EdgeTreatment instances give straight edges on all four sides.
                ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder()
                        .setTopLeftCorner(topLeftType, topLeftSize)
                        .setTopRightCorner(topRightType, topRightSize)
                        .setBottomRightCorner(bottomRightType, bottomRightSize)
                        .setBottomLeftCorner(bottomLeftType, bottomLeftSize)
                        .setTopEdge(new EdgeTreatment())
                        .setRightEdge(new EdgeTreatment())
                        .setBottomEdge(new EdgeTreatment())
                        .setLeftEdge(new EdgeTreatment())
                        .build();

                // The model is applied before the other settings, which all act on the same
                // drawable.
                getShape().setShapeAppearanceModel(shapeAppearanceModel);

                // An unset stroke width reads as 0 px, and an unset color list as null.
                float strokeWidth = typeArray.getDimension(49, 0f);
                ColorStateList strokeColor = typeArray.getColorStateList(46);
                MaterialShapeDrawable shape = getShape();
                shape.setStrokeWidth(strokeWidth);
                shape.setStrokeColor(strokeColor);

                ColorStateList fillColor = typeArray.getColorStateList(27);
                getShape().setFillColor(fillColor);

                // Index 26 becomes the drawable's elevation, 0 when unset.
                float outlineWidth = typeArray.getDimension(26, 0f);
                getShape().setElevation(outlineWidth);

                // The shape is invalidated only when the translation actually changes.
                getShape().setTranslationZ(typeArray.getDimension(50, 0f));

                // An unset index keeps the drawable's current compatibility mode.
                int currentElevation = typeArray.getInt(42, getShape().getShadowCompatibilityMode());
                getShape().setShadowCompatibilityMode(currentElevation);

                // The shadow color falls back to opaque black.
                int elevationShadowColor = typeArray.getColor(40, Color.BLACK);
                getShape().setShadowColor(elevationShadowColor);

                int elevationShader = typeArray.getInt(41, 0);
                getShape().setShadowCompatRotation(elevationShader);

                // Sets up the elevation overlay from this context's theme.
                getShape().initializeElevationOverlay(context);

                typeArray.recycle();
                MaterialShapeDrawable shapeDrawable = getShape();
                // Setting the background last hands over a drawable that already carries every
                // setting read above.
                setBackground(shapeDrawable);
        }
    }

     private MaterialShapeDrawable getShape() {
         // The constructor, onSizeChanged and onAttachedToWindow all go through this method, so
         // they rely on it returning the same drawable on each call.
         return (MaterialShapeDrawable) shapeHolder.getValue();
    }

    // Dimensions become a fixed size in pixels, fractions a size relative to the bounds.
    public static CornerSize parseCornerSize(TypedArray typedArray, int index, CornerSize fallback) {
         // An unset index, or a value that is neither a dimension nor a fraction, returns the
         // fallback. For example, 8dp at density 2 gives 16 px, and "50%" gives 0.5.
         TypedValue peekValue = typedArray.peekValue(index);
        // peekValue returns null when the attribute is not set.
        if (peekValue == null) return fallback;
        if (peekValue.type == TypedValue.TYPE_DIMENSION) {
            // complexToDimensionPixelSize rounds to whole pixels, and any nonzero dimension gives
            // at least 1 px.
            return new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics()));
        }
        if (peekValue.type == TypedValue.TYPE_FRACTION) {
            // With base and parent both 1.0, the fraction comes back unchanged, and
            // RelativeCornerSize resolves it against the drawable's bounds.
            return new RelativeCornerSize(peekValue.getFraction(1.0f, 1.0f));
        }
        return fallback;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The bounds match the view, so relative corner sizes are resolved against the full view
        // size.
        this.getShape().setBounds(0, 0, w, h);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // MaterialShapeUtils adds up the elevation of the view's ancestors for the drawable's
        // elevation overlay, which can only be done once the view is attached to its parents.
        MaterialShapeUtils.setParentAbsoluteElevation(this, this.getShape());
    }

}
