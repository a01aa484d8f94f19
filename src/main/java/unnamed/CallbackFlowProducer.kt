/*
 * Runs a producer block as a channel-backed flow and keeps that block when it is copied with new
 * settings. After the block finishes, it checks whether the channel is still open for sending and
 * logs a warning when it is.
 */
package unnamed

class CallbackFlowProducer<T>(
    val flow: BinaryInvoker,
    context: Callback2,
    capacity: Int,
    onOverflow: OverflowStrategy
): ChannelFlowBuilder<T>(flow, context, capacity, onOverflow, 0) {
    override fun copyWith(
        context: Callback2,
        capacity: Int,
        onOverflow: OverflowStrategy
    ): BaseChannelFlow<T> =
        CallbackFlowProducer(
            flow,
            context,
            capacity,
            onOverflow
        )

    /**
     * The check runs only after the parent collection returns, so it sees the channel in the state
     * the block left it.
     */
    public override suspend fun collectFlow(channelHolder: ChannelHolder2) {
        super.collectFlow(channelHolder)
        if (!(channelHolder.isClosedForSend)) {
            LogUtils.warn(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details."
            )
        }
    }
}
