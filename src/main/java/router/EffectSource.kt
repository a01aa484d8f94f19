package router

/** Told the result of a routed call. */
interface EffectSource {
    fun onResult(routing: RoutingLogger, result: RoutingResult)
}
