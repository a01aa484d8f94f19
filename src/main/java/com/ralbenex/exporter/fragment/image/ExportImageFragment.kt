/*
 * Exports the images passed in through the fragment arguments, letting the user pick a format, a
 * size cap and a quality from three button groups, then writing each image out in the background.
 * initViews fills sourceList from the arguments and registers this fragment as listener on the
 * groups. save reads the current choices into an ExportParameter and runs exportImage for every
 * source on the IO dispatcher. exportImage reads only the image bounds through ImageInfo to choose
 * between copying the file unchanged and decoding then re-encoding a scaled bitmap.
 * onBeforeCheckChanged and onResume share pendingGroup and pendingPosition, so a choice held back
 * by the unlock check can be applied when the user comes back.
 */
package com.ralbenex.exporter.fragment.image

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.ralbenex.codeutils.FileUtils
import com.ralbenex.codeutils.FileUtils2
import com.ralbenex.codeutils.ImageSaver
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.ToastUtils
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.fragment.BaseViewDataBindingFragment
import com.ralbenex.commont.dialog.DialogBuildFactory
import com.ralbenex.commont.source.FileSource
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.source.UriSource
import com.ralbenex.commont.unlock.UnlockHelper
import com.ralbenex.exporter.R
import com.ralbenex.exporter.databinding.FragmentExportImageBinding
import com.ralbenex.exporter.widget.button.SaveCheckButton
import com.ralbenex.exporter.widget.button.SaveCheckButtonGroup
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.yokeyword.fragmentation.SupportActivity
import render.RenderDrawContext
import appsettings.AppSettings
import routing.RoutingLogger
import dialogcontroller.DialogController
import dialoghelper.DialogHelper
import glideloader.BitmapLoader
import qualitydialog.QualityDialog

class ExportImageFragment : BaseViewDataBindingFragment<FragmentExportImageBinding>(), SaveCheckButtonGroup.OnCheckChangeListener {

