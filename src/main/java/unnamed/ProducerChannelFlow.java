/*
 * Channel flow operator over a source flow; create rebuilds it with new settings, and
 * dropChannelOperators returns the bare source flow.
 */
package unnamed;

public final class ProducerChannelFlow extends ChannelFlowOperatorBase {
    public ProducerChannelFlow(FlowSource flow, Callback2 callback2, int capacity, OverflowStrategy overflowStrategy, int defaultsMask) {
        // Set bits in defaultsMask swap arguments for defaults: 2 replaces callback2 with
        // DefaultCoroutineContext.INSTANCE, 4 sets capacity to -3, and 8 selects SUSPEND. For
        // example, a mask of 12 keeps callback2 but uses -3 and SUSPEND.
        super(((defaultsMask & 4) != 0) ? -3 : capacity, ((defaultsMask & 8) != 0) ? OverflowStrategy.SUSPEND : overflowStrategy, ((defaultsMask & 2) != 0) ? DefaultCoroutineContext.INSTANCE : callback2, flow);
    }

    @Override
    public final ChannelFlowBase create(Callback2 callback2, int i, OverflowStrategy overflowStrategy) {
        return new ProducerChannelFlow(i, overflowStrategy, callback2, this.flow);
    }

    @Override
    public final FlowSource dropChannelOperators() {
        return this.flow;
    }

    public ProducerChannelFlow(int i, OverflowStrategy overflowStrategy, Callback2 callback2, FlowSource flow) {
        super(i, overflowStrategy, callback2, flow);
    }
}
