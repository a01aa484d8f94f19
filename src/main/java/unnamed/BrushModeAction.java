package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The saturation tool's slider mapping (StrokeMaskView.brushState), as SaturationFragment sets it
 * per mode: 1 the normal mode, 2 the inverted one, 3 the default set at start. A slider value
 * gives the saturation the tool's filter takes for it (setBrushSize: value * scale / 200 + 1).
 */
public final class BrushModeAction implements Function1 {
    public final byte caseIndex;

    public BrushModeAction(byte caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object value) {
        float it = ((Number) value).floatValue();
        float scale = this.caseIndex == 2 ? -1.0F : 1.0F;
        return it * scale / 200.0F + 1.0F;
    }
}
