/*
 * A fragment that hosts a Compose screen with a loading dialog over it and leaves the screen once
 * the user is a VIP. onCreate wires the lazily made view model to a host and a binding.
 * onCreateView resets the dismiss flags, shows the dialog and starts two coroutines. One runs on
 * the host's lifecycle scope and one on the view lifecycle. The dismissing flag and the view
 * model's enabled state together stop back presses.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.launch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.ralbenex.commont.base.activity.BaseActivity

class VipGateFragment : Controller2() {

    private val viewModelLazy: Lazy<FragmentViewModel> = LazyValue(ProductFactory(6), null)
    private val hostLazy: Lazy<FragmentLifecycleHost> = LazyValue(ActivityProvider(this, 1), null)

    private var dialog: LoadingDialog? = null

    private var dismissed: Boolean = false
    private var dismissing: Boolean = false

    private val getViewModel: FragmentViewModel
        get() = viewModelLazy.value

    /**
     * True while a dismissal is already under way or while the view model reports enabled.
     */
    private val dismissing_opt: Boolean
        get() = dismissing || getViewModel.isEnabled()

    /**
     * Setting dismissing before super runs means a second call, such as from onResume, returns
     * early.
     */
    override fun onBackPressed() {
        if (dismissing_opt) {
            return
        }
        dismissing = true
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImageUtils.enabled = true
        InAppPurchaseTracker.state = 15
        val vm = getViewModel
        val bindingScope = hostLazy.value
        vm.host = bindingScope
        vm.binding = HostBinding(
            vm.settings,
            (bindingScope.getActivity() as? BaseActivity<*>) ?: ActivityPresenter(bindingScope)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both flags are reset here, so a recreated view can be dismissed again.
        dismissing = false
        getViewModel.onDismiss = ActivityProvider(this, 2)
        // hostActivity must be non-null by now, or the !! throws.
        val loadingDialog = LoadingDialog(hostActivity!!)
        dialog = loadingDialog
        dismissed = false
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(CompositionStrategies.viewTreeLifecycle)
        composeView.setContent(ComposableLambda(-174036562, FragmentContent(this, 20), true))
        loadingDialog.show()
        val viewModel = getViewModel
        val activity = hostActivity!!
        viewModel.activity = activity
        // The host was set in onCreate, so this launch depends on onCreate having run first.
        val bindingScope = viewModel.host
        (bindingScope.lifecycleScope()).launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, LaunchBlock(DialogCallback(this, loadingDialog, composeView, 2), viewModel, activity, null, 14) as suspend CoroutineScope.() -> Unit)
        (LifecycleScopes.lifecycleScope(viewLifecycleOwner.lifecycle)).launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, ViewLaunchBlock(this, composeView, loadingDialog, null, 17) as suspend CoroutineScope.() -> Unit)
        return composeView
    }

    override fun onDestroyView() {
        try {
            // Any exception from dismissing the dialog is swallowed, so super.onDestroyView always
            // runs.
            dialog?.dismiss()
        } catch (_: Exception) {}
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // A user who is already VIP is sent back on every resume, guarded by the dismissing check.
        if (VipRepository.instance.vipState.isVip()) {
            onBackPressed()
        }
    }

    override fun isRootFragment(): Boolean {
        // Returns false whenever the view model is not enabled, whatever super returns.
        if (getViewModel.isEnabled()) {
            return true
        }
        super.isRootFragment()
        return false
    }

    override fun onDestroy() {
        val viewModel = getViewModel
        hostLazy.value
        super.onDestroy()
    }
}
