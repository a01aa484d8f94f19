/*
 * Lets a caller run a request and read its response inside a suspending block, with the response
 * closed afterwards. Equality compares the wrapped factory by identity, while the hash comes from
 * the factory's own hashCode.
 */
package unnamed

/**
 * Runs requests through the given [callFactory]; each response is closed
 * once the block has read it.
 */
internal class CallFactoryNetworkClient(
    private val callFactory: EditorSession,
) {

    companion object {
        internal suspend fun a(
            callFactory: EditorSession,
            request: NetworkRequest2,
            block: suspend (dea) -> Any?
        ): Any? {
            val call = callFactory.call(request.toHttpRequest())
            val response = call.executeAsync()
            // use closes the response when block returns or throws, so block must finish reading
            // the body before it returns.
            return response.use {
                block(response.toRequest())
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is CallFactoryNetworkClient) return false
        return callFactory === other.callFactory
    }

    override fun hashCode(): Int {
        return callFactory.hashCode()
    }

    override fun toString(): String {
        return "CallFactoryNetworkClient(callFactory=$callFactory)"
    }

}
