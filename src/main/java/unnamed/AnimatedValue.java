/*
 * Holds the float and timing inputs of an animation together with its interpolator and callback.
 * It builds a lazily created target state and a wrapped lazy state, then makes that wrapped state
 * the node it delegates to.
 */
package unnamed;

public final class AnimatedValue extends DelegatingNodeBase {
    public float targetVelocity;
    public float targetValue;
    public float initialValue;
    public long frameTimeNanos;
    public FillBrush interpolator;
    public EventTarget function;
    public final LazyValue targetState;
    public final LazyState lazyState;

    public AnimatedValue(float targetVelocity, float targetValue, float initialValue, long frameTimeNanos, FillBrush interpolator, EventTarget function) {
        super();
        // Throws NullPointerException when function is null, before any field is assigned.
        function.getClass();
        this.targetVelocity = targetVelocity;
        this.targetValue = targetValue;
        this.initialValue = initialValue;
        this.frameTimeNanos = frameTimeNanos;
        this.interpolator = interpolator;
        this.function = function;
        ServiceFactory4 stateFactory = new ServiceFactory4((byte) 27);
        targetState = new LazyValue(stateFactory, null);
        lazyState = NavUtils.createWrapper(new SwitchFunction4(this, (byte) 20));
        delegateTo(lazyState);
    }
}
