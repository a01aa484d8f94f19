/*
 * Shows a picked or passed-in photo and runs a resolution-enhance step on it, then lets the user
 * save the result. After the permission request succeeds, the flow is onPermissionsResult, then
 * loadImageUri or the picker, then processSelectedImage, which runs checkResolution and, for small
 * images, showEnhanceTip. After the image passes those checks, VolcanoEngine.repairOldPhotoV2 runs
 * under a masked load dialog. The enhanced result is stored in an EffectCache held in
 * enhancedResult. Save reuses that cache until it expires, and rebuilding it needs imageUri to be
 * set first.
 */
package com.ralbenex.photorecover.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import cache.EffectCache
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.StringUtils
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.dialog.AbandonEditingDialog
import com.ralbenex.commont.base.fragment.BaseViewDataBindingFragment
import com.ralbenex.commont.dialog.DialogBuildFactory
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.unlock.UnlockHelper
import com.ralbenex.commont.utils.AppSettings
import com.ralbenex.photorecover.R
import com.ralbenex.photorecover.databinding.FragmentResolutionEnhanceBinding
import com.ralbenex.photorecover.volcanoEngine.VolcanoEngine
import dialog.DialogController
import event.EditEvents
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permission.PermissionHelper
import ui.onEditorReady

class ResolutionEnhanceFragment : BaseViewDataBindingFragment<FragmentResolutionEnhanceBinding>() {

    /**
     * Set by loadImageUri before processing starts; enhanceBitmap returns null while this is null,
     * so no cache can be built before an image is loaded.
     */
    private var imageUri: Uri? = null

    /**
     * Last built cache; enhanceBitmap hands it back while isExpired() is false, and otherwise
     * builds a new one and replaces it here.
     */
    private var enhancedResult: EffectCache? = null

    override fun getLayoutRes() = R.layout.fragment_resolution_enhance

    @SuppressLint("CheckResult")
    suspend fun processSelectedImage(uri: ImageSource) {

        withContext(Dispatchers.Main) {
            dataBinding.lvResolutionEnhance.setSrc(uri)
        }

        val isCheckPass = checkResolution(uri)
        if (!isCheckPass) {
            _mActivity.finish()
            return
        }


        val bitmap = dataBinding.lvResolutionEnhance.getSrc()
        if (bitmap == null) {
            _mActivity.finish()
            return
        }


        val loadDialog = getLoadDialog() ?: return

        // The engine call and the merge run inside the mask with a 20-second timeout.
        loadDialog.showMask(timeout = 20.seconds) {

            val volcanoEngine = VolcanoEngine.repairOldPhotoV2(bitmap)
            // bindingOrNull avoids touching a destroyed view after the remote call. If the view is
            // gone, restorationBitmap is null and the fix_fail toast path runs.
            val restorationBitmap = bindingOrNull?.lvResolutionEnhance?.mergeRestoration(volcanoEngine)

            // Passing restorationBitmap fills enhancedResult right after the first enhance, so a
            // later save can reuse it. With null, enhanceBitmap falls back to exporting the view.
            enhanceBitmap(restorationBitmap)

            if (restorationBitmap != null) {
                UnlockHelper.advancedFeaturesAvailable(6)
                UnlockHelper.consumeUnlock()
                UnlockHelper.videoWatched()
                dataBinding.lvResolutionEnhance.showRestoration(restorationBitmap, false)
                withContext(Dispatchers.IO) {
                    UnlockHelper.videoWatched()
                }
            } else {
                showToast(R.string.fix_fail)
            }
        }
    }


