/*
 * Feeds each source value into a target built by the collector, flat-map style for selector 0 and
 * map style otherwise, collecting each target before taking the next value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class SwitchingFlow(
  val source: MutableSharedFlow<Any?>,
  val selector: Byte,
) : Flow {

  override suspend fun collect(collector: FlowCollector<Any?>) {
    when (selector.toInt()) {
      0 -> source.collect { value ->
        val target = collector.createFlatMapTarget(value)
        target.collectCauseInternal()
      }
      else -> source.collect { value ->
        val target = collector.createMapTarget(value)
        target.collectCauseInternal()
      }
    }
  }
}
