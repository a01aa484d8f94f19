/*
 * Runs a color-picker dialog in which seek bars, a color grid, a spectrum view and five text
 * fields (red, green, blue, alpha and hex) all edit one color held by binding.colorPicker. Input
 * from the views reaches the picker through onValueChanged, and text typed into the fields goes
 * through the ColorFilter2 callbacks. The picker's colorObservable then pushes each change back
 * out to the seek bars, text fields, grid and spectrum. The views are wired once per view in
 * onResume, guarded by initialized, which onDestroyView clears. onPickStart and onPickEnd lock and
 * unlock cancelling and text input around a pick, and onFocusChange decides which filters ignore
 * input and repairs fields when focus leaves them.
 */
package unnamed

import com.ralbenex.codeutils.DimenUtils

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.Range
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.BackStackRecord
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.coroutineScope

import com.ralbenex.commont.databinding.DialogColorPickerBinding
import com.zalnero.removal.R

import java.lang.reflect.Field

import kotlin.math.absoluteValue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.ralbenex.commont.widget.colorpicker.ColorPickerDialog

class ColorPickerFragment(i: Int) : DialogFragmentBase(), TimelineListener, ColorPickListener, View.OnFocusChangeListener {
    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view is created.
     */
    lateinit var binding: DialogColorPickerBinding
    /**
     * Guards onResume so the wiring runs once per view; onDestroyView resets it so a recreated
     * view is wired again.
     */
    var initialized = false
    lateinit var lazyLoader: LazyLoader
    /**
     * Built in onResume in the order blue, green, red, alpha, hex; the focus and pick handlers
     * iterate it.
     */
    lateinit var filters: Array<ColorFilter2>
    var pickColorView: ColorPickerView? = null
    var filtersEnabled = false

    var colorChangeListener: ColorChangeListener? = null

    val eyedropperEnabled: Boolean = true
    var focusedEditText: EditText? = null
    var gridView: View? = null
    var spareInt = 0

    /**
     * The no-argument constructor delegates with 0.
     */
    constructor() : this(0)

    /**
     * Shows the dialog, resetting the shown state of [DialogFragment] through reflection.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = BackStackRecord(manager)
            ft.h(this)
            ft.d(true)
            val mDismissedField: Field
            val mShownByMeField: Field
            // Sets DialogFragment's private mDismissed to false and mShownByMe to true before the
            // fragment is added under the tag "paletteDialog".
            mDismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
            mShownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mDismissedField.isAccessible = true
            mDismissedField.setBoolean(this, false)
            mShownByMeField.isAccessible = true
            mShownByMeField.setBoolean(this, true)
            val it = BackStackRecord(manager)
            // Adds this fragment with the tag "paletteDialog", the same tag the fallback path
            // uses.
            it.doAddOp(0, this, "paletteDialog", 1)
            it.d(true)
        } catch (e: Exception) {
            // On a reflection or transaction failure the dialog is added without the reset.
            e.printStackTrace()
            // commitAllowingStateLoss lets this commit go through even after the manager's state
            // has been saved.
            manager.beginTransaction().add(this, "paletteDialog").commitAllowingStateLoss()
        }
    }

    /**
     * Writes the same flag to filtersEnabled and to each filter's ignoreInput; with an empty
     * filters array, filtersEnabled is left unchanged.
     */
    fun setFiltersEnabled(enabled: Boolean) {
        for (filter in filters) {
            filtersEnabled = enabled
            filter.ignoreInput = enabled
        }
    }

    /**
     * Clears text focus and sets every filter's ignoreInput while a pick runs, and blocks
     * cancelling by back or by an outside touch so the dialog stays open mid-gesture.
     */
    override fun onPickStart(o: Any?) {
        focusedEditText?.clearFocus()
        setFiltersEnabled(true)
        isCancelable = false
        (dialog as? ColorPickerDialog)?.let {
            it.setCanceledOnTouchOutside(false)
            it.behavior.J(false)
            it.behavior.L = false
        }
    }

    /**
     * Reverses onPickStart. A non-null argument also makes the root visible and sets the sheet's
     * peek height to the root's current height, which clears sheetPending.
     */
    override fun onPickEnd(o: Any?) {
        setFiltersEnabled(false)
        isCancelable = true
        (dialog as? ColorPickerDialog)?.let {
            it.setCanceledOnTouchOutside(true)
            it.behavior.J(true)
            it.behavior.L = true
            if (o != null) {
                binding.root.visibility = View.VISIBLE
                it.behavior.setPeekHeight(binding.root.height, true)
                sheetPending = false
            }
        }
    }

