package g0

import android.content.Context
import painting.EffectCache
import w2.EffectRenderer

/**
 * A painting request: the job, the handlers registered for it by type, and the provider that
 * decodes the job's data of the bound type.
 */
class SliderState private constructor(
    val context: Context,
    val painting: EffectCache,
    private val handlers: Map<Class<*>, Any>,
    val dataProvider: EffectRenderer?,
    val dataType: Class<*>?,
) {
    fun <T : Any> handler(type: Class<T>): T? = type.cast(handlers[type])

    class Builder(private val context: Context) {
        private var painting = EffectCache()
        private val handlers = LinkedHashMap<Class<*>, Any>()
        private var dataProvider: EffectRenderer? = null
        private var dataType: Class<*>? = null

        fun withPainting(painting: EffectCache) = apply { this.painting = painting }

        fun <T : Any> register(type: Class<T>, handler: T) = apply { handlers[type] = handler }

        fun bind(provider: EffectRenderer, type: Class<*>) = apply {
            dataProvider = provider
            dataType = type
        }

        fun build() = SliderState(context, painting, handlers, dataProvider, dataType)
    }
}