    /**
     * Decodes only the bounds, so no pixels are allocated. For example, 3000x1500 exceeds 2000 in
     * width and asks to compress, while exactly 2000x2000 is not above the limit and goes to the
     * tip dialog.
     */
    private suspend fun checkResolution(uri: ImageSource): Boolean {
        val option = BitmapFactory.Options()

        option.inJustDecodeBounds = true
        uri.decode(option)


        if (option.outWidth > 2000 || option.outHeight > 2000) {
            return withContext(Dispatchers.Main) {
                // 分辨率太大
                delay(500)
                // The coroutine stays suspended until a button callback resumes it. Back presses
                // and outside touches are disabled in showConfirmDialog, so it waits on a button.
                suspendCoroutine<Boolean> { continuation ->
                    showConfirmDialog(
                        R.string.label_picture_too_large,
                        com.ralbenex.commont.R.string.dialog_cancel, R.string.label_continue_after_compressing, {
                            continuation.resume(false)
                        }, {
                            continuation.resume(true)
                        })
                }
            }
        } else {
            delay(500)
            return showEnhanceTip()
        }
    }


    /**
     * Returns true at once when the setting says to skip the tip; otherwise it suspends until the
     * user picks an item.
     */
    suspend fun showEnhanceTip(): Boolean {

        if (!AppSettings.shouldShowEnhanceTip()) {
            return true
        }
        return withContext(Dispatchers.Main) {
            suspendCoroutine<Boolean> { continuation ->
                val controller =
                    DialogBuildFactory(this@ResolutionEnhanceFragment).createRatingBuilder().setMessage(
                        StringUtils.getString(R.string.resolution_enhance_tip1) + "\n" + StringUtils.getString(R.string.resolution_enhance_tip2)
                    ).addPrimaryItem(R.string.resolution_enhance_continue)
                        .addItem(com.ralbenex.commont.R.string.dialog_cancel, Color.BLACK)
                        .addItem(R.string.resolution_enhance_not_tip, Color.BLACK).build()
                controller.getDialog().setCancelable(false)
                // b follows the order the items were added: 0 is continue (true) and 1 is cancel
                // (false). Any other index is the "not tip" item, which turns the setting off and
                // continues, so later calls return true without a dialog.
                controller.setOnItemClickListener { listDialog, _, b ->
                    when (b) {
                        1 -> {
                            continuation.resume(false)
                        }

                        0 -> {
                            continuation.resume(true)
                        }

                        else -> {
                            AppSettings.setShowEnhanceTip(false)
                            continuation.resume(true)
                        }
                    }
                    listDialog.dismiss()
                }.show()
            }
        }

    }


    /**
     * Only wires clicks and starts the permission request; the image loads later from the
     * permission callback.
     */
    override fun initView(savedInstanceState: Bundle?) {


        bindClickListeners()

        setupPermissionRequest()

    }


    private fun bindClickListeners() {
        BaseActivity.setThrottledClickListener(dataBinding.ivBackOldPhotos, ::onBackClick)

        BaseActivity.setThrottledClickListener(dataBinding.ivSaveOldPhotos, ::onSaveClick)
    }

    private fun onBackClick(view: View) {
        EditEvents.reportAbandon(false)
        abandonDialog.show()
    }

    private fun onSaveClick(view: View) {
        EditEvents.reportSave(false)

        // Saving does nothing until a restoration bitmap is shown.
        if (dataBinding.lvResolutionEnhance.getRestorationBitmap() == null) return

        val result = enhancedResult
        // The dialog is shown only when an expired cache exists and must be rebuilt. A valid cache
        // returns immediately, and with no cache yet the export runs without the dialog, though
        // hideLoadDialog is still called.
        if (result != null && result.isExpired()) {
            showLoadDialog()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            LogUtils.log(result)
            val enhancedResultCache = enhanceBitmap()
            hideLoadDialog()
            // save runs only when a cache could be built.
            enhancedResultCache?.save()
        }
    }


    private fun setupPermissionRequest() {
        baseActivity?.let {
            PermissionHelper.request(it, ::onPermissionsResult)
        }
    }


