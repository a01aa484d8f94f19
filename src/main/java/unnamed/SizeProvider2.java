/*
 * On each call, supplies a size-based value for a MagicSliderController, chosen by the kind byte.
 * Kind 0 builds a BrushStyle whose first argument is 1dp converted to pixels. Any other kind
 * returns 5dp converted to pixels as a boxed Float.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SizeProvider2 implements Function0 {
    public final byte kind;
    public final MagicSliderController this$0;

    public SizeProvider2(MagicSliderController magicSliderController, byte b) {
        this.kind = b;
        this.this$0 = magicSliderController;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        MagicSliderController magicSliderController = this.this$0;
        switch (b) {
            case 0:
                return new BrushStyle(magicSliderController.dpToPx(1.0f), 0.0f, 0, 0, null, 30);
            default:
                return Float.valueOf(magicSliderController.dpToPx(5.0f));
        }
    }
}
