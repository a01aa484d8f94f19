package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * BitmapFilterHelper's render loop (was LambdaCollector kind 25): each params value the helper's
 * paramsState takes is rendered.
 */
class FilterParamsCollector(val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val helper = target as BitmapFilterHelper
        helper.applyFilter(value as OptimizationParams)
    }
}
