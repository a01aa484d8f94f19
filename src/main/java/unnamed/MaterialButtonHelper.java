/*
 * Builds and refreshes a MaterialButton's background from the stored shape, tint, stroke, ripple
 * and inset settings. updateBackground creates three MaterialShapeState drawables: a tinted,
 * stroked content layer; a transparent surface layer whose stroke takes colorSurface or nothing;
 * and a white mask. It stacks the surface under the content, insets the stack, wraps it in a
 * RippleDrawable with the mask and installs that on the button. getContentLayer reaches back into
 * that structure, so updateShapeAppearance and updateTint change nothing until updateBackground
 * has run.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.focus.FocusRingDrawable;
import com.zalnero.removal.R;

import java.lang.ref.WeakReference;

public final class MaterialButtonHelper {
    /**
     * When set, updateBackground gives this to the content layer as its callbackAdapter.
     */
    public CallbackAdapter3 rippleShape;
    public final MaterialButton button;
    public ShapeStateList shapeAppearance;
    /**
     * The ripple's mask layer, replaced on each updateBackground.
     */
    public MaterialShapeState maskDrawable;
    /**
     * Insets of the layer stack inside the ripple. setInsets also shifts the button's padding by
     * their change.
     */
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;
    public int unusedInt;
    /**
     * Passed as the content layer's elevation in updateBackground.
     */
    public int strokeWidth;
    public boolean checkable;
    public ColorStateList strokeColor;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public ColorStateList rippleColor;
    public ShapeProvider shapeProvider;
    public boolean surfaceColorEnabled = false;
    public boolean visible = true;
    /**
     * Used as the stroke width of both the content layer and the surface layer.
     */
    public int cornerRadius;
    public RippleDrawable rippleDrawable;
    public boolean outlineEnabled = false;
    /**
     * setInsets rebuilds the background only while this is false.
     */
    public boolean initialized = false;

    public MaterialButtonHelper(MaterialButton button, ShapeProvider shapeProvider) {
        this.button = button;
        this.shapeProvider = shapeProvider;
    }

    // Layer 0 of the inset layer list is the surface layer, layer 1 the content layer.
    public final MaterialShapeState getContentLayer(boolean forSurface) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        // Null until updateBackground has built the ripple, so callers must handle a null layer.
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        // Assumes layer 0 of the ripple is the InsetDrawable that updateBackground made, wrapping
        // the two-layer stack.
        InsetDrawable insetDrawable = (InsetDrawable) this.rippleDrawable.getDrawable(0);
        LayerDrawable layerDrawable2 = (LayerDrawable) insetDrawable.getDrawable();
        return (MaterialShapeState) layerDrawable2.getDrawable(forSurface ? 0 : 1);
    }

    public final void setInsets(int left, int top, int right, int bottom) {
        MaterialButton button = this.button;
        // The padding is read before the insets change so it can be shifted by the difference. For
        // example, paddingStart 20 with an old left inset of 4 and a new one of 10 gives 26.
        int paddingStart = button.getPaddingStart();
        int paddingTop = button.getPaddingTop();
        int paddingEnd = button.getPaddingEnd();
        int i = button.getPaddingBottom();
        int oldLeft = this.insetLeft;
        int oldTop = this.insetTop;
        int oldRight = this.insetRight;
        int oldBottom = this.insetBottom;
        this.insetLeft = left;
        this.insetTop = top;
        this.insetRight = right;
        this.insetBottom = bottom;
        // The background is rebuilt with the new insets before the padding is set.
        if (!this.initialized) {
            updateBackground();
        }
        button.setPaddingRelative(paddingStart + (left - oldLeft), paddingTop + (top - oldTop), paddingEnd + (right - oldRight), i + (bottom - oldBottom));
    }

    public final void updateBackground() {
        MaterialShapeState materialShapeState = new MaterialShapeState(this.shapeProvider);
        ShapeStateList shapeAppearance = this.shapeAppearance;
        if (shapeAppearance != null) {
            materialShapeState.setShapeStateList(shapeAppearance);
        }
        CallbackAdapter3 rippleShape = this.rippleShape;
        if (rippleShape != null) {
            materialShapeState.callbackAdapter = rippleShape;
        }
        MaterialButton materialButton = this.button;
        Context context2 = materialButton.getContext();
        materialShapeState.attachContext(context2);
        materialShapeState.setTintList(this.tintList);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            materialShapeState.setTintMode(mode);
        }
        float f = this.cornerRadius;
        ColorStateList colorStateList = this.strokeColor;
        materialShapeState.setStrokeWidth(f);
        materialShapeState.setStrokeColor(colorStateList);
        MaterialShapeState materialShapeState2 = new MaterialShapeState(this.shapeProvider);
        ShapeStateList shapeAppearance2 = this.shapeAppearance;
        if (shapeAppearance2 != null) {
            materialShapeState2.setShapeStateList(shapeAppearance2);
        }
        int i = 0;
        // The surface layer is filled with colour 0, which is transparent, so only its stroke
        // shows.
        materialShapeState2.setTint(0);
        float f2 = this.cornerRadius;
        // With surfaceColorEnabled off, the surface stroke colour is 0, which is transparent.
        int surfaceColor = this.surfaceColorEnabled ? SurfaceUtils.resolveColor(R.attr.colorSurface, materialButton) : 0;
        materialShapeState2.setStrokeWidth(f2);
        materialShapeState2.setStrokeColor(ColorStateList.valueOf(surfaceColor));
        MaterialShapeState materialShapeState3 = new MaterialShapeState(this.shapeProvider);
        this.maskDrawable = materialShapeState3;
        ShapeStateList shapeAppearance3 = this.shapeAppearance;
        if (shapeAppearance3 != null) {
            materialShapeState3.setShapeStateList(shapeAppearance3);
        }
        // -1 is opaque white, so the mask covers the whole shape.
        this.maskDrawable.setTint(-1);
        ColorStateList rippleColor2 = RippleUtils.toRippleColor(this.rippleColor);
        // Surface first, content second: LayerDrawable draws index 0 below, and getContentLayer
        // relies on this order.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{materialShapeState2, materialShapeState});
        // Only the stack is inset; the ripple's mask is not.
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        MaterialShapeState materialShapeState4 = this.maskDrawable;
        RippleDrawable rippleDrawable = new RippleDrawable(rippleColor2, insetDrawable, materialShapeState4);
        this.rippleDrawable = rippleDrawable;
        ColorDrawable colorDrawable = FocusRingDrawable.p;
        // A focus ring is added only when the theme sets focusRingsEnabled; the attribute defaults
        // to false.
        if (ThemeUtils.resolveBoolean(context2.getTheme(), R.attr.focusRingsEnabled, false)) {
            FocusRingDrawable focusRingDrawable = new FocusRingDrawable(context2, colorDrawable);
            rippleDrawable.addLayer(focusRingDrawable);
            // The ring's callback is the ripple, so its invalidations reach the button's
            // background.
            focusRingDrawable.setCallback(rippleDrawable);
        }
        materialButton.setInternalBackground(this.rippleDrawable);
        // Read back from the ripple just installed, so this is the new content layer.
        MaterialShapeState contentLayer = getContentLayer(false);
        if (contentLayer != null) {
            contentLayer.setElevation(this.strokeWidth);
            contentLayer.setState(materialButton.getDrawableState());
        }
        // Look for the focus ring in the background itself, a wrapper around it or one of its layers.
        Drawable background = materialButton.getBackground();
        FocusRingDrawable focusRingDrawable2 = null;
        if (background instanceof FocusRingDrawable) {
            focusRingDrawable2 = (FocusRingDrawable) background;
        } else if (background instanceof DrawableWrapper) {
            Drawable drawable = ((DrawableWrapper) background).getDrawable();
            if (drawable instanceof FocusRingDrawable) {
                focusRingDrawable2 = (FocusRingDrawable) drawable;
            }
        } else if (background instanceof LayerDrawable) {
            LayerDrawable layerDrawable2 = (LayerDrawable) background;
            while (true) {
                if (i >= layerDrawable2.getNumberOfLayers()) {
                    break;
                }
                Drawable drawable2 = layerDrawable2.getDrawable(i);
                if (drawable2 instanceof FocusRingDrawable) {
                    focusRingDrawable2 = (FocusRingDrawable) drawable2;
                    break;
                }
                i++;
            }
        }
        if (focusRingDrawable2 != null) {
            // The ring keeps only a weak reference to the content layer, which may be null.
            focusRingDrawable2.h = new WeakReference<>(contentLayer);
        }
    }

    public final void updateShapeAppearance() {
        Drawable maskLayer;
        // The content and surface layers get the current provider, plus the shape state list when
        // one is set.
        MaterialShapeState contentLayer = getContentLayer(false);
        if (contentLayer != null) {
            contentLayer.setShapeProvider(this.shapeProvider);
            ShapeStateList shapeAppearance = this.shapeAppearance;
            if (shapeAppearance != null) {
                contentLayer.setShapeStateList(shapeAppearance);
            }
        }
        MaterialShapeState contentLayer2 = getContentLayer(true);
        if (contentLayer2 != null) {
            contentLayer2.setShapeProvider(this.shapeProvider);
            ShapeStateList shapeAppearance2 = this.shapeAppearance;
            if (shapeAppearance2 != null) {
                contentLayer2.setShapeStateList(shapeAppearance2);
            }
        }
        LayerDrawable layerDrawable = this.rippleDrawable;
        // The mask is found by android.R.id.mask, the id RippleDrawable gives to the mask passed
        // to its constructor.
        ShapeHolder maskShape = (layerDrawable != null && (maskLayer = layerDrawable.findDrawableByLayerId(android.R.id.mask)) instanceof ShapeHolder) ? (ShapeHolder) maskLayer : null;
        if (maskShape != null) {
            ShapeProvider shapeProvider = this.shapeProvider;
            // A MaterialShapeState mask takes the provider and the shape state list directly. Any
            // other ShapeHolder gets a model from shapeProvider.createModel().
            if (maskShape instanceof MaterialShapeState) {
                MaterialShapeState materialShapeState2 = (MaterialShapeState) maskShape;
                materialShapeState2.setShapeProvider(shapeProvider);
                ShapeStateList shapeAppearance4 = this.shapeAppearance;
                if (shapeAppearance4 != null) {
                    materialShapeState2.setShapeStateList(shapeAppearance4);
                    return;
                }
            } else {
                maskShape.setShapeAppearanceModel(shapeProvider.createModel());
            }
        }
    }

    public final void updateTint() {
        // Re-applies the stroke width and colour to both layers. The surface layer is updated only
        // when the content layer exists.
        MaterialShapeState backgroundLayer = getContentLayer(false);
        MaterialShapeState surfaceLayer = getContentLayer(true);
        if (backgroundLayer != null) {
            float f = this.cornerRadius;
            ColorStateList colorStateList = this.strokeColor;
            backgroundLayer.setStrokeWidth(f);
            backgroundLayer.setStrokeColor(colorStateList);
            if (surfaceLayer != null) {
                float f2 = this.cornerRadius;
                int surfaceColor = this.surfaceColorEnabled ? SurfaceUtils.resolveColor(R.attr.colorSurface, this.button) : 0;
                surfaceLayer.setStrokeWidth(f2);
                surfaceLayer.setStrokeColor(ColorStateList.valueOf(surfaceColor));
            }
        }
    }
}