    /**
     * Cleared only in onPickEnd, once the peek height has been applied.
     */
    var sheetPending = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BindingInflater.inflate(inflater, R.layout.dialog_color_picker, container, false) as DialogColorPickerBinding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        initialized = false
        GlobalScope.launch(Dispatchers.IO) {
        }
        // Detaches this fragment as listener before dropping the reference.
        pickColorView?.setOnColorChangeListener(null)
        pickColorView = null
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // A focused hex field makes every other filter ignore input, and a focused numeric field
        // makes only the hex filter ignore input, so only the field being typed in drives the
        // color.
        if (hasFocus) {
            if (v == binding.editHex) {
                binding.editHex.selectAll()
                filters.forEach {
                    it.ignoreInput = it.editText != binding.editHex
                }
            } else {
                filters.forEach {
                    it.ignoreInput = it.editText == binding.editHex
                }
            }
            focusedEditText = v as? EditText
        } else {
            focusedEditText?.let {
                if (it != binding.editHex) {
                    // An empty or zero numeric field is reset to "0". ignoreNext is set on all
                    // filters first, so that this programmatic setText is not handled as user
                    // input.
                    if (it.text.isEmpty() || it.text.toString().toInt() == 0) {
                        filters.forEach { filter ->
                            filter.ignoreNext = true
                        }
                        it.setText("0")
                    }
                } else if (it.text.length < 6) {
                    setFiltersEnabled(true)
                    binding.editHex.setText(when (val rgb = binding.colorPicker.rgbColor) {
                        Color.BLACK, 0 -> {
                            "000000"
                        }
                        else -> {
                            // Masks off alpha and left-pads to six hex digits; e.g. 0xFF00FF00
                            // masks to 0x00FF00, giving "ff00", then "00ff00". Color.BLACK masks
                            // to 0 and is matched above as "000000".
                            var rgbHex = (rgb and 0x00FFFFFF).absoluteValue.toString(16)
                            if (rgbHex.length < 6) {
                                for (i in 0 until 6 - rgbHex.length) {
                                    rgbHex = "0$rgbHex"
                                }
                            }
                            rgbHex
                        }
                    })
                    setFiltersEnabled(false)
                }
            }
            focusedEditText = null
        }
    }

    override fun onResume() {
        super.onResume()
        // A resume with the view already wired returns here, so listeners and observers are never
        // registered twice.
        if (initialized) {
            return
        }

        LogUtils.log("ljs", "lazyView")
        lazyLoader = LazyLoader(binding.viewPager, binding.lineIndicator)
        (binding.root.parent as? ViewGroup)?.let { group ->
            group.post { group.requestLayout() }
        }
        binding.magicIndicator.let {
            val context = it.context
            val navigator = MagicNavigator(context)
            navigator.setAdjustMode(true)
            val colorList = context.resources.getStringArray(R.array.SelectionColorList)
            val textColor = AppContextHolder.getApp().baseContext.getColor(R.color.color_picker_magic_indicator_text_color)
            val selTextColor = AppContextHolder.getApp().baseContext.getColor(R.color.color_picker_magic_indicator_sel_text_color)
            val sliderColor = AppContextHolder.getApp().baseContext.getColor(R.color.color_picker_magic_indicator_slider_color)

            val adapter = ColorTabAdapter(colorList, selTextColor, textColor, arrayOf(sliderColor), it)
            // The tab adapter reports back to this fragment through its listener.
            adapter.listener = this
            adapter.lineHeight = context.resources.getDimension(R.dimen.dp_26)
            adapter.roundRadius = DimenUtils.dp2px(AppContextHolder.getApp().baseContext, 12f)
            adapter.yOffset = DimenUtils.dp2px(AppContextHolder.getApp().baseContext, 6f)
            navigator.setAdapter(adapter)
            it.setBackgroundResource(R.drawable.bg_magic_indicator)
            it.setNavigator(navigator)
        }
        gridView = binding.colorGrid
        binding.root.post(LayoutRunnable(this, 0))
        binding.colorGrid.post(LayoutRunnable(this, 1))

        binding.editAlpha.setSuffix("%")
        binding.editAlpha.setSuffixTextColor(binding.editAlpha.textColors)

        val mCardAlpha: View = binding.cardAlpha
        val mSeekBarRgbRed = binding.seekBarRed
        val mSeekBarRgbGreen = binding.seekBarGreen
        val mSeekBarRgbBlue = binding.seekBarBlue
        val mSpectrumView = binding.spectrumView
        val mColorGridView = binding.colorGrid
        val mSeekBarAlpha = binding.seekBarAlpha

        val mHexEditText = binding.editHex
        val mAlphaEditText = binding.editAlpha
        val mSeekBarEditRgbRed = binding.editRed
        val mSeekBarEditRgbGreen = binding.editGreen
        val mSeekBarEditRgbBlue = binding.editBlue

        // The alpha seek bar, grid, spectrum and RGB seek bars all report to this fragment, which
        // forwards each change through onValueChanged.
        mSeekBarAlpha.setOnColorSeekBarChangeListener(this)
        mColorGridView.setOnColorChangeListener(this)
        mSpectrumView.setOnColorChangeListener(this)
        mSeekBarRgbBlue.setOnColorSeekBarChangeListener(this)
        mSeekBarRgbGreen.setOnColorSeekBarChangeListener(this)
        mSeekBarRgbRed.setOnColorSeekBarChangeListener(this)

        // 16777215 is 0xFFFFFF, the largest 24-bit RGB value the hex field accepts.
        val hexRange = Range(0, 16777215)
        // Each filter clamps its field to a range and reports through a FilterCallback whose index
        // picks the channel: 2 blue, 3 green, 4 red, 0 alpha, 1 hex.
        filters = arrayOf(
            ColorFilter2(mSeekBarEditRgbBlue, Range(0, 255), FilterCallback(this, binding, 2), 1),
            ColorFilter2(mSeekBarEditRgbGreen, Range(0, 255), FilterCallback(this, binding, 3), 1),
            ColorFilter2(mSeekBarEditRgbRed, Range(0, 255), FilterCallback(this, binding, 4), 1),
            ColorFilter2(mAlphaEditText, Range(0, 100), FilterCallback(this, binding, 0), 1),
            ColorFilter2(mHexEditText, hexRange, FilterCallback(this, binding, 1), 0).apply {
                // The hex field's empty value is one below its lower bound, i.e. -1.
                emptyValue = hexRange.lower - 1
                hexMode = true
            }
        )

        // Focus listeners are attached only after filters is assigned, because onFocusChange reads
        // it.
        mSeekBarEditRgbBlue.onFocusChangeListener = this
        mSeekBarEditRgbGreen.onFocusChangeListener = this
        mSeekBarEditRgbRed.onFocusChangeListener = this
        mHexEditText.onFocusChangeListener = this
        mAlphaEditText.onFocusChangeListener = this

        binding.btnCancel.setOnClickListener(ClickListener(this, 0))
        binding.btnConfirm.setOnClickListener(ClickListener(this, 1))
        mCardAlpha.setOnClickListener(ClickListener(this, 2))
        // eyedropperEnabled is a constant true, so the alpha card is always shown.
        mCardAlpha.visibility = if (eyedropperEnabled) View.VISIBLE else View.GONE

        // Every view that shows the color observes the picker's colorObservable, so one update
        // reaches all of them.
        val c = binding.colorPicker.colorObservable
        c.addObserver(SeekBarObserver(arrayOf(mSeekBarRgbBlue, mSeekBarRgbGreen, mSeekBarRgbRed, mSeekBarAlpha)))
        c.addObserver(EditTextObserver(
            arrayOf<EditText>(mSeekBarEditRgbBlue, mSeekBarEditRgbGreen, mSeekBarEditRgbRed, mAlphaEditText, mHexEditText),
            AspectRatioCallback(this, 21)
        ))
        c.addObserver(mColorGridView)
        c.addObserver(mSpectrumView)
        // Marks every channel as changed and notifies once, so each observer draws the initial
        // color in full.
        c.state.also {
            it.redChanged = true
            it.greenChanged = true
            it.blueChanged = true
            it.alphaChanged = true
            it.hueChanged = true
            it.saturationChanged = true
        }.let {
            c.notifyObservers(it)
        }
        // Logs once a second, ten times. The loop runs in the lifecycle's scope, so it is
        // cancelled when that lifecycle is destroyed.
        lifecycle.coroutineScope.launch {
            repeat(10) {
                LogUtils.log("ljs", "lazy ljs lifecycle ${Thread.currentThread().name} $it")
                delay(1000)
            }
        }
        initialized = true
    }

    /**
     * Applies a change from any registered view to the picker by channel index; the picker then
     * notifies its observers.
     */
    override fun onValueChanged(index: Int, value: Any?) {
        binding.colorPicker.update(index, value)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)
        // Gives the dialog window a transparent background and no dim behind it.
        d.window?.let {
            it.setBackgroundDrawableResource(R.color.transparent)
            it.setDimAmount(0f)
        }
        return d
    }
}
