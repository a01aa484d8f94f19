/*
 * Exports a list of images to shared media storage with the format, size limit and quality the
 * user picks. The sources come in through the arguments Bundle and are converted into sourceList
 * in initData. The three check groups (format, size, quality) are read by buildExportParameter
 * when save is tapped. startExport then runs exportImage for each source on an IO coroutine. Each
 * image is either copied unchanged or decoded at a scaled size and re-encoded, and the batch ends
 * with a success dialog or a failure toast.
 */
package com.ralbenex.exporter.fragment

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.ralbenex.commont.base.BaseActivity
import com.ralbenex.commont.base.BaseFragment
import com.ralbenex.commont.dialog.DialogBuildFactory
import com.ralbenex.commont.source.FileSource
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.source.UriSource
import com.ralbenex.commont.unlock.UnlockHelper
import com.ralbenex.exporter.R
import com.ralbenex.exporter.databinding.FragmentExportImageBinding
import com.ralbenex.exporter.dialog.SaveSuccessDialog
import com.ralbenex.exporter.widget.button.SaveCheckButton
import com.ralbenex.exporter.widget.button.SaveCheckButtonGroup
import com.bumptech.glide.Glide
import device.DeviceUtils
import dialog.QualityDialog
import heif.HeifEncoder
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loader.BitmapLoader
import me.yokeyword.fragmentation.SupportActivity
import router.Router
import user.UserManager
import com.ralbenex.codeutils.DimenUtils as DensityUtils
import unnamed.FileUtils
import unnamed.LogUtils
import utils.MediaStoreUtils
import com.ralbenex.codeutils.ToastUtils
import utils.UriUtils

