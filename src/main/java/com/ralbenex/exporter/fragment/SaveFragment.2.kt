package com.ralbenex.exporter.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.codeutils.ImageHelper
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.codeutils.StringUtils
import com.ralbenex.codeutils.ToastUtils
import com.ralbenex.commont.ad.AdDisplayPosition
import com.ralbenex.commont.base.fragment.BaseViewDataBindingFragment
import com.ralbenex.commont.decoration.SpaceItemDecoration
import com.ralbenex.commont.dialog.DialogBuildFactory
import com.ralbenex.commont.unlock.UnlockHelper
import com.ralbenex.commont.utils.ButtonGroup
import com.ralbenex.commont.utils.CallbackHolder
import com.ralbenex.exporter.R
import com.ralbenex.exporter.SaveActivity
import com.ralbenex.exporter.adapter.SaveFunctionAdapter
import com.ralbenex.exporter.adapter.SizeAdapter
import com.ralbenex.exporter.databinding.FragmentSaveBinding
import com.ralbenex.exporter.util.ShortDividerItemDecoration
import com.ralbenex.exporter.viewmodel.SaveViewModel
import com.tencent.mmkv.MMKV
import h7.setContentText
import hb.EffectSource
import hb.RenderDrawContext
import i4.Tracker
import i7.DialogController
import j4.DataCollector
import jb.ExporterHDExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import n3.MediaScanner
import nb.ResourceHolder
import s6.AdManager2
import s7.AppSettings
import sg.RoutingLogger

