package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The correction view's gesture state (given nowhere; from PerspectiveCorrectionView and
 * SwipeGestureHandler): whether a touch gesture is going on, which angle slider is dragged (-1:
 * none), and the handlers told of each change.
 */
public final class GestureCallbacks {
    public Function1<Object, kotlin.Unit> onAxisChanged;
    public Function1<Object, kotlin.Unit> activeChangedHandler;
    public Function1<Object, kotlin.Unit> secondaryHandler;
    public int activeAxis;
    public boolean active;
}
