/*
 * Bottom-sheet color picker that keeps one shared color in binding.colorPreview and routes its
 * inputs into it: a grid, a spectrum and a swatch list under three tabs, RGB and alpha seek bars,
 * decimal and hex text fields, and an optional on-screen pencil. Observers registered on the
 * preview's observable push each change back out to the seek bars, text fields, grid and spectrum.
 * Text input passes through per-field filters that are switched with setMuted while sliders, touch
 * tracking or another field drive the color. Views are wired once per view lifecycle from
 * onResume, and the listener gets the RGBA color on confirm.
 */
package com.ralbenex.commont.widget.colorpicker

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.Range
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import colorobserver.EditTextColorObserver
import colorobserver.OnColorPickListener
import colorobserver.OnColorSeekBarChangeListener
import colorobserver.RenderDrawContext
import colorobserver.SeekBarColorObserver
import colorutil.SliderState
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.R
import com.ralbenex.commont.databinding.DialogColorPickerBinding
import com.ralbenex.commont.widget.colorpicker.widget.ColorSeekBar
import com.ralbenex.commont.widget.colorpicker.widget.ColorViewPagerHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import inputfilter.EffectClassification
import inputfilter.EffectSource
import inputfilter.HexInputFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pencil.EffectRenderer
import tabindicator.SwipeState

// 底部颜色选择组件.

