package cache

import com.ralbenex.photoeraser.stack.CacheRegistry
import unnamed.Paintable

object KeyResolver {
    /** The image that the brush screen's registry holds under the key, or null. */
    fun resolve(key: String): Paintable? = CacheRegistry.getInstance().get(key)
}
