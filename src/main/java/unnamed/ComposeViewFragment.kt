package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

abstract class ComposeViewFragment : BaseContentFragment<ComposeView>() {
    final override fun createContent(inflater: LayoutInflater, container: ViewGroup?): ComposeView {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }
    }

    final override fun createView(content: ComposeView): View {
        return content
    }

    /**
     * Null when content has not been created; that case is reported through Assertions rather than
     * thrown, so callers must handle null.
     */
    val composeView: ComposeView?
        get() = content.let {
            if (it == null) {
                Assertions.reportError("${javaClass.canonicalName} not create content!")
                null
            } else {
                it
            }
        }
}
