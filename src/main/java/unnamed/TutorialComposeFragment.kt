/*
 * Shows a tutorial in a fragment through Compose. onCreateView reads sign, baseSign and two flags
 * from the arguments and hosts a ComposeView. renderTutorialContent queries the tutorial and then
 * draws TutorialPlayScreen with back, play and finish actions.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import com.ralbenex.database.bean.TutorialAllBean

class TutorialComposeFragment : BaseSupportFragment() {

    @Composable
    fun renderTutorialContent(sign: String?, baseSign: String?, needStartNow: Boolean,ifBlackMode: Boolean) {
        val context = LocalContext.current
        // The query relaunches whenever sign or baseSign changes. The state stays null until
        // queryTutorial returns, and nothing is drawn while it is null.
        val content by produceState<TutorialAllBean?>(initialValue = null, sign, baseSign) {
            value = queryTutorial(context, sign, baseSign)
        }
        content?.let {
            // The lambdas, in order, pop the parent manager's back stack, pass the loaded tutorial
            // to playTutorial, and finish the activity.
            TutorialPlayScreen(
                false, Modifier.padding(top = 46.dp), it,
                { parentFragmentManager.popBackStack() }, needStartNow, ifBlackMode,
                { playTutorial(this@TutorialComposeFragment, it, sign, baseSign) },
                { requireActivity().finish() }
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val sign = arguments?.getString("sign")
        val baseSign = arguments?.getString("baseSign")
        // This falls back to false only when there are no arguments, because a missing key already
        // reads as false.
        val needStartNow = arguments?.getBoolean("needStartNow")?:false
        val ifBlackMode = arguments?.getBoolean("ifBlackMode") ?: run { false }
        return ComposeView(requireContext()).apply {
            // The composition is kept until the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                renderTutorialContent(sign, baseSign,needStartNow,ifBlackMode)
            }
        }
    }

}
