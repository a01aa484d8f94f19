/*
 * Runs the upstream Flow, passing it a MappingCollector that forwards values to the given
 * collector. variant picks which types source, config and extra are cast to, and which trailing
 * argument, if any, is passed.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

import android.graphics.Bitmap
import com.ralbenex.glesproc.Slim

/**
 * 将上游 Flow 的值交给 MappingCollector 转发给下游，variant 决定附带参数的类型。
 */
class CombinedFlow(
    val upstream: Flow,
    val source: Any?,
    val config: Any?,
    val extra: Any?,
    val variant: Byte
) : Flow {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // 0 casts to the collect types and passes 4, 1 to the segment types with no trailing
        // argument, and any other value to the slim types with 8.
        when (variant.toInt()) {
            0 -> upstream.collect(
                MappingCollector(collector, source as CollectSource?, config as CollectConfig?, extra as Array<LayerItem>?, 4)
            )
            1 -> upstream.collect(
                MappingCollector(collector, source as SegmentSource?, config as SegmentConfig?, extra as Bitmap?)
            )
            else -> upstream.collect(
                MappingCollector(collector, source as SlimSource?, config as Slim?, extra as Bitmap?, 8)
            )
        }
    }
}
