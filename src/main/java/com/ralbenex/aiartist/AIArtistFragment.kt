/*
 * Hosts a Compose screen that turns an image and optional text into a painting, keeping painting,
 * loading and text state in two view models scoped to the activity. An image can arrive in the
 * fragment arguments when the view is created. It can also come from the permission request, then
 * the image picker, then handlePickedImage. Each route stores an EffectCache in the painting view
 * model and then calls startPainting, which loads the watermark, hands the painting over and turns
 * loading on. The screen's startProcessing callback runs an unlock check before the same
 * permission, network and painting steps, and a back press cancels loading or else finishes the
 * activity.
 */
package com.ralbenex.aiartist

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.ralbenex.aiartist.ui.viewmodels.PaintingGalleryViewModel
import com.ralbenex.aiartist.ui.viewmodels.TextRelevantViewModel
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.NetworkUtils
import com.ralbenex.codeutils.ThreadUtils
import com.ralbenex.codeutils.ToastUtils
import com.ralbenex.commont.R
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.activity.ContainerActivity
import com.ralbenex.commont.base.fragment.BaseViewDataBindingFragment
import com.ralbenex.commont.dialog.SimpleDialog
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.source.from
import com.ralbenex.commont.utils.AppSettings
import com.ralbenex.commont.utils.RetryPrompt
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import painting.EffectCache
import router.RoutingLogger
import screen.AIArtistScreen
import unnamed.PermissionRequester
import unnamed.UnlockManager

class AIArtistFragment : BaseViewDataBindingFragment<ViewDataBinding>() {

    /**
     * Both view models come from the activity's provider, so other users of that provider see the
     * same state; the lazy lookup needs _mActivity to be set by first access.
     */
    private val paintingViewModel by lazy {
        ViewModelProvider(_mActivity).get(PaintingGalleryViewModel::class.java)
    }

    private val textViewModel by lazy {
        ViewModelProvider(_mActivity).get(TextRelevantViewModel::class.java)
    }

    /**
     * The dialog is built once, on first use; if there is no activity or construction throws, it
     * stays null and every later show falls back to a toast.
     */
    private val retryDialog by lazy {
        val dialog = try {
            _mActivity?.let {
                SimpleDialog(it).apply {
                    setTextRes(R.string.network_fail_retry)
                }
            }
        } catch (e: Exception) {
            null
        }
        object : RetryPrompt {
            override fun show() {
                val activity = _mActivity
                // The dialog is shown only while the activity is neither destroyed nor finishing,
                // and a call from a background thread is posted to the UI thread.
                if (dialog != null && activity != null && !activity.isDestroyed && !activity.isFinishing) {
                    if (ThreadUtils.isMainThread()) {
                        dialog.show()
                    } else {
                        activity.runOnUiThread {
                            dialog.show()
                        }
                    }
                    return
                }
                // No usable dialog: fall back to a toast
                ToastUtils.showRes(requireContext(), R.string.network_fail_retry, Toast.LENGTH_SHORT)
            }
        }
    }

    private fun requestPermissions() {
        // The cast requires the host to be a ContainerActivity; the callback gets whether the
        // permissions were granted.
        PermissionRequester.request({ hasPermissions->
            onPermissionsResult(hasPermissions)
        }, _mActivity as ContainerActivity)
    }

    /**
     * A denied request does nothing, so the picker opens only after permissions are granted.
     */
    private fun onPermissionsResult(hasPermissions: Boolean) {
        if (hasPermissions) {
            launchImagePicker()
        }
    }
    private fun launchImagePicker() {
        pickImage { uri ->
            handlePickedImage(uri)
        }
    }
    /**
     * A null uri, as from a cancelled pick, is ignored; when offline the retry prompt shows and
     * nothing is stored, otherwise the image is wrapped with no text and painting starts.
     */
    private fun handlePickedImage(uri: Uri?) {
        if (uri == null) return
        if (!NetworkUtils.isConnected()) {
            retryDialog.show()
            return
        }
        val source = ImageSource.from(uri)
        val paintingBean = EffectCache(source)
        setPaintingBean(paintingBean)
        // The painting is read back from the view model state rather than passed on directly, so
        // startPainting receives whatever value that state now holds.
        startPainting(currentPainting())
    }

