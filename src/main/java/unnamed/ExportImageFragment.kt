/*
 * Lets the user pick export format, quality and size for the images passed in the fragment
 * arguments, and exports one image at a time by copying its source file or by rescaling and
 * re-encoding it. The option groups report back to this fragment through SaveCheckListener. A
 * VIP-only choice that raises an unlock tip is kept in pendingGroup and pendingIndex, and onResume
 * applies it later. exportImage reads the bounds, resolves a File and computes the target size,
 * then copies the file, writes HEIF or saves the bitmap.
 */
package unnamed

import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.view.View
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.source.FileSource
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.source.UriSource
import com.ralbenex.exporter.databinding.FragmentExportImageBinding
import com.ralbenex.exporter.widget.button.SaveCheckButton
import com.ralbenex.exporter.widget.button.SaveCheckButtonGroup
import com.bumptech.glide.Glide
import com.zalnero.removal.R
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.util.concurrent.CancellationException

internal class ExportImageFragment : ViewBindingFragment<FragmentExportImageBinding>() , SaveCheckListener {

    /**
     * Holds the VIP-only choice that raised an unlock tip, so onResume can apply it once the tip
     * no longer needs showing; -1 means nothing is pending.
     */
    private var pendingGroup: SaveCheckButtonGroup? = null
    private var pendingIndex: Int = -1

    private val selectedImages by lazy {
        ArrayList<ImageSource>()
    }

    override fun onEnterAnimationEnd() {
        super.onEnterAnimationEnd()

        if (UserCenter.defaultValue.getInstance().isVip()) {
            binding.tag.visibility = View.GONE
        }
    }

    override fun onBindContent(data: FragmentExportImageBinding) {
        super.onBindContent(data)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setBackView(binding.back)

        // Cleared first so a repeated initView does not append the same images twice.
        selectedImages.clear()

        // Any failure while reading or converting the arguments is swallowed, which leaves the
        // list empty or only partly filled.
        try {
            arguments?.getParcelableListCompat("DEFAULT_KEY", Parcelable::class.java)?.forEach {
                selectedImages.add(ImageSourceUtils.toImageSource(it))
            }
        } catch (_: Exception) {
        }

        // With nothing to export, the fragment closes itself and the rest of the setup is skipped.
        if (selectedImages.isEmpty()) {
            popCurrent()
            return
        }

        if (AppConfig.instance.isReviewAppSwitch()) {
            UnlockManager.instance.tryUnlockFunction(supportActivity) { }
        }

        val formatGroup = binding.format
        val qualityGroup = binding.quality

        if (UserCenter.defaultValue.getInstance().isVip()) {
            // Index 2 is the custom-quality button. Its second content holds the stored value, or
            // 95 when nothing was saved, and showQualityDialog later reads the value back from
            // there.
            val quality = MMKV.defaultMMKV().getInt("Export_Image_Quality_Key", 95)
            qualityGroup.getButtonAt(2).setContent2(quality.toString())
        } else {
            // 对于非VIP 不使用mmkv中缓存的值
            MMKV.defaultMMKV().remove("Export_Image_Quality_Key")
        }

        BaseActivity.Companion.bindClick(binding.title, TitleClickAction())
        BaseActivity.Companion.bindClick(binding.save, SaveClickAction(this))

        val isVip = UserCenter.defaultValue.getInstance().isVip()

        binding.size.setOnCheckChangeListener(this)
        formatGroup.setOnCheckChangeListener(this)
        qualityGroup.setOnCheckChangeListener(this)

        if (isVip) {
            // 默认选择：格式(中)、质量(中)
            formatGroup.setCheck(1)
            qualityGroup.setCheck(1)
        }

    }

    override fun shouldCheck(group: SaveCheckButtonGroup, fromUser: Boolean, index: Int) : Boolean{
        // Programmatic checks return false at once and leave any pending choice untouched, while
        // user checks reset it first.
        if (!fromUser) return false

        pendingGroup = null
        pendingIndex = -1

        logcat("test_", index, group.getButtonAt(index).needVip)

        // For a VIP-only button the unlock tip decides the result. When the tip appears, the
        // choice is saved as pending and true is returned; otherwise false is returned.
        if (group.getButtonAt(index).needVip) {
            val shown = UnlockManager.instance.tryShowUnlockTip(4, supportActivity,true)
            if ( shown ) {
                pendingGroup = group
                pendingIndex = index
            }
            return shown
        }
        return false
    }

    override fun onCheckChanged(group: SaveCheckButtonGroup, fromUser: Boolean, index: Int) {
        // 质量选中了自定义，弹出质量设置弹框
        if (group.id == R.id.quality && fromUser && index == 2) {
            showQualityDialog(group.getCheckButton())
        }
    }

