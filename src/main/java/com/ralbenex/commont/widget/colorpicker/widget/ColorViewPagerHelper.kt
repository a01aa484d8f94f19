/*
 * Shows a list of saved colors as pages in a ViewPager2 with a circle page indicator, keeps the
 * selection in step with a shared ColorObservable, and stores the list through MMKV. The helper
 * reads the stored list lazily, or falls back to red, green and blue, and hands its colorList to
 * ColorAdapter. initialize then wires the adapter, the observer, the listener and the indicator,
 * and it only does this once. ColorAdapter holds a single selected color and sends it to every
 * page as a change payload. It adds or removes pages as colors are added or removed.
 */
package com.ralbenex.commont.widget.colorpicker.widget

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.viewpager2.widget.ViewPager2
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.commont.R
import com.ralbenex.commont.databinding.ItemPickerColorBinding
import com.ralbenex.commont.widget.magicindicator.LineMagicIndicator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.tencent.mmkv.MMKV
import indicator.MagicIndicatorBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import navigator.CircleNavigator
import picker.ColorObservable
import picker.EffectClassification
import picker.RenderDrawContext
import picker.RgbaColor
import picker.SliderState

class ColorViewPagerHelper(private val viewPager2: ViewPager2, private val magicIndicator: LineMagicIndicator) {
    private val storageKey = "pickerColorList"
    /**
     * The first read happens inside withContext(Dispatchers.IO) in initialize, so the MMKV decode
     * runs on an IO thread. NONE skips the lock, which means every other access must come from a
     * single thread.
     */
    private val colorParcelable: ColorParcelable by lazy(LazyThreadSafetyMode.NONE) {
        MMKV.defaultMMKV().decodeParcelable(
            storageKey,
            ColorParcelable::class.java
        ) ?: ColorParcelable(arrayListOf(Color.RED, Color.GREEN, Color.BLUE))
    }


    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        ColorAdapter(colorParcelable.colorList)
    }

    private var initialized: Boolean = false
    var colorListener: RenderDrawContext? = null
        set(value) {
            field = value
            if (initialized) {
                adapter.colorListener = value
            }
        }

    /**
     * Any repeat call returns at once. The caller's context must be allowed to touch views,
     * because everything after withContext runs on the caller's dispatcher again.
     */
    suspend fun initialize(observable: ColorObservable) {
        if (initialized) {
            return
        }

        // init Color Parcelable
        withContext(Dispatchers.IO) {
            colorParcelable
        }

        viewPager2.adapter = adapter
        observable.addObserver(adapter)
        // Sends the observable's current color now, so the adapter starts out already in sync with
        // it.
        adapter.onRgbaChanged(observable, observable.currentColor())

        adapter.colorListener = colorListener
        adapter.observable = observable


        val indicator = CircleNavigator(viewPager2.context)
        val baseContext = AppContextHolder.getApp().baseContext
        indicator.radius = DimenUtils.dp2px(baseContext, 4f)
        indicator.circleColor = Color.BLACK
        // The adapter starts with the single page [0], so no count is set here. appendRowsIfNeeded
        // sets the real count once page 0 has been bound.
        if (adapter.itemCount > 1) {
            indicator.setCircleCount(adapter.itemCount)
        }
        magicIndicator.navigator = indicator

        MagicIndicatorBinder.bind(magicIndicator, viewPager2)

        adapter.circleIndicator = indicator

        initialized = true
    }


    /**
     * Saves colorParcelable as it is at this moment. If nothing has loaded it yet, this call reads
     * it from MMKV first.
     */
    fun save() {
        MMKV.defaultMMKV().encode(storageKey, colorParcelable)
    }

    /**
     * Each data item is a page index, starting from [0]. Every page gets the whole colorList
     * together with its own index.
     */
    class ColorAdapter(private val colorList: MutableList<Int>) :
        BaseQuickAdapter<Int, BaseDataBindingHolder<ItemPickerColorBinding>>(
            R.layout.item_picker_color,
            mutableListOf(0)
        ), EffectClassification, SliderState {

        /**
         * null means no color is selected.
         */
        private var selectedColor: Int? = null

        /**
         * Makes sure only the first bind of page 0 schedules postFill.
         */
        private var initialBind = true

        var observable: ColorObservable? = null

        var circleIndicator: CircleNavigator? = null

        var colorListener: RenderDrawContext? = null

        /**
         * Picking the color that is already selected clears it and tells the observable, so the
         * call works as a toggle.
         */
        fun selectColor(@ColorInt color: Int) {
            if (selectedColor == null || selectedColor != color) {
                selectColorAndNotify(color, false)
            } else {
                isEffect()
            }
        }

        override fun isEffect() {
            deselect(true)
        }

        override fun onColorChanged(color: Int) {
            selectColorAndNotify(color, true)
        }

        override fun convert(holder: BaseDataBindingHolder<ItemPickerColorBinding>, item: Int) {
            val binding = holder.dataBinding ?: return
            if (initialBind && (item == 0)) {
                initialBind = false
                postFill(binding.colorView)
            }
            binding.colorView.setLayoutPosition(item)
            binding.colorView.setColors(colorList)
            binding.colorView.setSelectColor(selectedColor)
            binding.colorView.setOnColorListListener(this)
        }


        override fun onRgbaChanged(
            observable: ColorObservable,
            rgbaColor: RgbaColor
        ) {
            // Skips updates this adapter caused itself, so a change does not come back to it in a
            // loop.
            if (observable.owner() === this) return
            if (observable.isCleared()) {
                deselect(false)
                return
            }
            val argb = rgbaColor.argb()
            // Without this guard, an update carrying the color that is already selected would go
            // to selectColor and deselect it.
            if ((selectedColor == null) or (argb != selectedColor)) {
                selectColor(rgbaColor.argb())
            }
        }


        /**
         * Does nothing when no color is selected. When the list grows past the page's max
         * position, a page is added. The indicator jumps from 0 to 2 circles, because a single
         * page shows no circles.
         */
        override fun onAddColor(colorListView: ColorListView) {
            val color = selectedColor ?: return
            val maxPosition = colorListView.getMaxPosition()
            colorList.add(color)
            colorListView.invalidate()
            if (colorList.size > maxPosition) {
                circleIndicator?.let {
                    if (it.getCircleCount() == 0) {
                        it.setCircleCount(2)
                    } else {
                        it.setCircleCount(it.getCircleCount() + 1)
                    }
                    it.notifyDataSetChanged()
                }
                addData(colorListView.getLayoutPosition() + 1)
            }
        }

        override fun onRemoveColor(
            colorListView: ColorListView,
            index: Int,
            color: Int
        ) {
            val fullNum = colorListView.getFullNum()
            colorList.removeAt(index)
            // This works out ceil((size + 1) / fullNum), where the +1 is the add slot. Example:
            // fullNum 10 and 9 colors left gives 10/10 = 1 page. If itemCount was 2, the last page
            // is removed.
            var col = (colorList.size + 1) / fullNum
            if (colorList.size + 1 > col * fullNum) {
                col++
            }
            if (col < itemCount) {
                circleIndicator?.let {
                    if (it.getCircleCount() == 2) {
                        it.setCircleCount(0)
                    } else {
                        it.setCircleCount(it.getCircleCount() - 1)
                    }
                    it.notifyDataSetChanged()
                }

                removeAt(itemCount - 1)
            }
            // Rebinds this page and every page after it, because the colors after the removed
            // index move back by one.
            notifyItemRangeChanged(
                colorListView.getLayoutPosition(),
                itemCount - colorListView.getLayoutPosition()
            )
        }

        private fun deselect(notify: Boolean) {
            selectedColor = null
            // The Boolean payload tells the payload convert to clear the selection on every page.
            notifyItemRangeChanged(0, itemCount, false)
            if (notify) {
                observable?.notifyDeselect(this)
            }
        }

        override fun convert(
            holder: BaseDataBindingHolder<ItemPickerColorBinding>,
            item: Int,
            payloads: List<Any>
        ) {
            // Only the last payload counts. An Int sets the selected color and a Boolean clears
            // it.
            val last = payloads.lastOrNull() ?: return
            if (last is Int) {
                val binding = holder.dataBinding
                binding?.colorView?.setSelectColor(last)
            } else if (last is Boolean) {
                val binding = holder.dataBinding
                binding?.colorView?.setSelectColor(null)
            }
        }

        private fun postFill(colorListView: ColorListView) {
            // Uses post so the fill runs after the current bind pass has finished.
            colorListView.post {
                appendRowsIfNeeded(colorListView, this)
            }
        }

        private fun selectColorAndNotify(color: Int, notify: Boolean) {
            selectedColor = color
            notifyItemRangeChanged(0, itemCount, color)
            if (notify) {
                colorListener?.onColorSelected(this, color, true)
            }
        }

        // Adds pages until every stored color plus the add slot fits
        private fun appendRowsIfNeeded(
            colorListView: ColorListView,
            adapter: ColorAdapter
        ) {
            val fullNum: Int = colorListView.getFullNum()
            // Example: 3 colors with fullNum 3 gives 4/3 = 1, and since 4 > 3 it becomes 2 pages.
            // With fullNum 2 it gives 4/2 = 2 and no rounding up.
            var col = (adapter.colorList.size + 1) / fullNum
            if (adapter.colorList.size + 1 > col * fullNum) {
                col++
            }

            if (col > adapter.itemCount) {
                val items = ArrayList<Int>()
                repeat(col - adapter.itemCount) {
                    // The new page indices follow the index of the page being filled.
                    items.add(colorListView.getLayoutPosition() + it + 1)
                }
                adapter.circleIndicator?.let {
                    it.setCircleCount(col)
                    it.notifyDataSetChanged()
                }
                adapter.addData(items)
            }
        }
    }
}