class ExportImageFragment : BaseFragment<FragmentExportImageBinding>(),
    SaveCheckButtonGroup.OnCheckChangeListener {

    /**
     * The constants double as check positions: buildExportParameter stores format.checkPosition
     * directly as the format, so the format group's buttons must stay in the order JPG, PNG, HEIF.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ImageFormat {
        companion object {
            const val JPG = 0
            const val PNG = 1
            const val HEIF = 2
        }
    }

    data class ExportParameter(
        @ImageFormat val format: Int,
        val maxSize: Int,
        val quality: Int
    ) {
        /**
         * Any format value outside the three constants throws here, and exportImage uses this
         * value both for the temporary HEIF file and for the extension passed to MediaStoreUtils.
         */
        val extension: String
            get() {
                return when (format) {
                    ImageFormat.JPG -> "jpg"
                    ImageFormat.PNG -> "png"
                    ImageFormat.HEIF -> "heif"
                    else -> throw IllegalArgumentException()
                }
            }
    }

    /**
     * Filled only by initData. startExport iterates over a copy, so changes to this list during an
     * export do not affect the running loop.
     */
    private val sourceList: ArrayList<ImageSource> by lazy { arrayListOf() }

    companion object Factory {
        /**
         * The list is stored under the same "DEFAULT_KEY" that initData reads back.
         */
        fun newInstance(sourceList: ArrayList<Parcelable>): ExportImageFragment {
            val args = Bundle().apply {
                putParcelableArrayList("DEFAULT_KEY", sourceList)
            }
            return ExportImageFragment().apply {
                arguments = args
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_export_image

    override fun initData(savedInstanceState: Bundle?) {
        requireBinding().run {
            bindBackClick(back)
            // Cleared first so that a repeated initData does not append the same sources twice.
            sourceList.clear()
            // An exception from ImageSource.create stops the loop and is swallowed, so items
            // converted before it are kept and the rest are dropped.
            try {
                arguments?.getParcelableArrayList<Parcelable>("DEFAULT_KEY")?.forEach {
                    sourceList.add(ImageSource.create(it))
                }
            } catch (e: Exception) {
            }
            // With no usable sources only initBinding runs, and the save buttons and check
            // listeners are never wired.
            if (sourceList.isEmpty()) {
                return initBinding()
            }
            BaseActivity.setClickListenerSafe(btnSaveVip) {
                Router.newRequest().group("User").path("UserVip").build().navigate()
            }
            BaseActivity.setClickListenerSafe(save) {
                startExport()
            }
            val isVip = UserManager.get().isVip()
            format.setOnCheckChangeListener(this@ExportImageFragment)
            size.setOnCheckChangeListener(this@ExportImageFragment)
            quality.setOnCheckChangeListener(this@ExportImageFragment)
            // For VIP users, position 1 is preselected in size and quality. For size, that means
            // no cap (Int.MAX_VALUE) in buildExportParameter.
            if (isVip) {
                size.setCheck(1)
                quality.setCheck(1)
            }
        }
    }

    override fun onCheckChanged(
        group: SaveCheckButtonGroup,
        fromUser: Boolean,
        unCheckPosition: Int,
        checkPosition: Int
    ) {
        // The quality row is hidden when leaving JPG and shown when returning to it, so a switch
        // between PNG and HEIF leaves it as it is.
        when (group.id) {
            R.id.format -> {
                if (unCheckPosition == ImageFormat.JPG) {
                    requireBinding().quality.visibility = View.GONE
                } else if (checkPosition == ImageFormat.JPG) {
                    requireBinding().quality.visibility = View.VISIBLE
                }
            }
            R.id.quality -> {
                // Position 2 opens QualityDialog seeded with the button's content2 number, or 60
                // when that is missing or not numeric. The chosen value is written back into
                // content2, which buildExportParameter reads at save time.
                if (checkPosition == 2) {
                    val checkButton: SaveCheckButton = group.checkButton
                    val currentQuality =
                        checkButton.content2?.toString()?.toIntOrNull() ?: 60
                    QualityDialog(requireContext(), currentQuality) {
                        checkButton.setContent2(it.toString())
                    }.show()
                }
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Runs on every onVisible, so the VIP save group disappears once the user has become VIP.
        if (UserManager.get().isVip()) {
            requireBinding().saveGroupVip.visibility = View.GONE
        }
    }

    override fun onCheckIntercept(
        group: SaveCheckButtonGroup,
        fromUser: Boolean,
        unCheckPosition: Int,
        checkPosition: Int
    ): Boolean {
        // Changes made in code are never intercepted. A user pick on a VIP position returns
        // whatever UnlockHelper.checkUnlock reports.
        if (!fromUser) return false
        LogUtils.debug("test_", checkPosition, group.isVipPosition(checkPosition))
        if (group.isVipPosition(checkPosition)) {
            return UnlockHelper.checkUnlock(4, _mActivity)
        }
        return false
    }

    private fun startExport() {
        showLoading()
        val exportParameter: ExportParameter = buildExportParameter()
        // The job belongs to the view's lifecycle scope, so destroying the view cancels it, and
        // invokeOnCompletion hides the loading indicator on success, failure or cancellation
        // alike.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            var isSuccess = true
            ArrayList(sourceList).forEach {
                // One failed image does not stop the batch. Any null result turns the whole batch
                // into the failure toast, even when other images were saved.
                if (exportImage(it, exportParameter) == null) isSuccess = false
            }
            // Consumed once per batch, whatever the outcome.
            UnlockHelper.getInstance().freeUsage().consume()
            withContext(Dispatchers.Main) {
                if (isSuccess) {
                    showSaveResult(_mActivity)
                } else {
                    ToastUtils.show(activity, R.string.save_result_fail, 1)
                }
            }
        }.invokeOnCompletion { hideLoading() }
    }

    private fun buildExportParameter(): ExportParameter {
        val format = requireBinding().format.checkPosition
        // Position 0 limits the size to 2048 and any other position means no limit. The limit is
        // fed to computeScaledSize.
        val maxSize = if (requireBinding().size.checkPosition == 0) 2048 else Int.MAX_VALUE
        val quality =
            requireBinding().quality.checkButton.content2?.toString()?.toIntOrNull() ?: 60
        return ExportParameter(format, maxSize, quality)
    }

    /**
     * Only UriSource and FileSource map to a File. Any other base source gives null, and
     * exportImage then returns null.
     */
    private fun ImageSource.resolveFile(): File? = with(baseSource) {
        when (this) {
            is UriSource -> UriUtils.toFile(uri)
            is FileSource -> File(path)
            else -> null
        }
    }

    /**
     * Returns the saved media Uri, or null on any failure. Cancellation is rethrown so the
     * coroutine can stop, while every other exception is turned into null.
     */
    private suspend fun exportImage(
        mediaSource: ImageSource,
        exportParameter: ExportParameter
    ): Uri? {
        try {
            val imageInfo = ImageInfo(mediaSource)
            if (imageInfo.isEmpty2()) return null
            val file = mediaSource.resolveFile() ?: return null
            // Example: "photo.png" gives displayName "photo", later saved as "photo.jpg" when JPG
            // is chosen.
            var displayName = file.name
            val extension = FileUtils.getExtension(file)
            if (extension.isNotEmpty()) {
                displayName = displayName.removeSuffix(".$extension")
            }
            val scaled = imageInfo.computeScaledSize(exportParameter.maxSize)
            // No re-encoding is needed, so the original file's bytes are saved under the target
            // extension.
            if (!imageInfo.shouldCompress(exportParameter, scaled)) {
                return MediaStoreUtils.saveImageFile(
                    filePath = file.absolutePath,
                    displayName = displayName,
                    extension = ".${exportParameter.extension}"
                )
            }
            val builder = Glide
                .with(requireContext())
                .asBitmap()
                .load(file)
            // The bitmap is decoded straight at the scaled dimensions. A load failure throws here
            // and ends in the null result below.
            val bitmap = BitmapLoader
                .load(BitmapLoader.createRequest(builder, scaled.width, scaled.height))
                .getOrThrow()
            when (exportParameter.format) {
                ImageFormat.HEIF -> {
                    // HEIF is written to an intermediate file first and then handed to
                    // MediaStoreUtils.saveFile. Its quality is fixed at 90 and ignores the quality
                    // setting.
                    val heifSaveFile = FileUtils.createFile(displayName, exportParameter.extension)
                    val encoder = HeifEncoder.Builder(
                        heifSaveFile.absolutePath,
                        scaled.width,
                        scaled.height,
                        2
                    ).setQuality(90).build()
                    // close runs in finally so the encoder is released even if start, addBitmap or
                    // stop throws.
                    try {
                        encoder.start()
                        encoder.addBitmap(bitmap)
                        encoder.stop(0)
                    } finally {
                        encoder.close()
                    }
                    return MediaStoreUtils.saveFile(
                        null,
                        heifSaveFile.absolutePath,
                        displayName,
                        ".${exportParameter.extension}"
                    )
                }
                else -> {
                    // JPG and PNG both go through saveBitmap with the chosen quality.
                    return MediaStoreUtils.saveBitmap(
                        bitmap,
                        displayName,
                        ".${exportParameter.extension}",
                        exportParameter.quality
                    )
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
        }
        return null
    }

    private fun showSaveResult(activity: SupportActivity) {
        // Non-VIP users on a device for which DeviceUtils.isSupported is true get
        // SaveSuccessDialog. Everyone else gets an alert whose negative button returns to the main
        // screen and clears the task.
        if (!UserManager.get()
                .isVip() && DeviceUtils.isSupported()
        ) {
            SaveSuccessDialog(activity, false).show()
            return
        }
        DialogBuildFactory(activity)
            .alert()
            .setTitle(com.ralbenex.commont.R.string.dialog_tip)
            .setMessage(R.string.save_result_success)
            .setPositiveText(com.ralbenex.commont.R.string.dialog_confirm)
            .setNegativeText(R.string.back_main)
            .build()
            .setCancelable(true)
            .setOnNegativeClick { alertController, _ ->
                Router
                    .newRequest()
                    .path("MainActivity")
                    .group("Main")
                    .build()
                    .navigateClearTask()
                alertController.dismiss()
            }
            .show()
    }

    data class ImageInfo(
        var width: Int = 0,
        var height: Int = 0
    ) {
        /**
         * With inJustDecodeBounds only the dimensions are read and no pixels are allocated. A
         * width or height at or below zero afterwards makes isEmpty2 report the image as empty.
         */
        constructor(imageSource: ImageSource) : this() {
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            imageSource.decode(options)
            width = options.outWidth
            height = options.outHeight
        }

        /**
         * Both dimensions must match exactly. A single pixel of difference counts as a resize and
         * forces re-encoding.
         */
        fun matchesSize(size: Size): Boolean {
            if (size.width != width) return false
            if (size.height != height) return false
            return true
        }

        /**
         * The result comes entirely from DensityUtils.fitSize, and exportImage uses it both as the
         * decode size and to decide whether to compress.
         */
        fun computeScaledSize(maxSize: Int): Size =
            DensityUtils.fitSize(width, height, maxSize)

        fun isEmpty2(): Boolean {
            if (width <= 0) return true
            if (height <= 0) return true
            return false
        }

        /**
         * The file is re-encoded when the size changes, when the format is HEIF, or when a JPG has
         * a quality below 100; otherwise the file is copied as is.
         */
        fun shouldCompress(exportParameter: ExportParameter, size: Size): Boolean {
            // A PNG whose fitted size equals its original size reaches the PNG branch and returns
            // false, so it is copied. A JPG at quality 90 returns true and is re-encoded.
            if (!matchesSize(size)) return true
            when (exportParameter.format) {
                ImageFormat.JPG -> {
                    if (exportParameter.quality != 100) return true
                }
                ImageFormat.PNG -> {
                }
                ImageFormat.HEIF -> return true
                else -> throw IllegalArgumentException()
            }
            return false
        }
    }
}
