package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * What VignetteEditTool.createPainter hands the colour sheet: run when the sheet lets go of the
 * tool, it drops the tool's hold on the sheet state (moved from DeferredTask3 case 0).
 */
public final class VignetteCallbackRelease implements Function0 {
    public final Object target;

    public VignetteCallbackRelease(Object obj) {
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        VignetteEditTool tool = (VignetteEditTool) this.target;
        tool.toolCallback = null;
        return unit;
    }
}
