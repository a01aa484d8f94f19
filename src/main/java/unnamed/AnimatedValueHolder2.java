/*
 * Pairs a slider state, started at a given value, with a map of float values looked up by key. The
 * constructor builds the slider over a 0..1 track range and a 0..100 gesture range. It then
 * attaches a listener made from the factory, this holder and the two-argument function, and
 * valueFor reads the map.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

public final class AnimatedValueHolder2 {
    public final ValueMap valueMap = new ValueMap();
    public final SnappingSlider animatable;

    public AnimatedValueHolder2(float initialValue, Function0 factory,
                                Function2 binaryInvoker) {
        int i = DefaultHolder5.DEFAULT_INDEX;
        FloatRange3 trackRange = new FloatRange3(0f, 1f);
        FloatRange3 gestureRange = new FloatRange3(0f, 100f);
        SnappingSlider snappingSlider = SnappingSliderFactory.createSliderState(
                trackRange, gestureRange, 0f, 0f, 0f, false, 508);
        snappingSlider.setValue(initialValue);
        ContentLambda23 listener = new ContentLambda23(
                factory, this, binaryInvoker, (byte) 10);
        snappingSlider.listeners.add(listener);
        this.animatable = snappingSlider;
    }

    public final Float valueFor(Object key) {
        ValueMap map = this.valueMap;
        // The key is checked first, so a missing key returns null and never reaches the Float
        // cast.
        if (map.indexOf(key) >= 0) {
            return (Float) map.get(key);
        }
        return null;
    }
}
