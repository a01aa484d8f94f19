/*
 * Adapts an EventDispatcher to ResultCallback10. Each result is forwarded together with the
 * payload fixed at construction.
 */
package unnamed;

public final class ListenerBinding implements ResultCallback10 {
    public final EventDispatcher target;
    public final Object payload;

    public ListenerBinding(EventDispatcher target, Object payload) {
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onResult(FlowEmitter events, Timeline timeline) {
        target.dispatch(payload, events, timeline);
    }
}
