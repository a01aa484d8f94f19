package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The focus brush's release step, launched in the engine owner's lifecycle scope by
 * FocusFragment.consumeTouch: bakes the finished stroke into the photo (StrokeDrawable), which
 * then shows it.
 */
public final class FocusStrokeTask implements Function2<Object, Object, Object> {
    public final StrokeDrawable drawable;

    public FocusStrokeTask(SliderRenderer renderer, boolean flag, StrokeDrawable drawable, Continuation continuation) {
        this.drawable = drawable;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return drawable.invoke(continuation);
    }
}
