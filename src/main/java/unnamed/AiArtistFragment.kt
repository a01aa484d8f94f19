/*
 * Hosts a Compose screen in a fragment and feeds a chosen image into ImageGeneratorViewModel. On
 * first creation, onCreateView can seed the view model from an optional Uri argument. It then
 * registers a keyboard listener that clears focus when the keyboard hides, and only after that
 * sets the Compose content. openImageSource sends a chosen image to permission handling, to the
 * timeout error handler, or to applyImageSource, which resets the result flag, stores the args,
 * starts loading and marks that an image source exists. Pressing back finishes the host activity.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.ralbenex.commont.base.activity.ContainerActivity
import com.ralbenex.commont.source.ImageSource

class AiArtistFragment : ViewBindingFragment<ArtistState>() {

    val artistViewModel: ImageGeneratorViewModel by LazyValue2({ ViewModelProvider(this)[ImageGeneratorViewModel::class.java] }, null)
    private val uiState: MutableState<UiState?> by LazyValue2({ SwipeRefreshUiState(value = null) }, null)
    private val errorHandler: TimeoutErrorHandler by LazyValue2({ TimeoutErrorHandler(requireContext()) }, null)

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun isRootFragment(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so back finishes the whole activity
        // and never pops a back stack.
        hostActivity.onBackPressedDispatcher.addCallback(this) { hostActivity.finish() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val container = ComposeView(inflater.context)
        container.setViewCompositionStrategy(EvenToolPart.compositionStrategy)
        // -1 is MATCH_PARENT for both width and height.
        container.layoutParams = ViewGroup.LayoutParams(-1, -1)

        // The Uri argument is optional. Without it, or with saved state, no image is loaded before
        // the screen is shown.
        if (savedInstanceState == null) arguments?.let { bundle ->
            BundleUtils.getParcelable(bundle, "AIArtistActivity", Uri::class.java)?.let { uri ->
                val imageSource = ImageSource.fromUri(uri)
                val gb = ImageArgs(imageSource, 4)
                artistViewModel.imageArgs.value = gb
                // This reads back the value just stored and casts it, so applyImageSource gets the
                // same args as the view model.
                applyImageSource(artistViewModel.imageArgs.value as ImageArgs)
            }
        }
        // If the listener cannot be registered, the fragment returns no view and the content is
        // never set.
        if (!registerKeyboardListener()) {
            return null
        }
        LogUtils.log(
            "AIArtistFragment",
            "onCreateView",
            artistViewModel.hasImageSource.value,
            artistViewModel.debugInfo(),
            artistViewModel
        )
        container.setContent { AiArtistScreen(this@AiArtistFragment) }
        return container
    }

    /**
     * 注册键盘可见性监听，监听器随视图生命周期移除
     */
    private fun registerKeyboardListener(): Boolean {
        val activity = hostActivity
        val onVisibilityChanged = { isVisible: Boolean ->
            if (!isVisible) hostActivity.currentFocus?.clearFocus()
        }
        val window = activity.window
        // 软键盘模式为 SOFT_INPUT_ADJUST_NOTHING 时窗口不会调整大小，无法监听键盘
        if ((window.attributes.softInputMode and 0x30) == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
            LogUtils.illegalArgument("Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized")
            return false
        }

        val inputManager = activity.findViewById<View>(android.R.id.content)
        // The listener sits on the window's root view, so every layout pass of the window reaches
        // it.
        val rootView = (inputManager as ViewGroup).rootView
        val listener = KeyboardVisibilityListener(activity, onVisibilityChanged)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)

        val cleaner = KeyboardListenerUnregistrar(activity, listener)
        // 在视图销毁时移除监听器
        viewLifecycleOwner.lifecycle.addObserver(ViewLayoutCleaner(viewLifecycleOwner, cleaner))
        return true
    }

    fun openImageSource(context: Context, gb: ImageArgs?) {
        // The flag is cleared on every call, including the calls that return early.
        UnlockManager.enabled = false
        if (gb != null) {
            // An empty path leads to the permission request instead of a load.
            if (gb.imagePath.isEmpty()) {
                requestPermissions()
                return
            } else {
                if (NetworkUtils.isAvailable()) {
                    artistViewModel.imageArgs.value = gb
                    applyImageSource(gb)
                } else {
                    errorHandler.show()
                    return
                }
                return
            }
        }
        // When the args are null, the view model loads with the given context and no new args are
        // stored.
        artistViewModel.loadImage(context)
    }

    /**
     * 权限和拾图触发
     */
    fun requestPermissions() {
        // The host must be a ContainerActivity, or this cast throws.
        val activity = hostActivity as ContainerActivity
        PermissionRequester.requestPermissions(this::onPermissionsResult, activity)
    }

    fun applyImageSource(gb: ImageArgs) {
        val onRetry = artistViewModel
        // resultReady is cleared before the new load starts, and hasImageSource is set only after
        // loadImage returns.
        onRetry.resultReady.value = false
        onRetry.currentArgs = gb
        onRetry.loadImage(ReflectionTypes.getApplication())
        artistViewModel.hasImageSource.value = true
    }
}
