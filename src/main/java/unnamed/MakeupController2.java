/*
 * Controls makeup: reports enabled and applied state, exposes a slider, applies a config.
 */
package unnamed;

import com.ralbenex.bodybeautify.controller.makeup.MakeupConfig;

public interface MakeupController2 {
    boolean isEnabled();

    SnappingSlider getMakeupState();

    boolean isApplied();

    void applyConfig(MakeupConfig config);
}