    /**
     * newInstance stores the list under "DEFAULT_KEY", the key initViews reads back. QUALITY_KEY
     * is the MMKV key for the last custom quality.
     */
    companion object {
        const val QUALITY_KEY = "Export_Image_Quality_Key"
        fun newInstance(list: java.util.ArrayList<Parcelable>): ExportImageFragment = ExportImageFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList("DEFAULT_KEY", list)
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_export_image

    /**
     * Filled by initViews and cleared there first, so building the view again does not add the
     * sources twice; save iterates over a copy.
     */
    private val sourceList: ArrayList<ImageSource> by lazy {
        ArrayList()
    }
    /**
     * -1 with a null group means nothing is pending. onBeforeCheckChanged sets the pair when
     * checkUnlock returns true, and onResume consumes it.
     */
    private var pendingGroup: SaveCheckButtonGroup? = null
    private var pendingPosition = -1


    /**
     * Returns null when the bounds are unreadable, the source has no file, or any step throws.
     * CancellationException is rethrown so that cancelling the coroutine stops the loop in save
     * instead of counting as a failed image.
     */
    private suspend fun exportImage(mediaSource: ImageSource, exportParameter: ExportParameter): Uri? {
        try {
            val imageInfo = ImageInfo(mediaSource)
            if (imageInfo.isInvalid()) { return null }
            val file = mediaSource.resolveFile() ?: return null
            // Only the base name is kept, because the chosen format supplies the new suffix: if
            // getExtension gives "png" for "photo.png", the name becomes "photo", saved for
            // example as "photo.jpg".
            var fileName = file.name
            val extension = FileUtils.getExtension(file)
            if (extension.isNotEmpty()) {
                fileName = fileName.removeSuffix(".${extension}")
            }
            val scaledSize = imageInfo.scaledTo(exportParameter.maxSize)
            if (imageInfo.needsExport(exportParameter, scaledSize)) {
                // 尺寸变化或需要重新编码
                val builder = Glide.with(requireContext()).asBitmap().load(file)
                val bitmap = BitmapLoader.await(
                    BitmapLoader.submit(builder, scaledSize.width, scaledSize.height)
                ).getOrThrow()
                val uri = if (exportParameter.format == ExportFormat.FORMAT_HEIF) {
                    // HEIF需要特殊编码器
                    val tempFile = FileUtils.createCacheFile(fileName, exportParameter.extension)
                    // HEIF goes through RenderDrawContext into a cache file first, with quality
                    // fixed at 90 rather than exportParameter.quality, and that file is then
                    // handed to ImageSaver.saveFile.
                    val context = RenderDrawContext.Builder(
                        tempFile.absolutePath, scaledSize.width, scaledSize.height, 2
                    ).setQuality(90).build()
                    // The finally block closes the context even when start, addBitmap or stop
                    // throws, before the exception reaches the outer catch.
                    try {
                        context.start()
                        context.addBitmap(bitmap)
                        context.stop(0L)
                    } finally {
                        context.close()
                    }
                    ImageSaver.saveFile(
                        null, tempFile.absolutePath, fileName, ".${exportParameter.extension}"
                    )
                } else {
                    // JPEG/PNG使用标准压缩
                    val quality = exportParameter.quality
                    ImageSaver.saveBitmap(
                        bitmap, fileName, ".${exportParameter.extension}", quality
                    )
                }
                return uri
            } else {
                // 尺寸不变且无需重新编码，直接保存
                val uri = ImageSaver.saveFile(
                    filePath = file.absolutePath, fileName = fileName, suffix = ".${exportParameter.extension}"
                )
                return uri
            }
        } catch (e: Exception) {
            if (e is CancellationException) { throw e }
            return null
        }
    }

    /**
     * The export parameters are read on the main thread before launching, since they come from the
     * binding views. The job runs in viewLifecycleOwner's scope, so destroying the view cancels
     * it. invokeOnCompletion hides the loading view whether the job finishes, fails or is
     * cancelled.
     */
    private fun save() {
        showLoading()
        val exportParameter = getExportParameter()
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val list = ArrayList<ImageSource>(this@ExportImageFragment.getSources())
            var result = true
            // One failed image sets result to false, but the loop still tries the rest; the
            // success dialog only appears when every image returned a Uri.
            for (source in list) {
                val uri: Uri? = exportImage(source, exportParameter)
                if (uri == null) {
                    result = false
                }
            }
            // Runs whatever the outcome of the loop.
            UnlockHelper.requireInstance().getUnlockData().markChanged()
            withContext(Dispatchers.Main) {
                if (result) {
                    showResultDialog(_mActivity)
                } else {
                    ToastUtils.show(activity, R.string.save_result_fail, Toast.LENGTH_LONG)
                }
            }
        }.invokeOnCompletion {
            hideLoading()
        }
    }


    /**
     * format is taken straight from the format group's checkPosition, so the button order must
     * match the ExportFormat constants; the extension getter throws IllegalArgumentException for
     * any other value.
     */
    data class ExportParameter(
        val format: Int, val maxSize: Int, val quality: Int
    ) {
        val extension: String
            get() {
                return when (format) {
                    ExportFormat.FORMAT_JPG -> "jpg"
                    ExportFormat.FORMAT_PNG -> "png"
                    ExportFormat.FORMAT_HEIF -> "heif"
                    else -> throw IllegalArgumentException()
                }
            }
    }

    /**
     * With SOURCE retention, the annotation only groups the constants; the values are button
     * positions in the format group.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ExportFormat {
        companion object {
            const val FORMAT_JPG = 0
            const val FORMAT_PNG = 1
            const val FORMAT_HEIF = 2
        }
    }


    data class ImageInfo(
        var width: Int = 0, var height: Int = 0
    ) {
        /**
         * inJustDecodeBounds fills only outWidth and outHeight without allocating pixels; a source
         * that cannot be decoded leaves values that isInvalid rejects.
         */
        constructor(imageSource: ImageSource) : this() {
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            imageSource.decode(options)
            width = options.outWidth
            height = options.outHeight

        }

