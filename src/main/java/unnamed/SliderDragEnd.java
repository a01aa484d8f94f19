package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The end of a drag on a SliderState4 (moved from StyleProvider2 case 25): the drag state is
 * reset, the slider's end listeners run, then the caller's settle callback.
 */
public final class SliderDragEnd implements Function0 {
    public final Object arg1;
    public final Object arg2;

    public SliderDragEnd(final Object arg1, final Object arg2) {
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
                final SliderState4 sliderState4 = (SliderState4) this.arg1;
                final Function1 function2 = (Function1) this.arg2;
                // Drag state is reset before the end listeners run, so they see zero accumulated
                // drag.
                sliderState4.accumulatedDrag = 0.0f;
                sliderState4.cachedOffset = 9205357640488583168L;
                final ArrayList endListeners = sliderState4.endListeners;
                // The size is read once, so listeners added during the loop are not called.
                for (int size = endListeners.size(), k = 0; k < size; ++k) {
                    ((Function1) endListeners.get(k)).invoke(sliderState4);
                }
                // function2 runs after every end listener.
                function2.invoke(sliderState4);
                return Unit.INSTANCE;
    }
}
