/*
 * Produces a value for the holder, chosen by the byte passed in. Kind 0 asks the holder's renderer
 * to create one. Kind 1 builds an AnimatedValueHolder2 at 0.4 whose factory is a kind-3
 * LazyFactory3 over the same holder. Kind 2 takes the slider from the lazily held spec and
 * registers start and end listeners on it. Any other kind returns getValue3.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyFactory3 implements Function0 {

    public final byte kindheresupset;
    public final AnimationStateHolder animatabler;

    public LazyFactory3(AnimationStateHolder animatabler, byte kindheresupset) {
        this.kindheresupset = kindheresupset;
        this.animatabler = animatabler;
    }

    @Override
    public final Object invoke() {
        byte lolkekwhatitiseven = this.kindheresupset;
        AnimationStateHolder animatable = this.animatabler;

        Object slid;

        if (lolkekwhatitiseven != 0) {

            if (lolkekwhatitiseven != 1) {
                if (lolkekwhatitiseven == 2) {
                    LazyValue relax = (LazyValue) animatable.specState;
                    SliderState4 slider = ((AnimatedValueHolder2) relax.getValue()).animatable;

                    ActionInvoker9 startListener = new ActionInvoker9(animatable, (byte) 27);
                    // Each kind-2 call adds another pair of listeners, so invoking it twice
                    // registers them twice.
                    slider.startListeners.add(startListener);
                    ActionInvoker9 endListener = new ActionInvoker9(animatable, (byte) 28);
                    slider.endListeners.add(endListener);

                    slid = slider;
                } else {
                    slid = animatable.getValue3();
                }
            } else {
                slid = new AnimatedValueHolder2(0.4F, new LazyFactory3(animatable, (byte) 3), new ComposeLambda5(animatable, (byte) 28));
            }
        } else {
            slid = animatable.getRenderer().create();
        }

        return slid;
    }
}
