/*
 * Runs one of four camera toolbar actions as a no-argument function, picked by switchId: flip the
 * lens, show the unfiltered image for comparison, restore the filter, or toggle the grid. Each
 * action checks PenSettingsState as a gate, writes its compare or grid flag, and reports
 * BEAUTY_CAMERA events where shown. The two-argument constructor always builds the restore action
 * (id 2).
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView;
import androidx.compose.runtime.MutableState;

public final class BeautyCameraActions implements Function0 {

    public final byte switchId;

    public final BeautyCameraXView cameraView;

    public final PenSettingsState state;

    public BeautyCameraActions(BeautyCameraXView cameraView, PenSettingsState state) {
        this.switchId = 2;
        this.cameraView = cameraView;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte switchId = this.switchId;
        Unit unit = Unit.INSTANCE;
        BeautyCameraXView cameraView = this.cameraView;
        PenSettingsState state = this.state;
        switch (switchId) {
            // While state.isEnabled() is true, the lens flip, the compare start and the grid
            // toggle do nothing, but the default branch still reapplies the current grid and
            // reports it.
            case 0:
                if (!state.isEnabled()) {
                    cameraView.switchLensFacing();
                    EventCategory.BEAUTY_CAMERA.report("功能区", "前后置切换", null);
                }
                return unit;
            case 1:
                // Comparing starts only when isFaceUnityEnabled is true. The effect is switched
                // off before compareState becomes true, and case 2 undoes both steps.
                if (!state.isEnabled() && cameraView.isFaceUnityEnabled()) {
                    cameraView.setFaceUnityEnabled(false);
                    ThrottleUtils.pause(100L);
                    EventCategory.BEAUTY_CAMERA.report("功能区", "对比原图", null);
                    ((MutableState) state.compareState).setValue(Boolean.TRUE);
                }
                return unit;
            case 2:
                cameraView.setFaceUnityEnabled(true);
                ((MutableState) state.compareState).setValue(Boolean.FALSE);
                return unit;
            default:
                if (!state.isEnabled()) {
                    boolean showGrid = !state.isGridShown();
                    ((MutableState) state.gridState).setValue(showGrid);
                }
                cameraView.setDrawGrid(state.isGridShown());
                EventCategory.BEAUTY_CAMERA.report("功能区", "网格", null);
                return unit;
        }
    }

    public BeautyCameraActions(PenSettingsState state, BeautyCameraXView cameraView, byte switchId) {
        this.switchId = switchId;
        this.state = state;
        this.cameraView = cameraView;
    }
}
