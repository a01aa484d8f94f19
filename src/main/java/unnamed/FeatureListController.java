/*
 * Keeps the three main-screen feature entries and opens one by key on a host MainFragment.
 * openFeature returns early when BaseActivity.isQuickTap() is true, then routes each known key to
 * its own flow. Photo fix and face reshape run FeatureTagHandler-wrapped listeners through the
 * fragment, and the eraser goes through EraserLauncher.
 */
package unnamed;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.zalnero.removal.R;

import java.util.Arrays;
import java.util.List;

public final class FeatureListController implements FeatureController {
    public final Navigator navigator;
    /**
     * Each entry holds a title string, the key openFeature matches, two drawables and a distinct
     * int: 4, 8 or 16.
     */
    public final List features = Arrays.asList(new FeatureEntry[]{new FeatureEntry(R.string.function_photo_erase, "MainFeaturePhotoEraser", R.drawable.ic_icon_photo_erase, R.drawable.ic_function_photo_eraser, 4), new FeatureEntry(R.string.function_photo_fix, "MainFeaturePhotoFix", R.drawable.ic_icon_photo_fix, R.drawable.ic_function_photo_fix, 8), new FeatureEntry(R.string.function_portrait_beauty, "MainFeatureFaceReshape", R.drawable.ic_icon_portrait_beauty, R.drawable.ic_function_portrait_beauty, 16)});
    public final MainFragment host;

    public FeatureListController(MainFragment host, Navigator navigator) {
        this.host = host;
        this.navigator = navigator;
    }

    public final void openFeature(String featureKey) {
        // Throws NullPointerException for a null key before the tap check.
        featureKey.getClass();
        if (BaseActivity.isQuickTap()) {
            return;
        }
        // The hash only narrows the case; equals confirms the key, so unknown keys and hash
        // collisions do nothing.
        switch (featureKey.hashCode()) {
            case -257717632:
                if (featureKey.equals("MainFeaturePhotoFix")) {
                    // Each flow passes its own byte to ActionClickListener: 0 for photo fix, 4 for
                    // face reshape and 2 for the eraser.
                    MainFragment mainFragment = this.host;
                    // The listener takes the permission answer and the picked photo, as FeatureTagHandler hands them on.
                    mainFragment.runWhenReady(FeatureTagHandler.onGranted(new ActionClickListener(mainFragment, 0, null, (byte) 0)), true);
                    return;
                }
                return;
            case 376643860:
                if (featureKey.equals("MainFeatureFaceReshape")) {
                    MainFragment mainFragment2 = this.host;
                    mainFragment2.runWithActivity(FeatureTagHandler.onPicked(new ActionClickListener(mainFragment2, 0, null, (byte) 4)));
                    return;
                }
                return;
            case 1714661441:
                if (featureKey.equals("MainFeaturePhotoEraser")) {
                    MainFragment mainFragment3 = this.host;
                    // Without an attached BaseActivity the eraser is not opened.
                    BaseActivity host = mainFragment3.getBaseActivity();
                    if (host != null) {
                        EraserLauncher.launch(host, true, true, false, new ActionClickListener(mainFragment3, 0, null, (byte) 2));
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
