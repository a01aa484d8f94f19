package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.CompletableDeferred

/**
 * A Glide target of the given size that a coroutine can wait on: it is both the request's listener
 * and its target ([await] gives the loaded resource, or throws the load's failure).
 */
class AwaitTarget<T : Any>(width: Int, height: Int) : CustomTarget<T>(width, height), RequestListener<T> {
    private val result = CompletableDeferred<T>()

    suspend fun await(): T = result.await()

    override fun onResourceReady(resource: T, transition: Transition<in T>?) {
        result.complete(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        result.completeExceptionally(GlideException("Load failed"))
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean): Boolean {
        result.completeExceptionally(e ?: GlideException("Load failed"))
        return false
    }

    override fun onResourceReady(resource: T, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        return false
    }
}
