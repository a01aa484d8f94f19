package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

// ChannelHolder2 and EventChannel (a ProducerScope copy whose receiver is ChannelReceiver)
// are kotlinx's ProducerScope and SendChannel: the channel of the request flow's producer.
public final class StateUpdater implements Function0 {
    public final byte kind;

    public StateUpdater(ProducerScope channel, byte kind) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        Unit v0 = Unit.INSTANCE;
        SendChannel n = this.channel;

        switch (this.kind) {
            // kind 0 offers Unit to the channel, and any other kind closes it with no cause.
            case 0: {
                n.offer(v0);
                return v0;
            }
            default: {
                n.close(null);
                return v0;
            }
        }
    }

    public final ProducerScope channel;
}
