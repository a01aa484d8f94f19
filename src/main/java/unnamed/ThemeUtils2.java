/*
 * Resolves colours from the current theme. Single attributes are read through a one-slot
 * TypedArray request, and colour-state-list references go through AppCompatResources. A disabled
 * colour comes either from a stateful list's disabled entry or from the plain colour with its
 * alpha scaled by the theme's disabledAlpha. Every TypedArray is recycled in a finally block, and
 * the scratch TypedValue is kept per thread so each thread allocates it only once.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.ColorUtils;

public abstract class ThemeUtils2 {

    /**
     * Holds one TypedValue per thread, created on first use in getDisabledThemeAttrColor and
     * reused after that.
     */
    public static final ThreadLocal TYPED_VALUE = new ThreadLocal();
    public static final int[] DISABLED_STATE_SET = {-16842910};
    public static final int[] FOCUSED_STATE_SET = {16842908};
    public static final int[] PRESSED_STATE_SET = {16842919};
    public static final int[] CHECKED_STATE_SET = {16842912};
    public static final int[] EMPTY_STATE_SET = new int[0];
    /**
     * Shared one-element request array: each reader writes its attribute into slot 0 just before
     * obtainStyledAttributes, so index 0 of the result is that attribute.
     */
    public static final int[] TEMP_ARRAY = new int[1];

    public static void checkAppCompatTheme(Context context, View view) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(AttrStyleables.gridAttrs);
        try {
            // When the value is absent, only an error log is written; the view is not rejected and
            // no exception is raised.
            if (!obtainStyledAttributes.hasValue(117)) {
                Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public static int getDisabledThemeAttrColor(Context context, int attr) {
        ColorStateList themeAttrColorStateList = getThemeAttrColorStateList(context, attr);
        // A stateful list already holds a disabled colour, so the alpha fallback below is used
        // only when the attribute has no list or the list does not vary by state.
        if (themeAttrColorStateList != null && themeAttrColorStateList.isStateful()) {
            return themeAttrColorStateList.getColorForState(DISABLED_STATE_SET, themeAttrColorStateList.getDefaultColor());
        }
        ThreadLocal threadLocal = TYPED_VALUE;
        TypedValue typedValue = (TypedValue) threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        // Example: a theme colour with alpha 255 and disabledAlpha 0.5 gives Math.round(127.5) =
        // 128, so the result keeps the RGB and gets alpha 128.
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, typedValue, true);
        float disabledAlpha = typedValue.getFloat();
        int themeAttrColor = getThemeAttrColor(context, attr);
        return ColorUtils.setAlphaComponent(themeAttrColor, Math.round(Color.alpha(themeAttrColor) * disabledAlpha));
    }

    public static int getThemeAttrColor(Context context, int attr) {
        int[] attrs = TEMP_ARRAY;
        attrs[0] = attr;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes((AttributeSet) null, attrs);
        try {
            // Returns 0 when the attribute is not set in the theme.
            return obtainStyledAttributes.getColor(0, 0);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public static ColorStateList getThemeAttrColorStateList(Context context, int attr) {
        int[] attrs = TEMP_ARRAY;
        attrs[0] = attr;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes((AttributeSet) null, attrs);
        try {
            // A resource id goes through AppCompatResources first. When the id is 0 or the
            // loader returns null, the TypedArray's own list is used.
            if (obtainStyledAttributes.hasValue(0)) {
                int resourceId = obtainStyledAttributes.getResourceId(0, 0);
                if (resourceId != 0) {
                    ColorStateList list = AppCompatResources.getColorStateList(context, resourceId);
                    if (list != null) {
                        return list;
                    }
                }
            }
            // Null when the attribute is not set in the theme.
            return obtainStyledAttributes.getColorStateList(0);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }
}
