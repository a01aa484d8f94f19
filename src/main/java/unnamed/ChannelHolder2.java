/*
 * Coroutine scope that also acts as a ChannelReceiver and exposes a ChannelReceiver through
 * getChannel.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ChannelHolder2 extends CoroutineScope, ChannelReceiver {
    ChannelReceiver getChannel();
}
