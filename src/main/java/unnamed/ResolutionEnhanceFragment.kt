/*
 * Screen that shows an image in a preview view and enhances it. setImageUri launches
 * runEnhancement in the view's lifecycle scope. runEnhancement calls isImageTooLarge, which
 * returns true when processing may go on. It first checks the image size, then, if
 * UnlockDataHolder is enabled, the unlock state. On true, enhancement runs under the loading
 * dialog; any failed check finishes the host activity.
 */
package unnamed

import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.coroutineScope
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.photorecover.databinding.FragmentResolutionEnhanceBinding
import com.zalnero.removal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ResolutionEnhanceFragment : ViewBindingFragment<FragmentResolutionEnhanceBinding>() {
    var imageUri: Uri? = null
    var enhanceJob: SaveData? = null

    /**
     * Lazily built on first show. The lambda reads the preview's current src each time it is
     * called, not once at creation.
     */
    val unlockDialog: ConfirmDialog by lazy {
        ConfirmDialog(this) { getBinding().previewView.src }
    }

    override fun getLayoutId() = R.layout.fragment_resolution_enhance

    override fun onBindContent(binding: FragmentResolutionEnhanceBinding) {
        // 监听窗口 insets，适配 Edge-to-Edge
        val watermark = ShaderRef()
        val signTipLayout = binding.signTipLayout
        signTipLayout.foreground = watermark
        val listener = OnApplyWindowInsetsListener { _, insets ->
            watermark.setInsets(insets.getInsets(WindowInsetsCompat.Type.systemBars()))
            binding.signTipLayout.invalidate()
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(signTipLayout, listener)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val binding = getBinding()
        // Watching an ad opens the unlock dialog, while the share card only finishes the host
        // activity.
        binding.unlockLayout.watchAdUnlockCard.onClick { unlockDialog.show() }
        binding.unlockLayout.shareUnlockCard.onClick { hostActivity.finish() }
        updateOrientationUi(this.resources.configuration.orientation, null, getBinding().previewView)
        // The permission callback is registered only when baseActivity is not null; a denial
        // finishes the host.
        baseActivity?.let { activity ->
            registerPermissionsResult(::onPermissionsResult, activity)
        }
    }

    private fun onPermissionsResult(granted: Boolean) {
        if (!granted) {
            hostActivity.finish()
        }
    }

    /**
     * 检查图片是否过大或是否无权操作
     * @return true如果可以继续处理，false 不满足
     */
    suspend fun isImageTooLarge(imageSource: ImageSource): Boolean {
        // 1. 仅读取图片尺寸（不加载像素，极快，且不占内存）
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // Only the bounds are decoded, so the options hold the width and height and no bitmap.
        imageSource.decode(options)

        val width = options.outWidth
        val height = options.outHeight

        val maxSize = 2000
        // Either side above 2000 px fails. For example, 2400×1000 posts a non-loading error result
        // on Main and returns false, so runEnhancement finishes the host. 2000×2000 passes.
        if (width > maxSize || height > maxSize) {
            return withContext(Dispatchers.Main) {
                Data2(loading = false, result = CoreInfo.getString(R.string.unable_handle_largeimage_error)).post()
                false
            }
        }

        // 延迟500ms
        delay(500L)

        // 2. 处理解锁逻辑 (仅在开关开启时)
        val isUnlockUi = UnlockDataHolder.enabled
        // With unlocking disabled, the result is true and no unlock check runs.
        if (!isUnlockUi) {
            // 开关关闭时，不需要拦截，直接放行
            return true
        }
        // 3. 进入解锁
        val canProcess = withContext(Dispatchers.Main) {
            // This runs on Main, and its result is returned unchanged: false stops processing.
            UnlockManager.isNotVip(this@ResolutionEnhanceFragment)
        }
        if (!canProcess) {
            return false
        }
        return true
    }


    // 数据处理逻辑
    suspend fun runEnhancement(imageSource: ImageSource) {
        // The source is set before the check, so previewView.src read below comes from this image.
        withContext(Dispatchers.Main) {
            getBinding().previewView.setImageSource(imageSource)
        }
        if (isImageTooLarge(imageSource)) {
            // If the preview has no bitmap, the host is finished and nothing is enhanced.
            val currentSourceBitmap = getBinding().previewView.src ?: run {
                // 如果没有图片，直接关闭页面
                hostActivity.finish()
                return
            }

            // If loadingDialog is null, nothing is enhanced and the host stays open.
            loadingDialog?.let { loadingDialog ->
                loadingDialog.runWithDelay(true, 20.toDuration(DurationUnit.SECONDS)) {
                    getBinding().previewView.enhance(currentSourceBitmap)
                }
            }
        } else {
            // Reached when the size or unlock check returned false.
            hostActivity.finish()
        }
    }


    fun setImageUri(uri: Uri?) {
        if (uri == null) {
            hostActivity.finish()
            return
        }
        this.imageUri = uri
        loading()
        // The job is tied to the view lifecycle, so it is cancelled when the view is destroyed.
        // This requires the fragment's view to exist when setImageUri is called.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            runEnhancement(ImageSource(uri))
        }
    }

    // 处理屏幕旋转，更新预览图方向
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The orientation is read from resources.configuration, not from newConfig.
        updateOrientationUi(this.resources.configuration.orientation, null, getBinding().previewView)
    }

    /**
     * Every call shows the unlock dialog and reports true.
     */
    override fun isRootFragment(): Boolean {
        unlockDialog.show()
        return true
    }
}
