/*
 * Reports whether hardware acceleration is on for the ad surface held in checkState, wrapped in a
 * BundleFlagWriter, or null when that cannot be told. The banner view is asked first when its
 * config flag is on and "banner" is among the placements. Otherwise the native path requires its
 * own flag, a "native" placement and an Activity context, then checks the window flags and falls
 * back to the manifest activity flags.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Set;
import java.util.concurrent.Callable;

public final class HardwareAccelerationCheck implements Callable {
    public final CheckState state;

    public HardwareAccelerationCheck(CheckState checkState) {
        this.state = checkState;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Boolean bool;
        CheckState checkState = this.state;
        Set set = (Set) checkState.placements;
        ConfigFlag configFlag = ConfigKeys.bannerFlag;
        FlagRegistry flagRegistry = FlagRegistry.instance;
        // When the banner flag is on but the view is null or "banner" is not a placement, control
        // falls through to the native checks instead of returning.
        if ((Boolean) flagRegistry.store.read(configFlag)) {
            View bannerView = (ViewGroup) checkState.bannerView;
            if (bannerView != null && set.contains("banner")) {
                bool = bannerView.isHardwareAccelerated();
                return new BundleFlagWriter(bool, (byte) 0);
            }
        }
        ConfigFlag configFlag2 = ConfigKeys.nativeFlag;
        // Failing either condition ends the check with a null answer, not false.
        if (!((Boolean) flagRegistry.store.read(configFlag2)) || !set.contains("native")) {
            return new BundleFlagWriter(null, (byte) 0);
        }
        Context context = (Context) checkState.context;
        if (!(context instanceof Activity)) {
            return new BundleFlagWriter(null, (byte) 0);
        }
        Activity activity = (Activity) context;
        Window window = activity.getWindow();
        // 0x1000000 is the window's FLAG_HARDWARE_ACCELERATED. When it is set at runtime the
        // answer is TRUE without a package lookup.
        if (window != null && (window.getAttributes().flags & 0x1000000) != 0) {
            bool = Boolean.TRUE;
        } else {
            try {
                // 0x200 is ActivityInfo.FLAG_HARDWARE_ACCELERATED as declared for this activity.
                // If the lookup fails, the answer becomes null rather than false.
                bool = (activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).flags & 0x200) != 0;
            } catch (PackageManager.NameNotFoundException unused) {
                bool = null;
            }
        }
        return new BundleFlagWriter(bool, (byte) 0);
    }
}
