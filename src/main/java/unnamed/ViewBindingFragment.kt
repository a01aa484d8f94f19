package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentActivity
import androidx.databinding.DataBindingUtil

abstract class ViewBindingFragment<DB : ArtistState> : BaseContentFragment<DB>() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    final override fun createContent(inflater: LayoutInflater, parent: ViewGroup?): DB? {
        val layoutId = getLayoutId()
        // A layout id of 0 means no layout, so nothing is inflated and the content is null. The
        // view is not attached to parent here.
        if (0 != layoutId) {
            return DataBindingUtil.inflate(inflater, layoutId, parent, false)
        }
        return null
    }

    final override fun createView(content: DB): View {
        return content.root
    }

    final override fun onUnbindContent(content: DB) {
        // Releases the binding's listeners (ViewDataBinding's own release).
        content.unbind()
    }

    /** The bound content; throws while none is bound. */
    val binding: DB
        get() = requireBinding()

    /** The bound content, or null while the view is not created. */
    val bindingOrNull: DB?
        get() = content

    /** The activity this fragment is attached to; throws while it is not attached. */
    val hostActivity: FragmentActivity
        get() = requireActivity()

    /** A hook run before the view is created; by default it does nothing. */
    open fun beforeCreateView() {}

    fun requireBinding(): DB {
        // Throws IllegalStateException, naming the fragment class, whenever no content is bound.
        return content ?: error("${this::class.java.canonicalName} not bind view!")
    }

    companion object {
        @JvmStatic
        fun applyInsetListener(fragment: ViewBindingFragment<*>, binding: ArtistState) {
            val root = binding.root
            // Root padding is replaced by the system bar insets on every dispatch, overriding
            // padding set in the layout. The insets are returned unconsumed, so children still
            // receive them.
            ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
                val sysBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updatePadding(
                    left = sysBarInsets.left,
                    top = sysBarInsets.top,
                    right = sysBarInsets.right,
                    bottom = sysBarInsets.bottom
                )
                insets
            }
        }
    }
}
