/*
 * Pairs a MeteredNetworkConstraint with a ChannelHolder2 in two final fields set once by the
 * constructor, with no behaviour.
 */
package unnamed;

public final class DualHolder {
    public final MeteredNetworkConstraint constraint;
    public final ChannelHolder2 holder;

    public DualHolder(MeteredNetworkConstraint meteredNetworkConstraint, ChannelHolder2 channelHolder2) {
        this.constraint = meteredNetworkConstraint;
        this.holder = channelHolder2;
    }
}
