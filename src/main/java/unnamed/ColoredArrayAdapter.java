/*
 * Array adapter that highlights one entry: the row whose text matches the style config's text gets
 * a background built from the config's ripple color and tint list, and every other row gets none.
 * The color state lists are built in updateColorStates, which the constructor calls, and are
 * cached in two fields that getView reads. They reflect the config only as of the last call.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.focus.FocusRingDrawable;
import com.zalnero.removal.R;

public final class ColoredArrayAdapter extends ArrayAdapter {
    public ColorStateList rippleColors;
    public ColorStateList textColors;
    public final StyleConfig styleConfig;

    public ColoredArrayAdapter(StyleConfig styleConfig, Context context, int i, String[] strArr) {
        super(context, i, strArr);
        this.styleConfig = styleConfig;
        updateColorStates();
    }

    /**
     * Rebuilds both cached lists from styleConfig; getView never rebuilds them itself.
     */
    public final void updateColorStates() {
        StyleConfig styleConfig = this.styleConfig;
        ColorStateList colorStateList = null;
        ColorStateList tintList = styleConfig.tintColors;
        ColorStateList colorStateList2;
        if (tintList == null) {
            colorStateList2 = null;
        } else {
            // With a tint list, the ripple list maps pressed to the tint's pressed color (0 if it
            // has none) and every other state to 0, so the ripple shows only while pressed.
            int[][] iArr = new int[2][];
            int[] iArr3 = new int[2];
            int[] pressedState = {android.R.attr.state_pressed};
            iArr3[0] = tintList.getColorForState(pressedState, 0);
            iArr3[1] = 0;
            iArr[0] = pressedState;
            iArr[1] = new int[0];
            colorStateList2 = new ColorStateList(iArr, iArr3);
        }
        this.rippleColors = colorStateList2;
        // Needs both a nonzero ripple color and a tint list, or the field becomes null.
        // ColorStateList takes the first matching spec, so selected beats hovered, the negative
        // ids exclude pressed, and the empty spec last is the fallback. A selected, unpressed view
        // gets the tint's selected color passed through ColorUtils.withAlpha with the ripple
        // color.
        if (styleConfig.rippleColor != 0 && styleConfig.tintColors != null) {
            int[][] iArr4 = new int[3][];
            int[] iArr5 = new int[3];
            int[] hoveredState = {android.R.attr.state_hovered, -android.R.attr.state_pressed};
            int[] selectedState = {android.R.attr.state_selected, -android.R.attr.state_pressed};
            int colorForState = styleConfig.tintColors.getColorForState(selectedState, 0);
            int colorForState2 = styleConfig.tintColors.getColorForState(hoveredState, 0);
            iArr5[0] = ColorUtils.withAlpha(colorForState, styleConfig.rippleColor);
            iArr5[1] = ColorUtils.withAlpha(colorForState2, styleConfig.rippleColor);
            iArr5[2] = styleConfig.rippleColor;
            iArr4[0] = selectedState;
            iArr4[1] = hoveredState;
            iArr4[2] = new int[0];
            colorStateList = new ColorStateList(iArr4, iArr5);
        }
        this.textColors = colorStateList;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = super.getView(i, view, viewGroup);
        if (view2 instanceof TextView) {
            TextView textView = (TextView) view2;
            StyleConfig styleConfig = this.styleConfig;
            Drawable drawable = null;
            // Only the matching row with a nonzero ripple color gets a background; every other row
            // gets null, which also clears a highlight left on a recycled view.
            if (styleConfig.getText().toString().contentEquals(textView.getText()) && styleConfig.rippleColor != 0) {
                Drawable colorDrawable = new ColorDrawable(styleConfig.rippleColor);
                ColorStateList colorStateList = this.rippleColors;
                // Without a ripple list the background is a plain ColorDrawable of the ripple
                // color; with one, that drawable is tinted by textColors and becomes the ripple's
                // content.
                if (colorStateList != null) {
                    colorDrawable.setTintList(this.textColors);
                    RippleDrawable rippleDrawable = new RippleDrawable(colorStateList, colorDrawable, null);
                    Context context = getContext();
                    ColorDrawable colorDrawable2 = FocusRingDrawable.p;
                    if (ThemeUtils.resolveBoolean(context.getTheme(), R.attr.focusRingsEnabled, false)) {
                        FocusRingDrawable focusRingDrawable = new FocusRingDrawable(context, FocusRingDrawable.p);
                        drawable = focusRingDrawable;
                        rippleDrawable.addLayer(drawable);
                        // The callback sends the ring's invalidations to the ripple that hosts it
                        // as a layer.
                        drawable.setCallback(rippleDrawable);
                    }
                    if (drawable != null) {
                        int[] iArr = styleConfig.focusStates;
                        FocusRingDrawable focusRingDrawable2 = (FocusRingDrawable) drawable;
                        focusRingDrawable2.o.x = iArr;
                    }
                    colorDrawable = rippleDrawable;
                }
                drawable = colorDrawable;
            }
            textView.setBackground(drawable);
        }
        return view2;
    }
}
