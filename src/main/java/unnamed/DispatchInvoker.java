/*
 * A composable lambda that renders one of four pieces of watermark style UI for a fixed
 * controller, chosen by the kind byte given at construction. Compose calls invoke with the
 * composer and a changed-flags integer. That integer is ignored, and a flag value derived from a
 * constant is passed on instead.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DispatchInvoker implements Function2 {
    public final byte kind;
    public final WatermarkStyleController target;

    /**
     * The int argument is not stored; only the controller and the kind are kept.
     */
    public DispatchInvoker(WatermarkStyleController watermarkStyleController, int i, byte b) {
        this.kind = b;
        this.target = watermarkStyleController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        WatermarkStyleController watermarkStyleController = this.target;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (b) {
            case 0:
                // The callee's flags come from the constant 9 rather than from the caller's flags,
                // so every render call receives the same change bits.
                StylePanelContent.render(watermarkStyleController, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 1:
                StyleSheetContent.render(watermarkStyleController, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 2:
                ComposeUtf8Helpers.fontList(watermarkStyleController, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            default:
                // Any kind other than 0, 1 or 2 renders the controller's own content.
                watermarkStyleController.Content(composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
        }
    }
}
