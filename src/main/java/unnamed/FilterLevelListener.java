/*
 * Callback for the body-beautify sliders, invoked with the slider receiver, its progress and a
 * flag. When the flag is true, it stores progress divided by 100 as the face data's filter level
 * and refreshes the view model with false. When the flag is false, it only returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class FilterLevelListener implements Function3{
    public final byte kind;
    public final BodyBeautifyFragment owner;

    public FilterLevelListener(BodyBeautifyFragment bodyBeautifyFragment, byte b) {
        kind = b;
        owner = bodyBeautifyFragment;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 0 and every other kind run identical steps; only the receiver's local name differs.
        switch (kind) {
            case 0:
                SliderState4 $this$BodySlider =  (SliderState4) obj;
                float progress = (Float) obj2;
                boolean z = (Boolean) obj3;
                BodyBeautifyFragment this$0 = owner;
                $this$BodySlider.getClass();
                if (z) {
                    // A progress of 75 is stored as a filter level of 0.75.
                    this$0.ensureFaceData().setFilterLevel(progress / 100.0f);
                    this$0.getViewModel().refresh(false);
                }
                return Unit.INSTANCE;
        }
        SliderState4 $this$PortraitSlider = (SliderState4) obj;
        float progress = (Float) obj2;
        boolean z = (Boolean) obj3;
        BodyBeautifyFragment this$0 = owner;
        $this$PortraitSlider.getClass();
        if (z) {
            this$0.ensureFaceData().setFilterLevel(progress / 100.0f);
            this$0.getViewModel().refresh(false);
        }
        return Unit.INSTANCE;
    }
}