        fun isInvalid() = width <= 0 || height <= 0
        fun scaledTo(maxSize: Int): Size {
            return DimenUtils.scaleSize(width, height, maxSize)
        }

        /**
         * Example: original 1200x800, scaled size also 1200x800, JPG at quality 95. The sizes
         * match, and 95 != 100, so the image is re-encoded; as PNG the same image would be copied.
         */
        fun needsExport(
            exportParameter: ExportParameter, scaledSize: Size
        ): Boolean {
            return when {
                // Any size change forces a re-encode. At unchanged size, HEIF is always
                // re-encoded, PNG is copied, and JPG is re-encoded unless the quality is 100.
                !matchesSize(size = scaledSize) -> true

                else -> when (exportParameter.format) {
                    ExportFormat.FORMAT_HEIF -> true
                    ExportFormat.FORMAT_PNG -> false
                    ExportFormat.FORMAT_JPG -> exportParameter.quality != 100
                    else -> throw IllegalArgumentException()
                }
            }
        }

        fun matchesSize(size: Size) = size.width == width && size.height == height
    }

    /**
     * A UriSource is resolved through FileUtils2.uriToFile and a FileSource through its path; any
     * other base source gives null, which exportImage counts as a failure.
     */
    private fun ImageSource.resolveFile(): File? = when (val base = getBaseSource()) {
        is UriSource -> FileUtils2.uriToFile(base.uri)
        is FileSource -> File(base.path)
        else -> null
    }

    private fun getSources(): ArrayList<ImageSource> {
        return sourceList
    }

    /**
     * Position 2 of the quality group holds the custom value in content2; a user click on it opens
     * the dialog to edit that value.
     */
    override fun onCheckedButtonClick(group: SaveCheckButtonGroup, fromUser: Boolean, checkPosition: Int) {
        if (group.id == R.id.quality && fromUser && checkPosition == 2) {
            showQualityDialog(group.checkButton)
        }
    }

    // 实现接口方法 OnCheckChangeListener
    override fun onCheckSwitched(
        group: SaveCheckButtonGroup, fromUser: Boolean, unCheckPosition: Int, checkPosition: Int
    ) {
        when (group.id) {
            R.id.format -> {
                // Visibility only changes when JPG is left or entered, so switching between PNG
                // and HEIF keeps the quality group hidden.
                if (unCheckPosition == ExportFormat.FORMAT_JPG) {
                    binding.quality.visibility = View.GONE
                } else if (checkPosition == ExportFormat.FORMAT_JPG) {
                    binding.quality.visibility = View.VISIBLE
                }
            }

            R.id.quality -> {
                if (checkPosition == 2) {
                    showQualityDialog(group.checkButton)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Size position 0 caps the long side input at 2048, any other position passes Int.MAX_VALUE. A
     * missing or non-numeric content2 falls back to quality 60.
     */
    private fun getExportParameter(): ExportParameter {
        return ExportParameter(
            format = binding.format.checkPosition,
            maxSize = if (binding.size.checkPosition == 0) 2048 else Int.MAX_VALUE,
            quality = binding.quality.checkButton.content2?.toString()?.toIntOrNull() ?: 60
        )
    }

    /**
     * The dialog starts from the button's current value, or 60. The picked value is written to the
     * button and persisted under QUALITY_KEY only when isVip is true.
     */
    private fun showQualityDialog(checkButton: SaveCheckButton) {
        val value = checkButton.content2?.toString()?.toIntOrNull() ?: 60
        val dialog = QualityDialog(requireContext(), value) {
            checkButton.content2 = it.toString()
            if (AppSettings.getAccount().isVip()) {
                val kv = MMKV.defaultMMKV()
                kv.putInt(QUALITY_KEY, it)
            }
        }
        dialog.show()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.run {
            this@ExportImageFragment.setBackButton(back)
            getSources().clear()
            // Errors while reading the parcelables are swallowed; whatever was added before the
            // error stays in the list.
            try {
                val parcelableArrayList =
                    arguments?.getParcelableArrayList<Parcelable>("DEFAULT_KEY")
                if (parcelableArrayList != null) {
                    for (parcelable in parcelableArrayList) {
                        getSources().add(ImageSource.fromParcelable(parcelable))
                    }
                }
            } catch (e: Exception) {
            }
            // With no sources the fragment pops and returns before any listener or click handler
            // is set.
            if (getSources().isEmpty()) {
                this@ExportImageFragment.pop()
                return
            }
            run {
                // 加载上次质量
                if (AppSettings.getAccount().isVip()) {
                    // Defaults to 95 when nothing was stored, and is shown in quality button 2.
                    val q = MMKV.defaultMMKV().getInt(QUALITY_KEY, 95)
                    binding.quality.getButtonAt(2).content2 = q.toString()
                } else {
                    // 未检查到会员，清除
                    MMKV.defaultMMKV().remove(QUALITY_KEY)
                }
            }
            BaseActivity.setThrottledClickListener(btnSaveVip) {
                RoutingLogger.getInstance().module("User")
                    .page("UserVip").build().navigate()
            }
            BaseActivity.setThrottledClickListener(save) {
                this@ExportImageFragment.save()
            }
            val isVip = AppSettings.getAccount().isVip()
            format.setOnCheckChangeListener(this@ExportImageFragment)
            size.setOnCheckChangeListener(this@ExportImageFragment)
            quality.setOnCheckChangeListener(this@ExportImageFragment)
            // Called after the listeners are attached; onBeforeCheckChanged ignores changes that
            // are not from the user.
            if (isVip) {
                size.setCheck(1)
                quality.setCheck(1)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // 检查解锁
        val pg = pendingGroup
        // The range and isCheckable checks guard against a stale pair before it is used for
        // setCheck; the pair is cleared only when the position is applied.
        if (pg != null && pendingPosition in 0..2 && pg.isCheckable(pendingPosition)) {
            if (!UnlockHelper.checkUnlock(4, _mActivity, false)) {
                pg.setCheck(pendingPosition)
                pendingGroup = null
                pendingPosition = -1
            }
        }
    }

    override fun onBeforeCheckChanged(
        group: SaveCheckButtonGroup, fromUser: Boolean, unCheckPosition: Int, checkPosition: Int
    ): Boolean {

        if (!fromUser)
            return false


        // Every user change clears the pending pair first, so an older choice cannot be applied
        // later in onResume.
        pendingGroup = null
        pendingPosition = -1

        LogUtils.log(
            "test_", checkPosition, group.isCheckable(checkPosition)
        )

        if (group.isCheckable(checkPosition)) {
            val result = UnlockHelper.checkUnlock(4, _mActivity)
            if (result) {
                pendingGroup = group
                pendingPosition = checkPosition
            }
            return result
        }

        return false

    }


    /**
     * Confirm starts the main page and then dismisses the dialog; the dialog can also be
     * cancelled.
     */
    private fun showResultDialog(baseActivity: SupportActivity) {
        DialogHelper.withMessage(
            DialogBuildFactory(baseActivity)
                .createAlertBuilder()
                .setTitle(com.ralbenex.commont.R.string.dialog_tip), R.string.save_result_success
        ).setPositiveText(com.ralbenex.commont.R.string.dialog_confirm)
            .setNegativeText(R.string.back_main).build().setCancelable(true).setOnConfirm { controller: DialogController, _: TextView ->
                RoutingLogger.getInstance().page("MainActivity").module("Main")
                    .build().start()
                controller.dismiss()
            }.show()
    }

    override fun onVisible() {
        super.onVisible()
        // The saveGroupVip section is hidden each time the fragment becomes visible while isVip is
        // true.
        if (AppSettings.getAccount().isVip()) {
            binding.saveGroupVip.visibility = View.GONE
        }
    }


}
