package unnamed;

/**
 * Coroutine scope that is also a receiver and exposes its channel.
 */
public interface ChannelHolder2 extends CoroutineScope2, ChannelReceiver {
    ChannelReceiver getChannel();
}
