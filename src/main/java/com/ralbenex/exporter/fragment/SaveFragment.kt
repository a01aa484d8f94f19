/*
 * Runs the export screen for an image. Once SaveViewModel has loaded the input, the code wires
 * size, quality and format buttons whose choices go to the view model, and it mirrors the view
 * model's size, quality and estimated file size through LiveData observers. Control starts in
 * initView: initViews fills the VIP-dependent views, then initData creates the view model,
 * attaches observers and calls loadImage. Button and list listeners are attached only in
 * loadImage's success callback. Locked choices go through requestSizeSwitch or requestSizeUnlock
 * and apply only in their callbacks. Share items end in shareCoroutine, which shares on an IO
 * coroutine and reports back on the main thread.
 */
package com.ralbenex.exporter.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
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
import com.ralbenex.commont.utils.ButtonGroup
import com.ralbenex.commont.utils.CheckGroupHelper
import com.zalnero.removal.R
import com.ralbenex.exporter.SaveActivity
import com.ralbenex.exporter.adapter.SaveFunctionAdapter
import com.ralbenex.exporter.adapter.SizeAdapter
import com.ralbenex.exporter.databinding.FragmentSaveBinding
import com.ralbenex.exporter.util.ShortDividerItemDecoration
import com.ralbenex.exporter.viewmodel.SaveViewModel
import com.tencent.mmkv.MMKV
import com.ralbenex.commont.dialog.LoadDialog
import export.EventBusHost
import hb.EffectSource
import report.EffectCache
import unnamed.ConfirmDialog
import unnamed.CustomQualityDialog
import unnamed.UnlockManager
import unnamed.UserCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.MediaScanner
import router.RoutingLogger
import s6.AdManager2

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
        // Built lazily on first access, which is in initClickListeners after loadImage succeeds,
        // so the binding and saveViewModel already exist here.
        ButtonGroup(0).let {
            it.add(getBinding().btnSaveSizeNormal)
            it.add(getBinding().btnSaveSizeMax)
            it.add(getBinding().btnSaveSizeCustomer)
            // Acts only on the release of the max-size button. Returning true consumes the touch
            // so the group does not check the button yet. Returning false lets the normal check
            // handling go on.
            it.setOnTouchListener { v, event ->
                if (v.id == getBinding().btnSaveSizeMax.id && event.action == MotionEvent.ACTION_UP) {
                    //点击最大尺寸
                    if (getBindingOrNull() == null) return@setOnTouchListener false
                    if (v.id == getBinding().btnSaveSizeMax.id) {
                        EffectCache.instance.setVipSource(7)
                    } else if (v.id == getBinding().btnSaveHighest.id) {
                        EffectCache.instance.setVipSource(8)
                    }
                    // When locked, the HD ratio is saved only after requestSizeSwitch calls back.
                    // Otherwise it is saved at once and the touch passes through.
                    if (saveViewModel.isLocked()) {
                        saveViewModel.requestSizeSwitch { saveViewModel.saveHdRatio {} }
                        return@setOnTouchListener true
                    }
                    saveViewModel.saveHdRatio {}
                }
                return@setOnTouchListener false
            }

            // 设置监听
            it.setOnCheckedChangeListener { view ->
                if (view.id == getBinding().btnSaveSizeNormal.id) {
                    // Choosing the normal size re-applies the view model's target width and height
                    // through applySize, which rolls the buttons back if the resize fails.
                    applySize(saveViewModel.targetWidth, saveViewModel.targetHeight)
                }
            }

            // The configured group is what the lazy property holds, so later reads of sizeGroup
            // reuse these listeners.
            return@let it
        }
    }
    /**
     * 导出规格对话框
     */
    private val exportDialog: EffectSource by lazy {
        // The lazy initializer runs once, so the dialog keeps the target width and height read on
        // its first show. A size chosen in it goes to showSizeConfirm before it is applied.
        EffectSource(
            _mActivity,
            saveViewModel.targetWidth,
            saveViewModel.targetHeight
        ) { width, height -> showSizeConfirm(width, height) }
    }
    /**
     * Quality buttons form one group. Highest needs unlocking while the view model is locked, and
     * custom opens the picker.
     */
    private val qualityGroup by lazy {
        ButtonGroup(0).let {
            it.add(getBinding().btnSaveMedium)
            it.add(getBinding().btnSaveHighest)
            it.add(getBinding().btnSaveQualityCustom)

            it.setOnTouchListener { v, event ->
                var isReturn = false
                // Only a release on the highest button while locked is intercepted. Every other
                // touch returns false and reaches the group.
                if (event.action == MotionEvent.ACTION_UP) {
                    if (v.id == getBinding().btnSaveHighest.id) {
                        if (saveViewModel.isLocked()) {
                            isReturn = true
                        }
                    }
                    if (isReturn) {
                        // Unlock is requested with 100. Success checks highest and failure falls
                        // back to medium, so one of the two always ends up checked.
                        saveViewModel.requestSizeUnlock(100,
                            { getBinding().btnSaveHighest.isChecked = true },
                            { getBinding().btnSaveMedium.isChecked = true })
                    }
                }
                return@setOnTouchListener isReturn
            }

            // 设置监听
            it.setOnCheckedChangeListener { view ->
                if (view.id == getBinding().btnSaveQualityCustom.id) {
                    showQualityPicker()
                }
            }
            // Check changes between highest and medium also go to CheckedChangeListener, which
            // asks the view model for the matching quality value.
            it.setOnCheckChangedListener(CheckedChangeListener(this@SaveFragment))
            return@let it
        }
    }
    /**
     * Assigned in initData after the exception check. If data is an exception, it is never set,
     * and any later read throws.
     */
    lateinit var saveViewModel: SaveViewModel
    /**
     * MMKV key under which the quality last chosen in the first picker session is stored.
     */
    private val qualityKey = "defaultQualityKey"

    /**
     * False until the first picker opens. That first picker seeds from MMKV, and later pickers
     * seed from the button's shown value.
     */
    private var pickerShown = false //是否弹出过选择质量
    /**
     * Replaced on every target-size emission. The nested actions read it through sizeAdapter() and
     * may see null before the first emission.
     */
    var sizeAdapter: SizeAdapter? = null
    /* *****************************************************************************
                              for ui
    ********************************************************************************/
    override fun getLayoutRes(): Int {
        return R.layout.fragment_save

    }

    private fun initFunctionList() {
        // Function items scroll horizontally. A click on an item leads to sharing through
        // unlockQuality and shareCoroutine.
        getBinding().rvSaveFunctions.layoutManager = LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false)
        getBinding().rvSaveFunctions.addItemDecoration(ShortDividerItemDecoration(_mActivity))
        getBinding().rvSaveFunctions.adapter = SaveFunctionAdapter()
    }

    private fun initClickListeners() {
        // Reading the lazy groups here forces them to be built, which attaches their touch and
        // check listeners.
        sizeGroup
        qualityGroup
        with(getBinding()) {
            btnSaveVip.setOnClickListener(this@SaveFragment)
            btnSaveJpg.setOnClickListener(this@SaveFragment)
            btnSavePng.setOnClickListener(this@SaveFragment)
            btnSaveHeic.setOnClickListener(this@SaveFragment)
            ivBack.setOnClickListener {
                this@SaveFragment.onBackPressedSupport()
            }

            // Quality touches open the picker on release. If locked, it opens only after
            // requestSizeSwitch calls back, on the main thread.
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
                // Returning true consumes every touch, so the button's own touch handling never
                // runs on it.
                return@setOnTouchListener true
            }
        }

        // 自定义尺寸
        getBinding().btnSaveSizeCustomer.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // Consuming the touch keeps the custom-size button from toggling itself. It
                // becomes checked only when applySize succeeds.
                exportDialog.show()
            }
            return@setOnTouchListener true
        }

        // 点击列表
        (getBinding().rvSaveFunctions.adapter as? SaveFunctionAdapter)?.let {
            it.setOnItemClickListener { adapter, _, position ->
                itemClicked = true
                // Marks the list as used so onDestroy skips the media scan. Special input hands
                // off to the EventBusHost. Other input goes to the unlock check with the item's
                // image resource, which shareCoroutine maps to a share channel.
                if (isSpecial) {
                    hideLoading()
                    (data as EventBusHost).dispatch()
                } else {
                    val items = (adapter as SaveFunctionAdapter).data
                    hideLoading()
                    // unlockQuality is launched on IO. It switches to Main itself before showing
                    // its dialog.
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
        saveViewModel.targetSizeLiveData.observe(this) {
            // Each new target size rebuilds the size adapter and layout manager from the view
            // model's current width and height.
            getBinding().btnSaveSizeNormal.setContent(it)
            sizeAdapter = SizeAdapter(saveViewModel.targetWidth, saveViewModel.targetHeight)
            getBinding().rvFormatSize.adapter = sizeAdapter
            getBinding().rvFormatSize.layoutManager = LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false)
            // 设置间隔
            if (getBinding().rvFormatSize.itemDecorationCount == 0) {
                // The spacing decoration is added only when none exists, because decorations would
                // stack across emissions.
                getBinding().rvFormatSize.addItemDecoration(SpaceItemDecoration(DimenUtils.dp2px(_mActivity, 12f)))
            }
            // 监听
            sizeAdapter?.setOnItemClickListener { _, _, position ->
                sizeAdapter?.let { adapter ->
                    saveViewModel.saveRatio(adapter.data[position].width, adapter.data[position].height,
                        {
                            // A successful size option checks the normal-size button and the
                            // clicked row. Failure refreshes the whole list.
                            getBinding().btnSaveSizeNormal.isChecked = true
                            // The selected row is stored on the adapter, and notifyDataSetChanged
                            // redraws every row so the previous selection clears.
                            adapter.selectedPosition = position
                            adapter.notifyDataSetChanged()
                        },
                        { adapter.notifyDataSetChanged() }
                    )
                }
            }
        }
        // 最大尺寸
        saveViewModel.originalSizeLiveData.observe(this) {
            // These observers use the fragment as lifecycle owner, so a value can arrive while the
            // view is gone. Each one returns early when there is no binding.
            if (getBindingOrNull() == null) return@observe
            if (it.isEmpty()) {
                // An empty original size hides the max-size option rather than showing blank text.
                getBinding().btnSaveSizeMax.visibility = View.GONE
            } else {
                getBinding().btnSaveSizeMax.setContent(it)
            }
        }

        // 自定义尺寸
        saveViewModel.resultSizeLiveData.observe(this) {
            if (getBindingOrNull() == null) return@observe
            getBinding().btnSaveSizeCustomer.setContent(it)
        }

        // 修改导出质量
        saveViewModel.qualityLiveData.observe(this) {
            if (getBindingOrNull() == null) return@observe
            getBinding().btnSaveQualityCustom.setContent(it)
        }

        // 当我的文件大小展示
        saveViewModel.sizeEstimateLiveData.observe(this) {

            if (getBindingOrNull() == null) return@observe

            // Bytes become MB, or KB when below 1 MB. For example, 524288 gives 0.5 MB, so it
            // becomes 512 KB and shows as "512.00" with "MB" replaced by "KB".
            var size = it / 1024f / 1024f // 单位M
            var isKb = false
            if (size < 1) {
                size = it / 1024f
                isKb = true
            }
            // A value that truncates to 0 shows the failure text. For example, 500 bytes is 0.49
            // KB.
            if (size.toInt() <= 0) {
                getBinding().tvSaveExportContent.text = StringUtils.getString(R.string.save_export_result_fail)
            } else {
                var exportSizeString = StringUtils.getString(R.string.save_export_result, String.format("%.2f", size))
                if (isKb) {
                    // Only the unit text in the formatted resource string is swapped. If the
                    // string contains no "MB", it stays as it is.
                    exportSizeString = exportSizeString.replace("MB", "KB")
                }
                getBinding().tvSaveExportContent.text = exportSizeString
            }
        }
    }


    /**
     * 质量选择
     */
    private fun showQualityPicker() {
        if (pickerShown) {
            // The next picker starts at the number shown on the custom button. If that text is not
            // an integer, it starts at the view model's current quality.
            var quality = getBinding().btnSaveQualityCustom.displayContent.toIntOrNull() ?: saveViewModel.currentQuality()
            CustomQualityDialog(_mActivity, quality) { selected ->
                saveViewModel.saveWithFormat(selected,
                    { getBinding().btnSaveQualityCustom.setContent(selected.toString()) },
                    { getBinding().btnSaveMedium.isChecked = true })
            }.show()
        } else {
            pickerShown = true
            // The first picker reads the stored quality, defaulting to 95 for a VIP user and 90
            // otherwise. Its choice is written back before the view model is asked to save.
            var quality =
                MMKV.defaultMMKV().decodeInt(qualityKey, if (UserCenter.instance.currentUser().isVip()) 95 else 90)
            CustomQualityDialog(_mActivity, quality) { selected ->
                MMKV.defaultMMKV().encode(qualityKey, selected)
                // On success the custom button shows the chosen number. On failure medium is
                // checked again.
                saveViewModel.saveWithFormat(selected,
                    { getBinding().btnSaveQualityCustom.setContent(selected.toString()) },
                    { getBinding().btnSaveMedium.isChecked = true })
            }.show()
        }
    }

    private fun applySize(width: Int, height: Int) {
        // Both callbacks may run after the view is destroyed, so they first check the binding.
        saveViewModel.resize(width, height, {
            getBindingOrNull() ?: return@resize
            getBinding().btnSaveSizeCustomer.isChecked = true
            // A successful size is also set on EffectSource so later dialogs use it.
            EffectSource.setWidth(width)
            EffectSource.setHeight(height)
        }, {
            getBindingOrNull() ?: return@resize
            // On failure the selection returns to the normal size and the custom button is
            // unchecked.
            getBinding().btnSaveSizeNormal.isChecked = true
            getBinding().btnSaveSizeCustomer.isChecked = false
        })
    }

    /**
     * Format buttons pass a code to setOutputFormat and set the description text. Only the JPEG
     * choice shows the JPEG-only option group. Choosing PNG or HEIC hides it.
     */
    override fun onClick(view: View) {
        with(getBinding()) {
            if (view == btnSaveVip) {
                //vip
                showVipPage()
            } else if (view == btnSaveJpg) {
                //jpeg
                saveGroupJpeg.visibility = View.VISIBLE
                // 保存页面，选择的jpeg格式
                EffectCache.instance.trackFormat("jpeg")
                saveViewModel.setOutputFormat(0)
                tvSaveFormatContent.setText(R.string.save_format_description_jpeg)
            } else if (view == btnSavePng) {
                // png
                saveGroupJpeg.visibility = View.GONE
                // 埋点 保存页面，选择的png格式
                EffectCache.instance.trackFormat("png")
                saveViewModel.setOutputFormat(1)
                tvSaveFormatContent.setText(R.string.save_format_description_png)
            } else if (view == btnSaveHeic) {
                // heic
                saveGroupJpeg.visibility = View.GONE
                // 埋点 保存页面，选择的heic格式
                EffectCache.instance.trackFormat("heic")
                saveViewModel.setOutputFormat(10103)
                tvSaveFormatContent.setText(R.string.save_format_description_format)
            }
        }
    }

    /**
     * Set by a function-list click. onDestroy reads it to decide on the scan.
     */
    private var itemClicked = false

    override fun onDestroy() {
        super.onDestroy()
        // The original URI is handed to MediaScanner only when no function item was clicked during
        // this fragment's life.
        if (!itemClicked) scanOriginUri()
    }

    override fun onBackPressedSupport(): Boolean {
        if (_mActivity is SaveActivity) {
            // When hosted by SaveActivity, back closes the whole activity before the base handling
            // runs.
            _mActivity.finish()
        }
        return super.onBackPressedSupport()
    }

    /**
     * 初始化数据
     */
    override fun initView(savedInstanceState: Bundle?) {
        // initViews must run first because initData may leave the screen before the binding is
        // used further.
        initViews()
        initData(savedInstanceState)
    }

    private fun initViews() {
        val binding = getBindingOrNull() ?: return
        with(binding) {
            // The three marker views and the VIP button follow imageView3, so all four show only
            // for a non-VIP user.
            imageView3.visibility = if (!UserCenter.instance.currentUser().isVip()) View.VISIBLE else View.GONE
            textView15.visibility = if (imageView3.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            textView16.visibility = if (imageView3.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            btnSaveVip.visibility = if (imageView3.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        }
    }


    private fun initData(savedInstanceState: Bundle?) {
        // Exception data means there is nothing to export, so the screen backs out before any view
        // model or ad work.
        if (data is Exception) {
            onBackPressedSupport()
            return
        }

        ImageHelper.expandTouchArea(getBinding().ivBack, DimenUtils.dp2px(requireContext(), 10f))
        AdManager2.showAd(this, AdDisplayPosition.Save)
        dismissLoading(false)
        // The view model must exist before observeViewModel and before the lazy groups or dialog
        // that read it.
        saveViewModel = ViewModelProvider(this).get(SaveViewModel::class.java)
        // 数据通知
        observeViewModel()

        saveViewModel.setPuzzleMode(puzzleMode ?: false)

        // loadImage's success flag tells whether to start on PNG. On failure, its message is shown
        // and the activity closes.
        saveViewModel.loadImage(_mActivity, data, format, {
            getBindingOrNull() ?: return@loadImage
            // The function list is built before initClickListeners, because the listener setup
            // looks up its adapter.
            initFunctionList()
            // 注册按钮监听
            initClickListeners()
            hideLoading()

            // Below Android P the HEIC button is made invisible. It keeps its layout space, so the
            // row does not shift.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                getBinding().btnSaveHeic.visibility = View.INVISIBLE
            }
            LogUtils.log("test_","------------>$it")
            // performClick goes through onClick, which sets the PNG format and description as a
            // user tap would.
            if (it) getBinding().btnSavePng.performClick()

            if (UserCenter.instance.currentUser().isVip()) {
                getBinding().tvSaveQualityContent.visibility = View.INVISIBLE
                // For a VIP user the quality caption is hidden, and after 250 ms the custom
                // quality button is clicked from code.
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(250)
                    getBinding().btnSaveQualityCustom.performClick()
                }
            }
        }, {
            onBackPressedClose(it)
        })
    }

    private fun showQuality(imgRes: Int) {
        // The share runs on an IO coroutine tied to the view lifecycle, so it is cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            shareCoroutine(imgRes)
        }
    }



    /**
     * 超出后尺寸提示
     */
    private fun showSizeConfirm(width: Int, height: Int) {
        // The size is applied only when the user confirms the oversize tip. No action is given for
        // cancel.
        ConfirmDialog(_mActivity, getString(R.string.v_dialog_oversize_tip), getString(R.string.dialog_confirm),
            { applySize(width, height) }, null).show()
    }


    /**
     * 解锁质量
     */
    private suspend fun unlockQuality(imgRes: Int) {
        // A VIP user shares at once. Anyone else first confirms a dialog: confirming shares and
        // cancelling only hides loading.
        if (UserCenter.instance.currentUser().isVip()) {
            hideLoading()
            showQuality(imgRes)
        } else {
            // The dialog is shown from a Main coroutine because this function is called on the IO
            // dispatcher.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                ConfirmDialog(_mActivity, getString(R.string.non_vip_sharing), getString(R.string.dialog_confirm),
                    { showQuality(imgRes) }, { hideLoading() }).show()
            }
        }
    }

    fun showVipPage() {
        EffectCache.instance.setVipSource(15)
        // Routes to the UserVip page in the User group after recording the VIP source.
        RoutingLogger.newRequest().group("User").path("UserVip").build().navigate()
    }

    /* *****************************************************************************
                              for view helper
    ********************************************************************************/
    private fun scanOriginUri() {
        // Does nothing when no original URI was given.
        originUri?.let {
            MediaScanner.scan(it, false)
        }
    }

    private fun onBackPressedClose(msg: String) {
        hideLoading()
        // The failure message is shown as a toast for 500, and then the hosting activity is
        // finished.
        ToastUtils.show(_mActivity, msg, 500)
        _mActivity.finish()
    }

    private fun onSaveResult(isSuccess: Boolean) {
        hideLoading()
        // Loading is hidden on both outcomes. The success ad appears only when the save succeeded.
        if (!isSuccess) {
            return
        }
        LogUtils.log("test_", "保存成功----------------------")
        AdManager2.showAd(this, AdDisplayPosition.SaveSuccess)
    }
    fun saveBitmap(bitmap: Bitmap) {
        // The bitmap is saved on IO, and the result is handled on Main, where onSaveResult touches
        // views.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            var isSuccess = saveViewModel.saveBitmap(bitmap, _mActivity)
            withContext(Dispatchers.Main) {
                onSaveResult(isSuccess)
            }
        }
    }

    private suspend fun shareCoroutine(icon: Int) {
        var result = false
        // Each known share icon records its channel name and calls share with a channel number
        // from 1 to 6. Any other icon leaves result false.
        when (icon) {
            R.mipmap.share_ins -> {
                EffectCache.instance.recordShare("ins")
                result = viewModel().share(_mActivity, 1)
            }

            R.mipmap.share_facebook -> {
                EffectCache.instance.recordShare("facebook")
                result = viewModel().share(_mActivity, 2)
            }

            R.mipmap.share_sina -> {
                EffectCache.instance.recordShare("sina")
                result = viewModel().share(_mActivity, 3)
            }

            R.mipmap.share_email -> {
                EffectCache.instance.recordShare("email")
                result = viewModel().share(_mActivity, 4)
            }

            R.mipmap.share_twitter -> {
                EffectCache.instance.recordShare("twitter")
                result = viewModel().share(_mActivity, 5)
            }

            R.mipmap.share_more -> {
                EffectCache.instance.recordShare("more")
                result = viewModel().share(_mActivity, 6)
            }
        }


        withContext(Dispatchers.Main) {
            // After a share, the view model may ask for a reset. Its settings are then cleared and
            // the buttons go back to normal size and medium quality.
            if (viewModel().needsReset()) {
                viewModel().resetSettings()
                binding<FragmentSaveBinding>().apply {
                    btnSaveSizeNormal.isChecked = true
                    btnSaveSizeCustomer.isChecked = false
                    btnSaveQualityCustom.isChecked = false
                    btnSaveMedium.isChecked = true
                    btnSaveHighest.isChecked = false
                    btnSaveQualityCustom.isChecked = false
                }
            }
        }
        // Runs after withContext returns, so the result is reported only once any reset is on
        // screen. It is reported on the main thread.
        withContext(Dispatchers.Main) { onShareResult(result) }
    }

    fun dismissDialog() {
    }

    private fun loadingDialog(): LoadDialog {
        // checkNotNull throws IllegalStateException when the base class has no loading dialog.
        return checkNotNull(getLoadDialog())
    }

    fun viewModel(): SaveViewModel {
        return saveViewModel
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> binding(): T {
        // Unchecked cast: callers must ask for FragmentSaveBinding, or the mismatch fails where
        // the value is used.
        return getBinding() as T
    }

    fun bindingOrNull(): FragmentSaveBinding? {
        return getBindingOrNull()
    }

    fun sizeAdapter(): SizeAdapter? {
        return sizeAdapter
    }

    class CancelAction(private val fragment: SaveFragment) {
        /**
         * Cancelling a confirm dialog only calls dismissDialog on the fragment.
         */
        fun onCancel(it: ConfirmDialog) {
            fragment.dismissDialog()
        }
    }

    class UnlockConfirmAction(private val fragment: SaveFragment) {
        fun onUnlockConfirmed(alertController: ConfirmDialog, textView: TextView) {
            // Confirming hides the loading dialog, records the event and opens unlocking on top,
            // on the main thread.
            fragment.dismissDialog()
            fragment.loadingDialog().hide()
            fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                EffectCache.instance.collect(9)
                UnlockManager.instance.launchUnlockOnTop()
            }
        }
    }

    class SizeConfirmAction(private val fragment: SaveFragment, private val size: Int) {
        /**
         * Confirming hides the loading dialog and applies the size through the one-argument
         * applySize.
         */
        fun onSizeConfirmed(alertController: ConfirmDialog, textView: TextView) {
            fragment.dismissDialog()
            fragment.loadingDialog().hide()
            fragment.applySize(size)
        }
    }

    class SizeResetAction(private val fragment: SaveFragment) : (Boolean) -> Unit {
        /**
         * Both branches clear the size list selection with -1 and redraw it. The flag only picks
         * custom or normal size as the checked button.
         */
        override fun invoke(isAutoSize: Boolean) {
            if (fragment.bindingOrNull() == null) {
                return
            }
            if (isAutoSize) {
                fragment.binding<FragmentSaveBinding>().run {
                    btnSaveSizeCustomer.isChecked = true
                    fragment.sizeAdapter()?.selectedPosition = -1
                    fragment.sizeAdapter()?.notifyDataSetChanged()
                }
            } else {
                fragment.binding<FragmentSaveBinding>().run {
                    btnSaveSizeNormal.isChecked = true
                    fragment.sizeAdapter()?.selectedPosition = -1
                    fragment.sizeAdapter()?.notifyDataSetChanged()
                }
            }
        }
    }

    class SizeSwitchAction(private val fragment: SaveFragment) : (Boolean) -> Unit {
        /**
         * Same steps as SizeResetAction: true checks custom size and false checks normal size, and
         * either one clears the list selection.
         */
        override fun invoke(isAutoSize: Boolean) {
            if (fragment.bindingOrNull() == null) {
                return
            }
            if (isAutoSize) {
                fragment.binding<FragmentSaveBinding>().run {
                    btnSaveSizeCustomer.isChecked = true
                    fragment.sizeAdapter()?.selectedPosition = -1
                    fragment.sizeAdapter()?.notifyDataSetChanged()
                }
            } else {
                fragment.binding<FragmentSaveBinding>().run {
                    btnSaveSizeNormal.isChecked = true
                    fragment.sizeAdapter()?.selectedPosition = -1
                    fragment.sizeAdapter()?.notifyDataSetChanged()
                }
            }
        }
    }

    class CheckedChangeListener(private val fragment: SaveFragment) : CheckGroupHelper.OnCheckChangedListener {
        override fun onCheckChanged(
            position: Int,
            currentCheckButton: CompoundButton,
            lastCheckButton: CompoundButton
        ) {
            // Checking highest requests quality 100, and its callback re-checks medium and
            // unchecks highest if the view still exists. Checking medium requests 60.
            when (currentCheckButton.id) {
                fragment.binding<FragmentSaveBinding>().btnSaveHighest.id -> {
                    fragment.viewModel().changeQuality(100) {
                        if (fragment.bindingOrNull() == null) {
                            return@changeQuality
                        }
                        fragment.binding<FragmentSaveBinding>().apply {
                            btnSaveMedium.isChecked = true
                            btnSaveHighest.isChecked = false
                        }
                    }
                }

                fragment.binding<FragmentSaveBinding>().btnSaveMedium.id -> {
                    fragment.viewModel().changeQuality(60) {}
                }
            }
        }
    }

    class CheckHighestAction(private val fragment: SaveFragment) : () -> Unit {
        override fun invoke() {
            update()
        }

        private fun update() {
            // Checks highest only while the view exists.
            if (fragment.bindingOrNull() == null) {
                return
            }
            fragment.binding<FragmentSaveBinding>().btnSaveHighest.isChecked =
                true
        }
    }

    class CheckMediumAction(private val fragment: SaveFragment) : () -> Unit {
        override fun invoke() {
            update()
        }

        private fun update() {
            // Checks medium through binding(), which relies on the view still existing.
            fragment.binding<FragmentSaveBinding>().btnSaveMedium.isChecked =
                true
        }
    }

    private fun onShareResult(success: Boolean) {
        // A share result is handled like a save result: loading is hidden, and an ad is shown only
        // on success.
        onSaveResult(success)
    }

    private fun applySize(size: Int) {
    }
}
