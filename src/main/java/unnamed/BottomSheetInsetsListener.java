/*
 * Keeps a bottom sheet's status-bar icon style and top padding in step with how far the sheet has
 * slid into the top system inset. The constructor works out the sheet's background color once and
 * caches a tri-state result. setWindow records the target window and reads its current
 * light-status-bar flag as a fallback. Every attach, detach and state-change callback goes to set,
 * which applies a bar style through the window and rewrites the top padding. set only changes the
 * bar style after setWindow has supplied a non-null window, but it adjusts padding either way.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetInsetsListener extends ViewListener {
    /**
     * Result of SurfaceUtils.isColorDark on the resolved background color, or null when no color
     * could be found; in that case set uses lightFallback instead.
     */
    public final Boolean isLightBackground;

    /**
     * Light-status-bar flag read from the window in setWindow. It is used when isLightBackground
     * is null, and it is restored whenever the sheet stops overlapping the inset.
     */
    public boolean lightFallback;

    public final SystemInsets insetsProvider;

    public Window window;

    public BottomSheetInsetsListener(View view, SystemInsets systemInsets) {
        this.insetsProvider = systemInsets;
        ColorStateList colorStateList;
        // Color lookup order: the fill color of the BaseDrawable taken from the behavior, then the
        // view's own background tint list, and finally the tint list of the background drawable.
        BaseDrawable background = BottomSheetBehavior.from(view).j;
        if (background != null) {
            colorStateList = background.state.fillColor;
        } else {
            colorStateList = view.getBackgroundTintList();
        }
        if (colorStateList != null) {
            this.isLightBackground = SurfaceUtils.isColorDark(colorStateList.getDefaultColor());
            return;
        }
        // Last resort: when the background yields no tint list either, the flag stays null.
        ColorStateList tintList = BlendModeHelper.getTintList(view.getBackground());
        Integer valueOf = tintList != null ? Integer.valueOf(tintList.getDefaultColor()) : null;
        if (valueOf != null) {
            this.isLightBackground = SurfaceUtils.isColorDark(valueOf.intValue());
        } else {
            this.isLightBackground = null;
        }
    }

    @Override
    public final void onViewAttached(View view) {
        set(view);
    }

    @Override
    public final void onViewDetached(View view) {
        set(view);
    }

    @Override
    public final void onViewStateChanged(int i, View view) {
        set(view);
    }

    /**
     * Compares the sheet's top with the inset value. Example with an inset of 100: a top of 40
     * applies the cached style and sets top padding to 100 - 40 = 60. A top of 150 restores the
     * fallback style and zero padding. A top of 0 that is not below the inset changes nothing.
     */
    public final void set(View view) {
        int top = view.getTop();
        SystemInsets insets = this.insetsProvider;
        if (top < insets.getBottomInset()) {
            Window window = this.window;
            if (window != null) {
                Boolean bool = this.isLightBackground;
                boolean light = bool == null ? this.lightFallback : bool.booleanValue();
                View decorView = window.getDecorView();
                DecorViewHolder decorHolder = new DecorViewHolder(decorView);
                // The appearance controller is chosen by API level (35+, 30+, 26+, else legacy),
                // and each variant receives the same light flag.
                int sdk = Build.VERSION.SDK_INT;
                (sdk >= 35 ? new BarAppearanceApi35(window, decorHolder)
                        : sdk >= 30 ? new BarAppearanceApi30(window, decorHolder)
                        : sdk >= 26 ? new BarAppearanceApi26(window, decorHolder)
                        : new BarAppearanceLegacy(window, decorHolder))
                        .setLightStatusBars(light);
            }
            view.setPadding(view.getPaddingLeft(), insets.getBottomInset() - view.getTop(), view.getPaddingRight(),
                    view.getPaddingBottom());
            return;
        }
        // A sheet resting at top 0 outside the inset keeps its current padding and bar style.
        if (view.getTop() != 0) {
            Window window = this.window;
            if (window != null) {
                boolean light = this.lightFallback;
                View decorView = window.getDecorView();
                DecorViewHolder decorHolder = new DecorViewHolder(decorView);
                int sdk = Build.VERSION.SDK_INT;
                (sdk >= 35 ? new BarAppearanceApi35(window, decorHolder)
                        : sdk >= 30 ? new BarAppearanceApi30(window, decorHolder)
                        : sdk >= 26 ? new BarAppearanceApi26(window, decorHolder)
                        : new BarAppearanceLegacy(window, decorHolder))
                        .setLightStatusBars(light);
            }
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    /**
     * Only a change of window does any work. A null window clears the reference but keeps the
     * previous lightFallback value.
     */
    public final void setWindow(Window window) {
        if (this.window != window) {
            this.window = window;
            if (window != null) {
                View decorView = window.getDecorView();
                this.lightFallback = ((Bits) new TaskQueue3(window, decorView).impl).isLightStatusBars();
            }
        }
    }
}
