/*
 * Wraps an upstream flow whose collect behaviour depends on mode. Modes 0, 2 and 3, and any other
 * value, collect upstream through a PhotoEditFlowCollector that wraps the downstream collector,
 * extra, payload and a numeric selector. Mode 1 instead combines upstream with the flow in extra,
 * using payload as the combine function. extra and payload must have the types cast for the chosen
 * mode.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.FlowCollector

import android.graphics.Bitmap
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Wraps an upstream flow; the mode picks the collector placed around the downstream one.
class BitmapCollectorFlow(@JvmField val upstream: Flow<Any?>, @JvmField val extra:Any?, @JvmField val payload: Any?, @JvmField val mode:Byte) : Flow<Any?> {
    override fun collect(collector: FlowCollector<Any?>, continuation: ContinuationHandle): Any? {
       val unit = Unit
       val suspended = COROUTINE_SUSPENDED
       when(mode.toInt()){
           0 -> {
               // COROUTINE_SUSPENDED is passed through so the caller suspends; any other result
               // becomes Unit.
               val r = upstream.collect(PhotoEditFlowCollector(collector, extra as FaceWarpRenderer, payload as Bitmap, 3), continuation)
               return if (r === suspended) r else unit
           }
           1 -> {
               // The combined flows are ordered upstream first, then extra.
               val flows = arrayOf(upstream, extra as Flow<Any?>)
               val r = FlowCombiner.combine(continuation, collector, FlowDefaults.arrayFactory, CombineStep(payload as CombineFunction, null, 4), flows)
               return if (r === suspended) r else unit
           }
           2 -> {
               val r = upstream.collect(PhotoEditFlowCollector(collector, extra as RecordStore, payload as OneArgFunction, 8), continuation)
               return if (r === suspended) r else unit
           }
           3 -> {
               val r = upstream.collect(PhotoEditFlowCollector(collector, extra as MaskSearchViewModel, payload as SearchSource, 10), continuation)
               return if (r === suspended) r else unit
           }
           else -> {
               // Any mode outside 0 to 3 requires upstream to be a HotFlow.
               val flow = upstream as HotFlow
               // the result of collect is not used; suspension is always reported
               flow.collect(PhotoEditFlowCollector(collector, extra as MaskEditor, payload as CacheStateFlow, 14), continuation)
               return suspended
           }
       }
    }
}
