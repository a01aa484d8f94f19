package unnamed

import java.util.concurrent.ConcurrentHashMap

/** The answer a routed screen gives its caller: [code] 0 and [success] with [data], or a failure code (-8: closed). */
class RouteResult {
    var code: Int = 0
    var success: Boolean = false
    var data: Map<String, Any?>? = null
    var extra: Any? = null
}

/** The routed calls' results, by call id; a call's first result is the one kept. */
object Router {
    private val results = ConcurrentHashMap<String, RouteResult>()

    @JvmStatic
    fun setResult(callId: String, result: RouteResult) {
        results.putIfAbsent(callId, result)
    }
}