    override fun getLayoutRes(): Int {
        return 0
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onBackPressedSupport(): Boolean {
        return false
    }

    private fun currentPainting(): EffectCache? {
        return paintingViewModel.getPaintingInfoState().value
    }

    private fun isLoading(): Boolean = paintingViewModel.getLoadingState().value
    private fun setLoading(value: Boolean){
        paintingViewModel.getLoadingState().value = value
    }
    private fun setPaintingBean(paintingBean: EffectCache?){
        paintingViewModel.getPaintingInfoState().value = paintingBean
    }

    /**
     * Order matters for observers: the watermark load and the painting are handed over before
     * loading is set to true.
     */
    private fun startPainting(paintingBean : EffectCache?){
        paintingViewModel.loadWatermark(requireContext())
        paintingViewModel.setPainting(paintingBean)
        setLoading(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle; during loading a back press stops
        // loading and clears the displayed bitmap while staying on screen, otherwise it finishes
        // the host activity.
        _mActivity.onBackPressedDispatcher.addCallback(this) {
            LogUtils.log("AIArtistFragment","onBackPressedSupport")
            if (isLoading()) {
                setLoading(false)
                paintingViewModel.setDisplayBitmap(null)
            } else {
                activity?.finish()
            }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Create a Compose View to hold Jetpack Compose content
        val view = ComposeView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        // A Uri passed in the arguments starts painting, with empty text, only when there is no
        // saved state, so a view rebuilt from saved state keeps the current painting and text.
        if (savedInstanceState == null) arguments?.getParcelable<Uri?>("AIArtistActivity")?.let { uri ->
            val source = ImageSource.from(uri)
            setPaintingBean(EffectCache(source, ""))
            startPainting(currentPainting())
        }

        // The listener is tied to viewLifecycleOwner; expanded is the inverse of keyboard
        // visibility, and closing the keyboard also clears focus through the text view model's
        // focus manager.
        KeyboardVisibilityEvent.setEventListener(_mActivity, viewLifecycleOwner, object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                textViewModel.expanded = !isOpen
                if (!isOpen) {
                    textViewModel.focusManager?.clearFocus()
                }
            }
        })

        LogUtils.log("AIArtistFragment","onCreateView", this.isLoading(), paintingViewModel.getDisplayBitmap(), paintingViewModel)
        // Set the content of the ComposeView

        view.setContent {
            val context = LocalContext.current
            val coroutineScope = rememberCoroutineScope()
            // The loading value is read when the content composes, while the view models are
            // passed so the screen can read their state itself.
            AIArtistScreen(
                loading = isLoading(),
                paintingViewModel = paintingViewModel,
                textViewModel = textViewModel,
                gallery = {
                    if (BaseActivity.isQuickTap()) return@AIArtistScreen
                    coroutineScope.launch {
                        // The lambda suspends until it yields a uri; a null result leaves the
                        // screen as it is, while a non-null one routes to the eraser path with the
                        // image and no callback, then finishes this activity.
                        val uri = it()
                        if (uri != null) {
                            RoutingLogger
                                .Builder()
                                .path("Eraser")
                                .action("DefaultAction")
                                .withParam("NeedCallback", false)
                                .withParam("ImageParcelableParameter",uri)
                                .build().navigate()
                            _mActivity.finish()
                        }
                    }
                },
                changeLoading = { setLoading(it) },
                startProcessing = { paintingBean ->
                    AppSettings.apply {
                        // A positive special reward count for type 11 selects the unlock dialog
                        // path; otherwise the page unlock check runs, and both paths continue with
                        // the same steps.
                        if (getSpecialRewardTimesType11() > 0) {
                            viewLifecycleOwner.lifecycleScope.launch {
                                // Comparing with true treats a null result as not unlocked, so
                                // processing stops.
                                val unlocked = UnlockManager.instance.showUnlockDialogFor(_mActivity, 11) == true
                                if (unlocked) {
                                    // The unlock manager is disabled before processing continues.
                                    UnlockManager.enabled = false
                                    // With a painting and empty text, permissions are requested so
                                    // the user can pick an image; when offline the retry prompt
                                    // shows; otherwise the painting is stored and started. Without
                                    // a painting, the view model's own processing runs with the
                                    // compose context.
                                    paintingBean?.let {
                                        if (it.text.isEmpty()) {
                                            requestPermissions()
                                        } else if (!NetworkUtils.isConnected()) {
                                            retryDialog.show()
                                        } else {
                                            setPaintingBean(paintingBean = it)
                                            startPainting(paintingBean = it)
                                        }
                                    } ?: run {
                                        paintingViewModel.startProcessing(context)
                                    }
                                }
                            }
                        } else {
                            viewLifecycleOwner.lifecycleScope.launch {
                                // Only a false result continues; true leaves the screen unchanged.
                                val unlockState = UnlockManager.instance.checkUnlockForPage(11, _mActivity, true)
                                // `false` from `checkUnlockForPage` means unlocked, so processing
                                // proceeds.
                                if (!unlockState) {
                                    UnlockManager.enabled = false
                                    paintingBean?.let {
                                        if (it.text.isEmpty()) {
                                            requestPermissions()
                                        } else if (!NetworkUtils.isConnected()) {
                                            retryDialog.show()
                                        } else {
                                            setPaintingBean(paintingBean = it)
                                            startPainting(paintingBean = it)
                                        }
                                    } ?: run {
                                        paintingViewModel.startProcessing(context)
                                    }
                                }
                            }
                        }
                    }
                },
                startPainting = { paintingBean, needPermission ->
                    if (needPermission) {
                        requestPermissions()
                    } else {
                        if (NetworkUtils.isConnected()) {
                            setPaintingBean(paintingBean = paintingBean)
                            // The stored value is read back and passed on, matching the flow in
                            // handlePickedImage.
                            startPainting(paintingBean = currentPainting())
                        } else {
                            retryDialog.show()
                        }
                    }
                    !needPermission
                }
            )
        }

        return view
    }

}
