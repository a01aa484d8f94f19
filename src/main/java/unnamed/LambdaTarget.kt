package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** A Glide target that hands the loaded drawable to [onResourceReady] (the sticker editor's reloads). */
class LambdaTarget(val onResourceReady: (Drawable) -> Unit) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        onResourceReady.invoke(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
