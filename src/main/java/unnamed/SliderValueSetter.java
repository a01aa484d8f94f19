/*
 * Three-argument callback that delivers a new float for one of three slider slots, chosen by
 * variant 0 to 2. If the slider has a callback, the value goes to it with the slot index and
 * out-of-screen flag. Otherwise the value is written straight into that slot's state. Any other
 * variant only null-checks the slider.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class SliderValueSetter implements Function3 {
    public final Config slider;
    public final byte variant;

    @Override
    public final Object invoke(Object target, Object rawValue, Object rawFlag) {
        ValueSource source = (ValueSource) target;
        Float f = (Float) rawValue;
        // Unboxing here makes a null value throw NullPointerException before any branch runs.
        float floatValue = f;
        Boolean isOutOfScreen = (Boolean) rawFlag;
        // These null checks run before the switch, so a null flag or source throws even for the
        // default variant.
        isOutOfScreen.getClass();
        source.getClass();
        Config slider = this.slider;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                // The callback is read on every call, so one set after construction takes over
                // from direct state writes.
                SliderCallback callback = slider.callback;
                if (callback != null) {
                    callback.invoke(slider, 0, f, isOutOfScreen);
                } else {
                    slider.firstState.setFloatValue(floatValue);
                }
                return unit;
            }
            case 1: {
                SliderCallback callback = slider.callback;
                if (callback != null) {
                    callback.invoke(slider, 1, f, isOutOfScreen);
                } else {
                    slider.secondState.setFloatValue(floatValue);
                }
                return unit;
            }
            case 2: {
                SliderCallback callback = slider.callback;
                if (callback != null) {
                    callback.invoke(slider, 2, f, isOutOfScreen);
                } else {
                    slider.thirdState.setFloatValue(floatValue);
                }
                return unit;
            }
            default: {
                slider.getClass();
                return unit;
            }
        }
    }

    /**
     * The int is narrowed to a byte, so only values 0 to 2 reach a slot branch.
     */
    public SliderValueSetter(Config slider, int variant) {
        this.slider = slider;
        this.variant = (byte) variant;
    }
}
