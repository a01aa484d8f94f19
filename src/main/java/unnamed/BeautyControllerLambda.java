package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The adjust panel's one-argument callbacks over the fragment (BeautySettingsLambda remembers one of
 * each kind and hands them to EditorComposablesKt.AnimatedPanel):
 * 1 a slider is taken (the edit is pending), 2 a slider is let go (the state becomes a history
 * step), 3 a preset is picked in the presets panel (its argument, null for none, goes to the
 * fragment's preset events, which PresetEventsEffect applies), 4 the reset button (its argument is
 * the SliderSource shown: every slider back to its neutral value, then a history step).
 */
public final class BeautyControllerLambda implements Function1 {
    public final AdjustFragment controller;
    public final byte kind;

    public BeautyControllerLambda(AdjustFragment controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        AdjustFragment controller = this.controller;
        switch (this.kind) {
            case 1:
                controller.setHasChanges(true);
                break;
            case 2:
                controller.pushState(controller.buildState());
                break;
            case 3:
                controller.getPresetsFactory().events.tryEmit(value);
                break;
            case 4:
                ((SliderSource) value).reset();
                controller.pushState(controller.buildState());
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