    override fun onSelectionChanged(group: SaveCheckButtonGroup, fromIndex: Int, toIndex: Int) {
        when (group.id) {
            R.id.format -> {
                // 切换格式时隐藏或显示质量选项
                if (fromIndex == 0) {
                    binding.quality.visibility = View.GONE
                } else if (toIndex == 0) {
                    binding.quality.visibility = View.VISIBLE
                }
            }

            R.id.quality -> {
                // 质量选中了自定义，弹出质量设置弹框
                if (toIndex == 2) {
                    showQualityDialog(group.getCheckButton())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        pendingGroup?.let { group ->
            if (pendingIndex in 0..2) {
                val button = group.getButtonAt(pendingIndex)
                if (button.needVip) {
                    // The tip is asked for again with false as the last argument. When it is not
                    // shown, the saved index is checked on the group and the pending state is
                    // cleared; otherwise the choice stays pending for the next resume.
                    val shown = UnlockManager.instance.tryShowUnlockTip(4, supportActivity,false)
                    if ( !shown ) {
                        group.setCheck(pendingIndex)
                        pendingGroup = null
                        pendingIndex = -1
                    }
                }
            }
        }

    }

    /**
     * 质量选中了自定义，弹出质量设置弹框
     */
    private fun showQualityDialog(button: SaveCheckButton) {
        // A missing or non-numeric value opens the dialog at 60, and the chosen value is written
        // back into the same button.
        val value = button.getContent2()?.toString()?.toIntOrNull() ?: 60

        CustomQualityDialog(requireContext(), value) {
            button.setContent2(it)
        }.show()
    }

    override fun getLayoutId() = R.layout.fragment_export_image

    /**
     * 按导出参数导出单个图片源
     * @param source 图片源
     * @param parameter 导出参数
     * @return 导出的文件，失败返回 null
     */
    suspend fun exportImage(
        source: ImageSource,
        parameter: ExportParameter
    ): File? {
        try {
            // 解码图片获取尺寸
            val options = BitmapFactory.Options().apply {
                // Only the dimensions are read here and no pixels are decoded; a source that
                // yields no positive width and height gives null.
                inJustDecodeBounds = true
            }
            source.decode(options)

            if (options.outWidth <= 0 || options.outHeight <= 0) {
                return null
            }

            // 获取基础文件
            val baseSource = source.baseSource
            // Only Uri and file sources can be exported. Any other base source, or a Uri that
            // yields no File, returns null.
            val sourceFile = when (baseSource) {
                is UriSource -> UriUtils.toFile(baseSource.uri)
                is FileSource -> File(baseSource.path)
                else -> null
            } ?: return null

            // The extension is stripped so that output names are built from the bare name; for
            // example, photo.jpg becomes photo.
            var fileName = sourceFile.name
            val ext = FileUtils.getExtension(sourceFile)
            if (ext.isNotEmpty()) {
                fileName = fileName.removeSuffix(".$ext")
            }

            // 计算输出尺寸
            val size = parameter.maxSize

            // An image within maxSize on both sides keeps its size; otherwise the longer side is
            // set to maxSize and the other side is scaled to match. For 4000x3000 with maxSize
            // 2000, the ratio is 0.5 and the result is 2000x1500. A square 3000x3000 image takes
            // the height branch and becomes 2000x2000.
            val newSize = if (options.outWidth <= size && options.outHeight <= size) {
                Size(options.outWidth, options.outHeight)
            } else {
                if (options.outWidth > options.outHeight) {
                    val ratio = size.toFloat() / options.outWidth.toFloat()
                    val height = MathUtil2.roundToInt(options.outHeight * ratio)
                    Size(size, height)
                } else {
                    val ratio = size.toFloat() / options.outHeight.toFloat()
                    val width = MathUtil2.roundToInt(options.outWidth * ratio)
                    Size(width, size)
                }
            }

            // 尺寸不变时，部分格式直接复制原文件
            if (newSize.width == options.outWidth && newSize.height == options.outHeight) {
                when (parameter.format) {
                    // When the size is unchanged, format 0 is copied untouched only at quality
                    // 100, format 1 is always copied, and format 2 falls through to re-encoding.
                    // Any other format value throws, which the catch turns into null.
                    0 -> {
                        if (parameter.quality == 100) {
                            return runBlockingWithContext(Dispatchers.IO, CopyFileTask(".${parameter.getExtension()}", sourceFile.absolutePath, fileName))
                        }
                    }

                    1 -> return runBlockingWithContext(Dispatchers.IO, CopyFileTask(".${parameter.getExtension()}", sourceFile.absolutePath, fileName))
                    2 -> {
                        // HEIF 需要重新编码
                    }
                    else -> throw IllegalArgumentException()
                }
            }

            // Glide loads the bitmap at the target size and the result is awaited; getOrThrow
            // rethrows a load failure so that it ends up in the catch below.
            val target = BitmapAwaitTarget(newSize.width, newSize.height)
            Glide.with(requireContext())
                .asBitmap().load(sourceFile)
                .addListener(target).into(target)
            val bitmap = BitmapAwaitTarget.await(target).getOrThrow()
            // HEIF 格式先写入临时文件再导出，其它格式直接保存位图
            val returnFile = when (parameter.format) {
                2 -> {
                    val tempFile = FileUtils.createTempFile(fileName,parameter.getExtension())
                    // 将 Bitmap 保存为 HEIF 文件
                    if (Build.VERSION.SDK_INT < 28){
                        throw Exception("heif not support")
                    }

                    val heifOption = HeifOption(tempFile.absolutePath, newSize.width, newSize.height)
                    heifOption.setQuality(90)
                    val writer = heifOption.build()
                    // The writer is started, given the single bitmap, stopped and closed in this
                    // order, and only then is its temp file copied to the output under fileName.
                    writer.start()
                    writer.addBitmap(bitmap)
                    writer.stop()
                    writer.close()

                    runBlockingWithContext(Dispatchers.IO, CopyFileTask(".${parameter.getExtension()}", tempFile.absolutePath, fileName))
                }

                else -> {
                    // Other formats go through DenoiseAndSaveTask on the IO dispatcher with the
                    // chosen quality; a null bitmap gives a null result.
                    bitmap?.let {
                        runBlockingWithContext(
                            Dispatchers.IO,
                            DenoiseAndSaveTask(
                                suffix = ".${parameter.getExtension()}",
                                imageResource = it,
                                quality = parameter.quality,
                                fileName = fileName,
                            )
                        )
                    }
                }
            }

            return returnFile
        } catch (e: Exception) {
            e.printStackTrace()
            // Cancellation is rethrown so the calling coroutine still stops; every other exception
            // is printed and turned into null.
            if (e is CancellationException) throw e
            return null
        }
    }


}
