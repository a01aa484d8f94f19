/*
 * Zero-argument lambda over a MagnifierOverlay: mode 0 builds a FilterController whose handler is
 * a DispatchLambda3 naming the overlay's sliderInteractionChange; any other mode reports whether
 * edit mode is on and the loupe is hidden.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SliderStateLambda implements Function0 {

    public final byte mode;

    public final MagnifierOverlay state;

    public SliderStateLambda(MagnifierOverlay magnifierOverlay, byte mode) {
        this.mode = mode;
        this.state = magnifierOverlay;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MagnifierOverlay magnifierOverlay = this.state;
                DispatchLambda3 reference = new DispatchLambda3(1, magnifierOverlay, MagnifierOverlay.class, "sliderInteractionChange", "sliderInteractionChange(Lcom/ralbenex/commont/widget/compose/slider/TextSliderInteraction;)V", 0, (byte) 5);
                // A new controller is built on every call, so callers get distinct instances.
                FilterController controller = new FilterController();
                controller.handler = reference;
                return controller;
            default:
                MagnifierOverlay overlay = this.state;
                // Both state values are unboxed, so a null in either throws.
                return (Boolean)overlay.editMode.getValue() == true && ((Boolean)overlay.loupeVisible.getValue()).booleanValue() == false;
        }
    }
}
