package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.MutableLiveData

/**
 * One entry of the brush screen's tool list: its type and the tool it shows (an EraserProxy), with
 * what its list item shows (EraserControllerBinder binds it: title and icon; no tag).
 */
class ToolItem(
    val type: Int,
    tool: Any?,
    @JvmField val title: CharSequence? = null,
    @JvmField val topDrawable: Drawable? = null,
) {
    val proxyState = MutableLiveData(tool)

    @JvmField val isVip = false

    @JvmField val hasCustomTag = false

    @JvmField val tagDrawable: Lazy<Drawable?> = lazyOf(null)

    /** The item view bound for this entry while it shows in the bar. */
    @JvmField var anchorView: View? = null

    /** Told when the bound item view changes; nothing is anchored to it here. */
    fun onAnchorBound() {}

    fun isEnabled(): Boolean = true
}
