/*
 * Lazy factory for objects a BodyBeautifyFragment needs, chosen by mode. Mode 0 builds a
 * LutImageFilter from the fragment's assets, and mode 1 builds a new slider state over 1 to 100
 * wired to the fragment. Any other mode returns the fragment's selected filter.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

public final class ProviderFactory10 implements Function0 {
    public final byte mode;
    public final BodyBeautifyFragment owner;

    public ProviderFactory10(BodyBeautifyFragment owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch(mode) {
            case 0: {
                // Requires the fragment to have a context when invoked.
                return new LutImageFilter(Objects.requireNonNull(owner.getContext().getAssets()));
            }

            case 1: {
                FloatRange3 floatRange3 = new FloatRange3(1.0F, 100.0F);
                SliderState4 sliderState4 = new SliderState4(floatRange3, 1.0F, 0.0F, 16.0F, 3.0F, 2.5F, true);
                BeautifyCallback startListener = new BeautifyCallback(owner, (byte)1);
                // Start, change and end listeners go into separate lists, and each is bound back
                // to the owner.
                sliderState4.startListeners.add(startListener);
                FilterLevelListener levelListener = new FilterLevelListener(owner, (byte)1);
                sliderState4.listeners.add(levelListener);
                BeautifyCallback endListener = new BeautifyCallback(owner, (byte)2);
                sliderState4.endListeners.add(endListener);
                return sliderState4;
            }

            default: {
                return owner.getSelectedFilter();
            }
        }
    }
}
