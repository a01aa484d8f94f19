package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView

abstract class ComposeViewFragment : BaseContentFragment<ComposeView>() {
    final override fun createContent(inflater: LayoutInflater, container: ViewGroup?): ComposeView {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(CompositionStrategies.strategy)
        }
    }

    final override fun createView(content: ComposeView): View {
        return content
    }

    /**
     * Null when content has not been created; that case is reported through ErrorUtils rather than
     * thrown, so callers must handle null.
     */
    val composeView: ComposeView?
        get() = content.let {
            if (it == null) {
                ErrorUtils.report("${javaClass.canonicalName} not create content!")
                null
            } else {
                it
            }
        }
}
