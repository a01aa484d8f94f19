package unnamed

import androidx.collection.MutableIntFloatMap
import androidx.collection.MutableIntObjectMap

/*
 * Stand-ins for the facial-remodeling step's GL pipeline (a renderer, not rebuilt here; these
 * classes exist nowhere in the tree), as BitmapRenderTask builds it: the remodeling filter over
 * the step's data (RemodeFilter), its render context with the weight table the filter would
 * read (StickerRenderContext), and the pipeline with its size limit (RenderPipeline). They keep
 * what the app gives them and draw nothing. Members are the ones the app calls.
 */

/** The remodeling filter of one step: the operate that made it and the step's data. */
class RemodeFilter(val owner: Any, val data: FilterParams)

/** The filter's render context: the weight table, per group (-1: single keys) key -> weight. */
class StickerRenderContext(val filter: RemodeFilter) {
    class WeightTable {
        val entries = MutableIntObjectMap<MutableIntFloatMap>()

        fun putWeight(value: Float, key: Int) {
            entries.getOrPut(-1) { MutableIntFloatMap() }.put(key, value)
        }

        fun putPairWeight(value: Float, group: Int, key: Int) {
            entries.getOrPut(group) { MutableIntFloatMap() }.put(key, value)
        }
    }

    val weightTable = WeightTable()
}

/** The render pipeline over a context; its maximum output size is a packed width and height. */
class RenderPipeline(val context: StickerRenderContext) {
    var maxSize: Long = 0L
        private set

    fun setMaxSize(size: Long) {
        maxSize = size
    }
}