@SuppressLint("ClickableViewAccessibility")
class SaveFragment @JvmOverloads constructor(
    private val data: Any = RuntimeException(),
    private val originUri: Uri? = null,
    private val isSpecial: Boolean = false,
    private val format: Int = 99,
    private val puzzleMode: Boolean? = false
) : BaseViewDataBindingFragment<FragmentSaveBinding>(), View.OnClickListener {

    /* *****************************************************************************
                              for ui  
    ********************************************************************************/
    private val sizeGroup by lazy {
        val group = ButtonGroup(0).let {
            it.add(dataBinding.btnSaveSizeNormal)
            it.add(dataBinding.btnSaveSizeMax)
            it.add(dataBinding.btnSaveSizeCustomer)
            it.setOnTouchListener { v, event ->
                if (v.id == dataBinding.btnSaveSizeMax.id && event.action == MotionEvent.ACTION_UP) {
                    //点击最大尺寸
                    if (dataBindingOrNull == null) return@setOnTouchListener false
                    if (v.id == dataBinding.btnSaveSizeMax.id) {
                        DataCollector.setVipSource(7)
                    } else if (v.id == dataBinding.btnSaveHighest.id) {
                        DataCollector.setVipSource(8)
                    }
                    // When locked, saving runs only after the size switch is granted. Returning
                    // true consumes the touch, so the button does not become checked meanwhile.
                    if (saveViewModel.isLocked()) {
                        saveViewModel.requestSizeSwitch { saveViewModel.doSave() }
                        return@setOnTouchListener true
                    }
                    saveViewModel.doSave()
                }
                // False lets the group process the touch normally and check the button.
                return@setOnTouchListener false
            }

            // 设置监听
            it.setOnCheckedChangeListener { view ->
                if (view.id == dataBinding.btnSaveSizeNormal.id) {
                    applySize(saveViewModel.currentWidth(), saveViewModel.currentHeight())
                }
            }

            return@let it
        }
        group
    }
    /**
     * 导出规格对话框
     */
    private val exportDialog: EffectSource by lazy {
        // The dialog is built once, so it starts from the size current at its first use.
        EffectSource(
            _mActivity,
            saveViewModel.currentWidth(),
            saveViewModel.currentHeight()
        ) { width, height -> showSizeConfirm(width, height) }
    }
    private val qualityGroup by lazy {
        val group = ButtonGroup(0).let {
            it.add(dataBinding.btnSaveMedium)
            it.add(dataBinding.btnSaveHighest)
            it.add(dataBinding.btnSaveQualityCustom)

            // Touching the highest quality while locked is consumed and starts an unlock instead.
            // Success checks highest and failure falls back to medium.
            it.setOnTouchListener { v, event ->
                var isReturn = false
                if (event.action == MotionEvent.ACTION_UP) {
                    if (v.id == dataBinding.btnSaveHighest.id) {
                        if (saveViewModel.isLocked()) {
                            isReturn = true
                        }
                    }
                    if (isReturn) {
                        saveViewModel.requestSizeUnlock(100,
                            { dataBinding.btnSaveHighest.isChecked = true },
                            { dataBinding.btnSaveMedium.isChecked = true })
                    }
                }
                return@setOnTouchListener isReturn
            }

            // 设置监听
            it.setOnCheckedChangeListener { view ->
                if (view.id == dataBinding.btnSaveQualityCustom.id) {
                    showQualityPicker()
                }
            }
            return@let it
        }

        group
    }
    lateinit var saveViewModel: SaveViewModel
    private val qualityKey = "defaultQualityKey"

    private val nonVipDialog: DialogController by lazy {
        DialogBuildFactory(this)
            .createAlertBuilder()
            .setTitle(com.ralbenex.commont.R.string.v_dialog_title)
            .setContentText(R.string.non_vip_sharing)
            .setPositive(com.ralbenex.commont.R.string.dialog_confirm)
            .setMessage(R.string.save_sub_description_short)
            .setBackCancel(false)
            .setTouchCancel(false)
            .build()
            .setAutoDismiss(true)
    }
    /**
     * The first picker starts from the stored quality and saves the choice. Later pickers start
     * from the shown value and do not save it.
     */
    private var pickerShown = false //是否弹出过选择质量
    var sizeAdapter: SizeAdapter? = null
    /* *****************************************************************************
                              for ui
    ********************************************************************************/
    override fun getLayoutRes(): Int {
        return R.layout.fragment_save

    }

    private fun initFunctionList() {
        dataBinding.recyclerFunction.layoutManager = LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false)
        dataBinding.recyclerFunction.addItemDecoration(ShortDividerItemDecoration(_mActivity))
        dataBinding.recyclerFunction.adapter = SaveFunctionAdapter()
    }

    private fun initClickListeners() {
        // Reading the lazy groups forces them to be built, which is what attaches their touch and
        // checked listeners.
        sizeGroup
        qualityGroup
        with(dataBinding) {
            btnSaveVip.setOnClickListener(this@SaveFragment)
            btnSaveJpeg.setOnClickListener(this@SaveFragment)
            btnSavePng.setOnClickListener(this@SaveFragment)
            btnSaveHeic.setOnClickListener(this@SaveFragment)
            ivBack.setOnClickListener {
                this@SaveFragment.onBackPressed()
            }

            // Every touch is consumed, so this button's checked state changes only through the
            // selectQuality callbacks.
            btnSaveQualityCustom.setOnTouchListener { _, event ->
                //   质量
                if (event.action == MotionEvent.ACTION_UP) {
                    if (saveViewModel.isLocked() == false) {
                        showQualityPicker()
                    } else {
                        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                            saveViewModel.requestSizeSwitch { showQualityPicker() }
                        }
                    }

                }
                return@setOnTouchListener true
            }
        }

        // 自定义尺寸
        dataBinding.btnSaveSizeCustomer.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                exportDialog.show()
            }
            return@setOnTouchListener true
        }

        // 点击列表
        (dataBinding.recyclerFunction.adapter as? SaveFunctionAdapter)?.let {
            // Setting itemClicked stops onDestroy from scanning the original Uri.
            it.setOnItemClickListener { adapter, _, position ->
                itemClicked = true
                // In special mode, data must be an ExporterHDExecutor, or the cast throws.
                if (isSpecial) {
                    dismissProgress()
                    (data as ExporterHDExecutor).dispatch()
                } else {
                    val items = (adapter as SaveFunctionAdapter).data
                    dismissProgress()
                    UnlockHelper.hideDialog()
                    UnlockHelper.setUnlockType(4)
                    UnlockHelper.dismissDialogs()
                    // unlockQuality runs on IO. Its non-VIP branch switches back to Main before
                    // showing the dialog.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        unlockQuality(items[position].imgRes)
                    }
                }
            }
        }
    }
    /* *****************************************************************************
                              for call back
    ********************************************************************************/

    /**
     * 数据通知改变，刷新
     */
    private fun observeViewModel() {
        // 尺寸option
        saveViewModel.sizeLabels.observe(this) {
            // The size adapter is rebuilt from the current width and height each time the labels
            // change.
            dataBinding.btnSaveSizeNormal.setContent(it)
            sizeAdapter = SizeAdapter(saveViewModel.currentWidth(), saveViewModel.currentHeight())
            dataBinding.recyclerSize.adapter = sizeAdapter
            dataBinding.recyclerSize.layoutManager = LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false)
            // 设置间隔
            dataBinding.recyclerSize.addItemDecoration(SpaceItemDecoration(DimenUtils.dp(_mActivity, 12f)))
            // 监听
            sizeAdapter?.setOnItemClickListener { _, _, position ->
                sizeAdapter?.let { adapter ->
                    saveViewModel.applySizeOption(adapter.data[position].width, adapter.data[position].height,
                        {
                            // A successful size option checks the normal-size button and refreshes
                            // only the clicked item. Failure refreshes the whole list.
                            dataBinding.btnSaveSizeNormal.isChecked = true
                            adapter.notifyItemChanged(position)
                        },
                        { adapter.notifyDataSetChanged() }
                    )
                }
            }
        }
        // 最大尺寸
        saveViewModel.maxLabels.observe(this) {
            if (dataBindingOrNull == null) return@observe
            // An empty label means no max size is offered, so the button is hidden.
            if (it.isEmpty()) {
                dataBinding.btnSaveSizeMax.visibility = View.GONE
            } else {
                dataBinding.btnSaveSizeMax.setContent(it)
            }
        }

        // 自定义尺寸
        saveViewModel.customLabels.observe(this) {
            if (dataBindingOrNull == null) return@observe
            dataBinding.btnSaveSizeCustomer.setContent(it)
        }

        // 修改导出质量
        saveViewModel.normalLabels.observe(this) {
            if (dataBindingOrNull == null) return@observe
            dataBinding.btnSaveQualityCustom.setContent(it)
        }

        // 当我的文件大小展示
        saveViewModel.fileSize.observe(this) {

            if (dataBindingOrNull == null) return@observe

            // it is a byte count: 3,145,728 gives 3.00 MB, 524,288 gives 0.5 MB so it switches to
            // 512.00 KB, and 800 gives 0.78 KB, which truncates to 0 and shows the failure text.
            var size = it / 1024f / 1024f // 单位M
            var isKb = false
            if (size < 1) {
                size = it / 1024f
                isKb = true
            }
            if (size.toInt() <= 0) {
                dataBinding.tvExportResult.text = StringUtils.getString(R.string.save_export_result_fail)
            } else {
                var exportSizeString = StringUtils.formatString(R.string.save_export_result, String.format("%.2f", size))
                if (isKb) {
                    // This relies on the save_export_result string containing the literal unit
                    // "MB".
                    exportSizeString = exportSizeString.replace("MB", "KB")
                }
                dataBinding.tvExportResult.text = exportSizeString
            }
        }
    }


    /**
     * 质量选择
     */
    private fun showQualityPicker() {
        if (pickerShown) {
            // A label that is not a number falls back to the view model's current quality.
            var quality = dataBinding.btnSaveQualityCustom.displayContent.toIntOrNull() ?: saveViewModel.currentQuality()
            RenderDrawContext(_mActivity, quality) { selected ->
                saveViewModel.selectQuality(selected,
                    { dataBinding.btnSaveQualityCustom.setContent(selected.toString()) },
                    { dataBinding.btnSaveMedium.isChecked = true })
            }.show()
        } else {
            pickerShown = true
            var quality =
                MMKV.defaultMMKV().decodeInt(qualityKey, if (AppSettings.config().isVip()) 95 else 90)
            RenderDrawContext(_mActivity, quality) { selected ->
                MMKV.defaultMMKV().encode(qualityKey, selected)
                saveViewModel.selectQuality(selected,
                    { dataBinding.btnSaveQualityCustom.setContent(selected.toString()) },
                    { dataBinding.btnSaveMedium.isChecked = true })
            }.show()
        }
    }

    private fun applySize(width: Int, height: Int) {
        // Success checks custom size and stores the size on EffectSource. Failure reverts to
        // normal size.
        saveViewModel.setSize(width, height, {
            // The callback may run after the view is gone, so it does nothing without a binding.
            dataBindingOrNull ?: return@setSize
            dataBinding.btnSaveSizeCustomer.isChecked = true
            EffectSource.setWidth(width)
            EffectSource.setHeight(height)
        }, {
            dataBindingOrNull ?: return@setSize
            dataBinding.btnSaveSizeNormal.isChecked = true
            dataBinding.btnSaveSizeCustomer.isChecked = false
        })
    }

    override fun onClick(v: View) {
        var view = v
        with(dataBinding) {
            // Only JPEG shows the quality panel. PNG and HEIC hide it because they are sent
            // without a quality setting.
            if (view == btnSaveVip) {
                //vip
                showVipPage()
            } else if (view == btnSaveJpeg) {
                //jpeg
                layoutQuality.visibility = View.VISIBLE
                // 保存页面，选择的jpeg格式
                Tracker.trackFormat("jpeg")
                saveViewModel.setFormat(0)
                tvFormatDescription.setText(R.string.save_format_description_jpeg)
            } else if (view == btnSavePng) {
                // png
                layoutQuality.visibility = View.GONE
                // 埋点 保存页面，选择的png格式
                Tracker.trackFormat("png")
                saveViewModel.setFormat(1)
                tvFormatDescription.setText(R.string.save_format_description_png)
            } else if (view == btnSaveHeic) {
                // heic
                layoutQuality.visibility = View.GONE
                // 埋点 保存页面，选择的heic格式
                Tracker.trackFormat("heic")
                saveViewModel.setFormat(10103)
                tvFormatDescription.setText(R.string.save_format_description_format)
            }
        }
    }

    private var itemClicked = false

    /**
     * Without an item click, the original Uri is scanned on destroy so the media store picks it
     * up.
     */
    override fun onDestroy() {
        super.onDestroy()
        CallbackHolder.setCallback(null)
        if (!itemClicked) scanOriginUri()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        ResourceHolder.release(null)
    }

    /**
     * The hosting SaveActivity is finished before the default back handling runs.
     */
    override fun onBackPressed(): Boolean {
        if (_mActivity is SaveActivity) {
            _mActivity.finish()
        }
        return super.onBackPressed()
    }

    /**
     * 初始化数据
     */
    override fun initViews() {
        super.initViews()
        val binding = dataBindingOrNull ?: return
        with(binding) {
            // Promotional views follow imageView3, which is visible only for non-VIP users.
            imageView3.visibility = if (!AppSettings.config().isVip()) View.VISIBLE else View.GONE
            textView15.visibility = if (imageView3.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            textView16.visibility = if (imageView3.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            btnSaveVip.visibility = if (imageView3.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        // The default constructor argument is a RuntimeException, so a fragment created without
        // arguments has nothing to export and closes straight away.
        if (data is Exception) {
            onBackPressed()
            return
        }

        ImageHelper.expandTouchArea(dataBinding.ivBack, DimenUtils.dp(requireContext(), 10f))
        AdManager2.showAd(this, AdDisplayPosition.Save)
        setLoading(false)
        // The view model has to exist before observeViewModel. Observers use the fragment's
        // lifecycle, so each handler checks the binding itself.
        saveViewModel = ViewModelProvider(this).get(SaveViewModel::class.java)
        // 数据通知
        observeViewModel()

        // A null puzzleMode counts as false.
        saveViewModel.setPuzzleMode(puzzleMode ?: false)

        // Listeners are registered only in this success callback, so the buttons do nothing until
        // the data has loaded. The failure callback shows the message and finishes the activity.
        saveViewModel.loadData(_mActivity, data, format, {
            dataBindingOrNull ?: return@loadData
            initFunctionList()
            // 注册按钮监听
            initClickListeners()
            hideLoading()

            // HEIC is offered only from API 28. INVISIBLE keeps its layout space.
            if (Build.VERSION.SDK_INT < 28) {
                dataBinding.btnSaveHeic.visibility = View.INVISIBLE
            }
            LogUtils.log("test_","------------>$it")
            // A true result preselects PNG. performClick runs onClick, so the format is set as if
            // the user had tapped it.
            if (it) dataBinding.btnSavePng.performClick()

            // VIP users get no tip, and the custom-quality button is clicked automatically 250 ms
            // after loading.
            if (AppSettings.config().isVip()) {
                dataBinding.tvVipTip.visibility = View.INVISIBLE
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(250)
                    dataBinding.btnSaveQualityCustom.performClick()
                }
            }
        }, {
            onBackPressedClose(it)
        })
    }

    private fun showQuality(imgRes: Int) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            saveViewModel.shareTo(_mActivity, imgRes)
        }
    }



    /**
     * 超出后尺寸提示
     */
    private fun showSizeConfirm(width: Int, height: Int) {
        // The size is applied only when the oversize warning is confirmed.
        val dialog = DialogBuildFactory(this@SaveFragment).createOversizeDialog()
        dialog.setConfirmListener { _, _ ->
            applySize(width, height)
            dialog.dismiss()
        }.show()
    }


    /**
     * 解锁质量
     */
    private suspend fun unlockQuality(imgRes: Int) {
        // VIP users share directly. Others see a dialog where confirm shares, unlock opens the VIP
        // page and cancel only hides loading.
        if (AppSettings.config().isVip()) {
            hideLoading()
            showQuality(imgRes)
        } else {
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                nonVipDialog.setConfirmListener { _, _ -> showQuality(imgRes) }
                    .setUnlockListener { _, _ -> showVipPage() }
                    .setCancelListener { hideLoading() }
                    .show()
            }
        }
    }

    fun showVipPage() {
        DataCollector.setVipSource(15)
        RoutingLogger.get().group("User").path("UserVip").build().navigate()
    }

    /* *****************************************************************************
                              for view helper
    ********************************************************************************/
    private fun scanOriginUri() {
        originUri?.let {
            MediaScanner.scan(it, false)
        }
    }

    private fun onBackPressedClose(msg: String) {
        hideLoading()
        // The toast is shown before finishing, so it stays visible after the activity closes.
        ToastUtils.show(_mActivity, msg, 500)
        _mActivity.finish()
    }

    /**
     * The success ad appears only after a successful save. Loading is hidden either way.
     */
    private fun onSaveResult(isSuccess: Boolean) {
        hideLoading()
        if (!isSuccess) {
            return
        }
        LogUtils.log("test_", "保存成功----------------------")
        AdManager2.showAd(this, AdDisplayPosition.SaveSuccess)
    }
    /**
     * This needs a live view, because viewLifecycleOwner throws without one. The save runs on IO
     * and the result is handled on Main.
     */
    fun saveBitmap(bitmap: Bitmap) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            var isSuccess = saveViewModel.saveImage(bitmap, _mActivity)
            withContext(Dispatchers.Main) {
                onSaveResult(isSuccess)
            }
        }
    }
}
