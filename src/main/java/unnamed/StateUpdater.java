package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class StateUpdater implements Function0 {
    public final byte kind;

    public StateUpdater(ChannelHolder2 channel, byte kind) {
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public final Object invoke() {
        Unit v0 = Unit.INSTANCE;
        EventChannel n = this.channel;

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

    public final ChannelHolder2 channel;
}
