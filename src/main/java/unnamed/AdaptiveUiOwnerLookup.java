/*
 * Finds the AdaptiveUiValuesOwner nearest a view by checking the view itself, then each parent in
 * turn, and returns the first owner found or null.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.ralbenex.commont.adapter.ScaffoldLayout;
import com.zalnero.removal.R;

/**
 * The view-tree lookup of an AdaptiveUiValuesOwner (moved out of PluginUiUtils).
 */
public final class AdaptiveUiOwnerLookup {
    public static final AdaptiveUiValuesOwner findAdaptiveUiValuesOwner(View view) {
        while (view != null) {
            AdaptiveUiValuesOwner adaptiveUiValuesOwer;
            // A ScaffoldLayout gives its owner directly. Any other view counts only if its tag
            // under this id is an owner, so a tag of another type is skipped.
            if (view instanceof ScaffoldLayout) {
                adaptiveUiValuesOwer = ((ScaffoldLayout) view).getAdaptiveUiValuesOwer();
            } else {
                Object tag = view.getTag(R.id.adaptive_ui_values_ower);
                adaptiveUiValuesOwer = tag instanceof AdaptiveUiValuesOwner ? (AdaptiveUiValuesOwner) tag : null;
            }
            if (adaptiveUiValuesOwer != null) {
                return adaptiveUiValuesOwer;
            }
            // A parent that is not a View ends the walk with null.
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