class ColorPickerDialog(private val canPickColor: Boolean = true) : BottomSheetDialogFragment(),
    OnColorSeekBarChangeListener,
    SwipeState.OnTabSelectedListener,
    RenderDrawContext, View.OnFocusChangeListener {

    /**
     * Receives onCancel from the cancel button and onConfirm with
     * binding.colorPreview.getRGBAColor() from the confirm button.
     */
    var listener: OnColorPickListener? = null

    private lateinit var binding: DialogColorPickerBinding

    /**
     * Set after setupViews runs in onResume and cleared in onDestroyView, so a recreated view is
     * wired again but a plain resume is not.
     */
    private var viewsReady = false

    /**
     * The panel of the selected tab; starts as the grid to match currentPosition 0.
     */
    private lateinit var currentColorView: View

    /**
     * The field that last gained focus; cleared before sliders or tab switches take over so its
     * focus-loss cleanup runs first.
     */
    private var focusedEditText: EditText? = null

    private var currentPosition = 0

    private lateinit var colorViewPagerHelper: ColorViewPagerHelper

    /**
     * Filled by bindFilters in the order red, green, blue, alpha, hex; must be set before any
     * focus change or tracking callback uses it.
     */
    private lateinit var filters: Array<EffectSource<*>>

    private var pencilView: EffectRenderer? = null

    /**
     * Last value passed to setFiltersEnabled; true means every filter was given setMuted(true).
     */
    private var filtersEnabled = false

    private var filtersPaused = false

    private var hiding = false

    private fun setupViews() {
        LogUtils.log("dlg", "lazyView")
        // Created here rather than at construction because it needs the inflated binding.
        colorViewPagerHelper = ColorViewPagerHelper(binding.colorListView, binding.colorListIndicator)

        (binding.root.parent as? ViewGroup)?.let { group ->
            group.post {
                group.setBackgroundColor(0)
            }
        }

        SliderState.setupIndicator(binding.magicIndicator, R.array.SelectionColorList, this)
        currentColorView = binding.colorGrid

        // Posted so the peek height uses the root's height after layout instead of zero.
        binding.root.post {
            (dialog as? BottomSheetDialog)?.behavior?.setPeekHeight(binding.root.height)
        }

        // The spectrum is sized from the grid because both occupy the same slot and tabs swap
        // their visibility.
        binding.colorGrid.post {
            binding.spectrumView.setup(binding.colorGrid.width, binding.colorGrid.height, lifecycleScope)
        }

        // The alpha field holds 0 to 100, hence the percent suffix.
        binding.alphaEd.setSuffix("%")
        binding.alphaEd.setSuffixTextColor(binding.alphaEd.textColors)

        bindListeners()
        // The swatch list is initialized with the preview's observable before it is told to report
        // picks back through onColorChanged.
        lifecycleScope.launch {
            colorViewPagerHelper.initialize(binding.colorPreview.getColorObservable())
            colorViewPagerHelper.setColorListener(this@ColorPickerDialog)
        }
    }

    private fun bindListeners() {
        binding.alphaSeekBar.setOnColorSeekBarChangeListener(this)
        binding.colorGrid.setOnColorChangeListener(this)

        binding.spectrumView.setOnColorChangeListener(this)
        binding.sbRed.setOnColorSeekBarChangeListener(this)
        binding.sbGreen.setOnColorSeekBarChangeListener(this)
        binding.sbBlue.setOnColorSeekBarChangeListener(this)

        bindFilters(binding)

        binding.edRed.onFocusChangeListener = this
        binding.edGreen.onFocusChangeListener = this
        binding.edBlue.onFocusChangeListener = this
        binding.edRgb.onFocusChangeListener = this
        binding.alphaEd.onFocusChangeListener = this

        binding.btnCancel.setOnClickListener {
            listener?.onCancel()
            dismissAllowingStateLoss()
        }
        binding.btnConfirm.setOnClickListener {
            // The color is read before dismissing, while the binding is still valid.
            listener?.onConfirm(binding.colorPreview.getRGBAColor())
            dismiss()
            dismissAllowingStateLoss()
        }

        binding.ivColorPencil.setOnClickListener {
            hideAfterDelay(it)
        }

        // Without color picking the pencil button is removed, so getOrCreatePencilView is never
        // reached.
        binding.ivColorPencil.visibility = if (canPickColor) View.VISIBLE else View.GONE

        binding.colorPreview.getColorObservable().apply {
            addObserver(
                SeekBarColorObserver(
                    arrayOf(
                        binding.sbRed,
                        binding.sbGreen,
                        binding.sbBlue,
                        binding.alphaSeekBar,
                    ),
                )
            )
            // The callback lets the observer mute the filters while it writes text, so written
            // values do not flow back into the preview as new input.
            addObserver(
                EditTextColorObserver(
                    arrayOf(
                        binding.edRed,
                        binding.edGreen,
                        binding.edBlue,
                        binding.alphaEd,
                        binding.edRgb
                    )
                ) { enabled ->
                    // 返回修改前的状态, 便于调用方恢复.
                    val previous = filtersEnabled
                    setFiltersEnabled(enabled)
                    previous
                }
            )

            addObserver(binding.colorGrid)
            addObserver(binding.spectrumView)
            // Pushes the current preview color to every observer once so all controls start in
            // sync.
            notifyObservers()
        }
    }

    private fun hideAfterDelay(view: View) {
        // This guard stops repeated taps from collapsing the sheet again. It is reset when an
        // EffectRenderer ends tracking or the view is destroyed.
        if (hiding) return // 已经隐藏了.
        (dialog as? BottomSheetDialog)?.let { bottomSheetDialog ->
            hiding = true
            // Collapses the sheet with animation; after 300 ms the content is hidden and the
            // pencil starts picking over the screen.
            bottomSheetDialog.behavior?.setPeekHeight(0, true)
            lifecycleScope.launch {
                delay(300)
                binding.root.visibility = View.INVISIBLE
                getOrCreatePencilView().startPicking()
            }
        }
    }

    override fun onColorChanged(from: Any?, @ColorInt color: Int, fromUser: Boolean) {
        // Grid, spectrum, swatch list and pencil all land here; the source object is passed along
        // with the color.
        binding.colorPreview.setColor(from, color)
    }

    override fun onProgressChanged(seekBar: ColorSeekBar, progress: Int, colorMode: Int, fromUser: Boolean) {
        // Only user drags are applied; moves made by SeekBarColorObserver after a preview change
        // would otherwise be fed back.
        if (fromUser) binding.colorPreview.setChannel(seekBar, progress, colorMode)
    }

    private fun bindFilters(dialogBinding: DialogColorPickerBinding) {
        // Each decimal filter passes its channel index to setChannel: 0 red, 1 green, 2 blue, 3
        // alpha.
        val redFilter =
            EffectClassification(dialogBinding.edRed, Range(0, 255)) { _, value, _ ->
                binding.colorPreview.setChannel(dialogBinding.edRed, value, 0)
            }

        val greenFilter =
            EffectClassification(dialogBinding.edGreen, Range(0, 255)) { _, value, _ ->
                binding.colorPreview.setChannel(dialogBinding.edGreen, value, 1)
            }

        val blueFilter =
            EffectClassification(dialogBinding.edBlue, Range(0, 255)) { _, value, _ ->
                binding.colorPreview.setChannel(dialogBinding.edBlue, value, 2)
            }

        val alphaFilter =
            EffectClassification(dialogBinding.alphaEd, Range(0, 100)) { _, value, _ ->
                binding.colorPreview.setChannel(dialogBinding.alphaEd, value, 3)
            }

        val hexFilter = HexInputFilter(
            dialogBinding.edRgb,
            Range(0, 0xFFFFFF)
        ) { _, _, result ->
            if (result.length == 3) {
                val r3 = CharArray(6) { j -> result[j / 2] }
                val parseColor = Color.parseColor("#${String(r3)}")
                binding.colorPreview.setRgb(dialogBinding.edRgb, parseColor)
            } else if (result.length == 6) {
                val parseColor = Color.parseColor("#$result")
                binding.colorPreview.setRgb(dialogBinding.edRgb, parseColor)
            }
        }.apply {
            setHexMode(true)
        }

        filters = arrayOf(redFilter, greenFilter, blueFilter, alphaFilter, hexFilter)
    }

    private fun getOrCreatePencilView(): EffectRenderer {
        // The renderer is attached to the grandparent of binding.root and is reused across picks.
        var tempPencilView = pencilView
        if (tempPencilView == null) {
            tempPencilView = EffectRenderer(requireActivity())
            (binding.root.parent?.parent as? ViewGroup)?.addView(tempPencilView)
            tempPencilView.setOnColorChangeListener(this)
        }

        val parent = tempPencilView.parent

        // A view that could not be attached earlier is tried again here.
        if (parent == null) {
            (binding.root.parent?.parent as? ViewGroup)?.addView(tempPencilView)
            tempPencilView.setOnColorChangeListener(this)
        } else if (parent != binding.root.parent?.parent) {
            // A renderer under a different ViewGroup is moved; under a non-ViewGroup parent it
            // cannot be removed, so a new one is created instead.
            if (parent is ViewGroup) {
                parent.removeView(tempPencilView)
                (binding.root.parent?.parent as? ViewGroup)?.addView(tempPencilView)
                tempPencilView.setOnColorChangeListener(this)
            } else {
                tempPencilView = EffectRenderer(requireActivity())
                (binding.root.parent?.parent as? ViewGroup)?.addView(tempPencilView)
                tempPencilView.setOnColorChangeListener(this)
            }
        }
        // Stored each time because the else branch may have replaced the instance.
        pencilView = tempPencilView

        return tempPencilView
    }

    private fun setFiltersPaused(paused: Boolean) {
        filters.forEach { filter ->
            filtersPaused = paused
            filter.setPaused(paused)
        }
    }

    private fun setFiltersEnabled(enabled: Boolean) {
        filters.forEach { filter ->
            filtersEnabled = enabled
            filter.setMuted(enabled)
        }
    }

    // 颜色类型切换.
    override fun onTabSelected(position: Int) {
        if (position == currentPosition) return
        focusedEditText?.clearFocus()
        // Muted while focus changes and visibility switch, then unmuted once the new panel is
        // shown.
        setFiltersEnabled(true)

        val view = when (position) {
            0 -> binding.colorGrid
            1 -> binding.spectrumView
            2 -> binding.colorListContainer

            else -> return
        }
        // The new panel is shown before the old one is hidden so the slot never goes blank.
        view.visibility = View.VISIBLE
        currentColorView.visibility = View.INVISIBLE
        currentColorView = view
        setFiltersEnabled(false)
        currentPosition = position
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {

            window?.run {
                setBackgroundDrawableResource(R.color.transparent)
                // No dimming, so the content behind the sheet stays visible while picking.
                setDimAmount(0f)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_color_picker, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewsReady = false
        // Persists the swatch list on the IO dispatcher, launched outside the fragment's scopes.
        GlobalScope.launch(Dispatchers.IO) {
            colorViewPagerHelper.save()
        }

        // Detached so the old renderer no longer calls into this fragment; the next pick attaches
        // a fresh or reused one through getOrCreatePencilView.
        pencilView?.setOnColorChangeListener(null)
        pencilView = null
        hiding = false
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // Decimal and alpha fields leave only the hex filter muted; the hex field, with its
            // text selected for replacement, leaves only its own filter active.
            if (v != binding.edRgb) {
                filters.forEach {
                    val tempEditText = it.getEditText()

                    it.setMuted(tempEditText == binding.edRgb)
                }
            } else {
                binding.edRgb.selectAll()
                filters.forEach {
                    val tempEditText = it.getEditText()
                    it.setMuted(tempEditText != binding.edRgb)
                }
            }

            focusedEditText = if (v is EditText) v else null
        } else {
            focusedEditText?.apply {

                if (this != binding.edRgb) {
                    // An empty or zero field is rewritten as "0" while filters are paused so the
                    // rewrite is not applied to the color again.
                    if (text.isEmpty() || text.toString().toInt()==0) {
                        setFiltersPaused(true)
                        setText("0")
                        setFiltersPaused(false)
                    }
                } else if (text.length < 6) {
                    setFiltersEnabled(true)
                    binding.edRgb.setText(
                        SliderState.toHexString(
                            binding.colorPreview.getRGBColor()
                        )
                    )
                    setFiltersEnabled(false)
                }
            }
            focusedEditText = null
        }
    }

    override fun onResume() {
        super.onResume()
        if (!viewsReady) {
            // Wiring runs here because setupViews reads dialog and view sizes that onCreateView
            // does not yet have.
            this.setupViews()
            viewsReady = true
        }
    }

    override fun onStartTrackingTouch(source: Any?) {
        focusedEditText?.clearFocus()
        // Clearing focus first lets the field's cleanup run before filters are muted for the drag.
        setFiltersEnabled(true)
        // The sheet is locked so a drag on a slider, grid or the pencil cannot cancel, hide or
        // move it.
        isCancelable = false
        (dialog as? BottomSheetDialog)?.run {
            setCanceledOnTouchOutside(false)
            behavior?.apply {
                isHideable = false
                isDraggable = false
            }
        }
    }

    override fun onStopTrackingTouch(source: Any?) {
        setFiltersEnabled(false)
        isCancelable = true
        (dialog as? BottomSheetDialog)?.run {
            setCanceledOnTouchOutside(true)
            behavior?.apply {
                isHideable = true
                isDraggable = true
                // Only the pencil hid the sheet, so only it restores visibility, the peek height
                // and the hiding guard.
                if (source is EffectRenderer) {
                    binding.root.visibility = View.VISIBLE
                    behavior.setPeekHeight(binding.root.height, true)
                    hiding = false
                }
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {

        try {
            // Removing first lets show work on an instance that is already added to the manager.
            manager.beginTransaction()
                .remove(this)
                .commitAllowingStateLoss()

            // 通过反射重置 DialogFragment 内部的显示状态.
            var dismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
            var showByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")

            dismissedField.setAccessible(true)
            // These two flags are reset so the re-added fragment is treated as newly shown rather
            // than dismissed.
            dismissedField.setBoolean(this, false)

            showByMeField.setAccessible(true)
            showByMeField.setBoolean(this, true)

            manager.beginTransaction()
                .add(this, tag)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed field lookup leaves the fragment removed, so it is added again.
            if (e is ReflectiveOperationException) {
                manager.beginTransaction()
                    .add(this, tag)
                    .commitAllowingStateLoss()
            }
        }

    }
}
