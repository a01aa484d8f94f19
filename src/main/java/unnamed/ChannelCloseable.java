/*
 * close offers Unit to the owned channel through the non-suspending trySend and ignores whether
 * the send succeeded.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.channels.Channel;

public final class ChannelCloseable implements ScopedResource {
    public final Channel channel = MiscUtils2.createChannel(0, null, null, 7);

    @Override
    public final void close() {
        this.channel.trySend(Unit.INSTANCE);
    }
}