    /**
     * Reads the URI that newInstance stored under DEFAULT_KEY, using the typed getParcelable on
     * API 33 and later. No URI opens the picker, and denied permission finishes the activity.
     */
    private fun onPermissionsResult(granted: Boolean) {
        if (granted) {
            val uri = arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(
                    "DEFAULT_KEY", Uri::class.java
                )
                else it.getParcelable<Uri>("DEFAULT_KEY")
            }
            if (uri == null) {
                requestImage()
            } else {
                loadImageUri(uri)
            }
        } else {
            _mActivity.finish()
        }
    }


    private fun requestImage() {
        pickImage {
            loadImageUri(it)
        }
    }


    /**
     * A null URI, such as from a cancelled pick, finishes the activity.
     */
    private fun loadImageUri(uri: Uri?) {
        if (uri == null) {
            _mActivity.finish()
            return
        }
        this.imageUri = uri
        showLoadDialog()

        viewLifecycleOwner.lifecycleScope.launch {

            val imageSource = ImageSource.fromUri(uri)
            processSelectedImage(imageSource)

            // Runs after processSelectedImage returns, including its early returns, so the load
            // dialog is hidden and onEditorReady is called either way.
            hideLoadDialog()
            this@ResolutionEnhanceFragment.onEditorReady()
        }
    }


    /**
     * Prefers original and otherwise exports the view with exportBitmap(true). If the bitmap,
     * imageUri or context is null, it returns null and leaves the cache untouched.
     */
    private suspend fun enhanceBitmap(original: Bitmap? = null): EffectCache? {
        val e = enhancedResult
        if (e != null && !e.isExpired()) {
            return e
        }

        return withContext(Dispatchers.IO) {
            val bitmap = original ?: dataBinding.lvResolutionEnhance.exportBitmap(true) ?: return@withContext null
            val imageUri = imageUri ?: return@withContext null
            val result = EffectCache.create(context ?: return@withContext null, imageUri, bitmap)
            this@ResolutionEnhanceFragment.enhancedResult = result
            result
        }
    }


    /**
     * Buttons get text only when an id is given. block can adjust the controller before the
     * listener is set and the dialog is shown, and each button dismisses the dialog before running
     * its callback.
     */
    private fun showConfirmDialog(
        @StringRes message: Int,
        @StringRes negative: Int? = null,
        @StringRes positive: Int? = null,
        negativeCallback: (() -> Unit)? = null,
        positiveCallback: (() -> Unit)? = null,
        block: ((DialogController) -> Unit)? = null
    ) {
        val builder = DialogBuildFactory(this).createMessageBuilder()
            .setTitle(com.ralbenex.commont.R.string.v_dialog_title)
            .setMessage(message)
            .setCloseVisible(false)
            .setCanceledOnTouchOutside(false)
            .setCancelOnBack(false)
        if (negative != null) {
            builder.setNegativeText(negative)
        }
        if (positive != null) {
            builder.setPositiveText(positive)
        }
        val controller = builder.build()
        controller.getDialog().setCancelable(false)
        block?.invoke(controller)
        controller.setOnButtonClickListener(object : DialogController.OnButtonClickListener {
            // The close button is hidden through setCloseVisible(false), so this callback does
            // nothing.
            override fun onCloseClick(textView: TextView) {
            }

            override fun onNegativeClick(textView: TextView) {
                controller.dismiss()
                negativeCallback?.invoke()
            }

            override fun onPositiveClick(textView: TextView) {
                controller.dismiss()
                positiveCallback?.invoke()
            }
        })
        controller.show()
    }


    /**
     * Consumes the back press and shows the abandon dialog instead; confirming it finishes the
     * activity.
     */
    override fun onBackPressed(): Boolean {
        abandonDialog.show()
        return true
    }

    /**
     * Created on first use, so _mActivity is already attached.
     */
    private val abandonDialog by lazy {
        AbandonEditingDialog(_mActivity).setOnConfirm {
            _mActivity.finish()
        }
    }

    companion object {
        /**
         * The URI is stored even when null, and onPermissionsResult treats a null URI as a request
         * to pick an image.
         */
        fun newInstance(uri: Uri? = null) = ResolutionEnhanceFragment().apply {
            arguments = Bundle().apply {
                putParcelable("DEFAULT_KEY", uri)
            }
        }
    }

}
