/*
 * Claims one of two mutually exclusive lazy-state slots on a CaptureStep when a Compose
 * DisposableEffect starts. id 0 claims the grid slot and any other id claims the list slot. While
 * FeatureFlags2.initialized is true, a claim is refused, logged and answered with null if either
 * slot is already in use. Otherwise the matching active flag is set to true, and a
 * ToggleDisposable is returned, built with the same kind byte.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;

public final class LazyStateAcquirer implements Function1 {
    public final byte id;
    public final CaptureStep captureStep;

    public LazyStateAcquirer(CaptureStep captureStep, byte id) {
        this.id = id;
        this.captureStep = captureStep;
    }

    @Override
    public final Object invoke(Object obj) {
        ToggleDisposable toggleDisposable;
        byte id = this.id;
        CaptureStep captureStep = this.captureStep;
        DisposableEffectScope scope = (DisposableEffectScope) obj;
        switch (id) {
            case 0:
                // Calling getClass here is a null check: a null scope throws NullPointerException
                // before any state changes.
                scope.getClass();
                AppBuildConfig appBuildConfig = FeatureFlags2.buildConfig;
                // Both refusals need FeatureFlags2.initialized; when it is false, the claim goes
                // ahead even if a slot is in use.
                if (captureStep.isListInUse() && FeatureFlags2.initialized) {
                    LogUtils.log("AdapterLazyState: 当前已使用 LazyListState，无法再使用 LazyGridState。");
                    return null;
                }
                if (captureStep.isGridInUse() && FeatureFlags2.initialized) {
                    LogUtils.log("AdapterLazyState: LazyGridState 已经在使用中。");
                    return null;
                }
                // The flag is set before the disposable is built; byte 0 ties that disposable to
                // the grid slot.
                captureStep.gridActive.setValue(Boolean.TRUE);
                toggleDisposable = new ToggleDisposable(captureStep, (byte) 0);
                return toggleDisposable;
            default:
                scope.getClass();
                AppBuildConfig appBuildConfig2 = FeatureFlags2.buildConfig;
                if (captureStep.isGridInUse() && FeatureFlags2.initialized) {
                    LogUtils.log("AdapterLazyState: 当前已使用 LazyGridState，无法再使用 LazyListState。");
                    return null;
                }
                if (captureStep.isListInUse() && FeatureFlags2.initialized) {
                    LogUtils.log("AdapterLazyState: LazyListState 已经在使用中。");
                    return null;
                }
                // Mirrors the grid branch: it sets the list flag and pairs the disposable with
                // byte 1.
                captureStep.listActive.setValue(Boolean.TRUE);
                toggleDisposable = new ToggleDisposable(captureStep, (byte) 1);
                return toggleDisposable;
        }
    }
}
