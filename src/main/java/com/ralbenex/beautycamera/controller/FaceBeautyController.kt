/*
 * Drives the face-beauty panel: it builds one flat list of adjustable effects from six repository
 * groups, shows it in a horizontal list under a row of group tabs, and ties a slider to the
 * selected effect's intensity. onInit records each group's span of list positions in groupRanges,
 * and that list links the item list, the tabs and the spacing decoration. Tapping a tab, tapping
 * an item and scrolling the list all resolve to a group index through selectGroup, which keeps
 * rangeStart and rangeEnd in step. Slider values are mapped linearly between the slider's range
 * and 0..maxNum of the selected effect and written to the repository. groupRanges is only filled
 * in onInit, so selectGroup and the other group methods index an empty list before it runs.
 */
package com.ralbenex.beautycamera.controller

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.util.Range
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.ConfirmDialog
import unnamed.FaceBeautyBean
import com.ralbenex.beautycamera.BeautyCameraFragment
import com.ralbenex.beautycamera.R
import com.ralbenex.beautycamera.adapter.FaceBeautyAdapter
import com.ralbenex.beautycamera.adapter.FaceBeautyAdapter.FuEffectBean
import com.ralbenex.beautycamera.adapter.FilterClassificationAdapter
import com.ralbenex.beautycamera.databinding.LayoutBeautyBinding
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.codeutils.SleepUtils
import com.ralbenex.commont.adapter.SelectAdapter
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.decoration.SpaceItemPositionDecoration
import com.ralbenex.commont.dialog.layoutManager.FillLinearLayoutManager
import com.ralbenex.commont.widget.slider.SliderCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import panel.BeautyController
import recycler.CropController
import unnamed.EventTracker

class FaceBeautyController(fragment: BeautyCameraFragment,type: Int) : BeautyController<LayoutBeautyBinding>(fragment, type),
    SliderCompat.PickActiveThumbListener, OnItemClickListener, SliderCompat.ValueChangeListener,
    SliderCompat.TouchListener, SelectAdapter.SelectListener {

    /**
     * The effect the slider currently edits. Every write from the slider goes to this item's key.
     */
    private var selectedItem: FuEffectBean? = null
    /**
     * First and last list positions of the current group. The scroll listener watches the views at
     * these positions to decide when to switch groups.
     */
    private var rangeStart = 0
    private var rangeEnd = 0
    /**
     * Index into groupRanges and into the tabs. It starts at 0, so the face group is selected
     * first.
     */
    private var groupSelectIndex = 0
    /**
     * Only ever holds an item whose tag is hidden, because setSelectedItem filters on that.
     * refresh returns to this item.
     */
    private var lastSelectedItem: FuEffectBean? = null

    /**
     * One inclusive Range per group, in the order onInit appends them. Index i must match tab i of
     * classificationAdapter.
     */
    private val groupRanges: MutableList<Range<Int>> by lazy { ArrayList(5) }

    private val abandonDialog by lazy { ConfirmDialog(context(), 0) }

    /**
     * Tab labels in the same order as the groups appended in onInit. Reordering one without the
     * other breaks the tab-to-range mapping.
     */
    private val classificationAdapter by lazy {
        FilterClassificationAdapter(
            mutableListOf(
                com.ralbenex.fu.R.string.fu_face_face,
                com.ralbenex.fu.R.string.fu_face_eye,
                com.ralbenex.fu.R.string.fu_face_nose,
                com.ralbenex.fu.R.string.fu_face_mouth,
                com.ralbenex.fu.R.string.fun_face_eyebrow,
                R.string.bc_skin
            )
        )
    }

    private val spaceDecoration by lazy {

        object : SpaceItemPositionDecoration.OffsetFilter {

            private val edgeSpacing = DimenUtils.dp2px(context(), 10f)

            override fun onItemOffsets(
                decoration: SpaceItemPositionDecoration,
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Adds edgeSpacing before each group's first item and after each group's last
                // item, leaving position 0 alone. With ranges 0..3 and 4..6, item 3 gets a right
                // gap, item 4 gets a left gap and item 0 gets none.
                val itemPosition = decoration.getItemPosition(view, parent)

                if (itemPosition == 0 || itemPosition == decoration.getItemCount(parent)) {
                    return
                }

                groupRanges.forEach {
                    if (itemPosition == it.lower) {
                        outRect.left = edgeSpacing
                    }

                    if (itemPosition == it.upper) {
                        outRect.right = edgeSpacing
                    }
                }
            }
        }
    }

    override fun onHidden() {

    }

    override fun canSelect(position: Int): Boolean {
        return !host().isBlocked()
    }

    /**
     * Converts one group's beans into list items and returns the next free start position. For
     * example, start 4 with 3 kept items adds Range 4..6 and returns 7.
     */
    private fun appendGroupItems(
        list: ArrayList<FuEffectBean>,
        beans: List<FaceBeautyBean>,
        start: Int
    ): Int {

        val items = beans.mapNotNull {
            // Beans without a matching attribute are dropped from the list, and the range
            // below and the returned start count only the kept items.
            val params = repository().getBeautyMap()[it.key] ?: return@mapNotNull null
            FuEffectBean(it, params)
        }

        // The upper bound is inclusive, hence the -1.
        groupRanges.add(Range.create(start, start + items.size - 1))

        list.addAll(items)

        return start + items.size
    }

    /**
     * Maps the stored intensity from 0..maxNum onto the slider's current range. For example,
     * intensity 0.3 with maxNum 1.0 on a -50..50 slider gives 0.3 * 100 - 50 = -20.
     */
    private fun syncSliderValue(item: FuEffectBean) {
        val binding = binding ?: return

        val currentPercent =
            (repository().getIntensity(item.faceBeautyBean.key) - 0.0) / (item.data.maxNum - 0.0)

        val value =
            currentPercent * (binding.beautyIntensity.valueTo - binding.beautyIntensity.valueFrom) + binding.beautyIntensity.valueFrom

        binding.beautyIntensity.setValue(value.toFloat())
    }


    /**
     * Returns the first group whose range contains the position. A position outside every range,
     * such as -1 from indexOf, keeps the current group.
     */
    private fun findGroupIndex(index: Int): Int {
        groupRanges.forEachIndexed { i, range ->
            if (range.contains(index)) {
                return i
            }
        }
        return groupSelectIndex
    }

    override fun isBlockedSlider(sliderCompat: SliderCompat): Boolean {
        return !host().isBlocked()
    }

    override fun layoutId(): Int {
        return R.id.include_beauty
    }

    override fun stubLayoutId(): Int {
        return R.id.include_beauty_stub
    }

    override fun onInit() {
        val binding = binding ?: return

        val list = ArrayList<FuEffectBean>()
        var start = 0

        // Each call continues from the previous return value, so the ranges are contiguous and
        // follow the tab order.
        start = appendGroupItems(list, repository().getFaceList(), start)
        start = appendGroupItems(list, repository().getEyeList(), start)
        start = appendGroupItems(list, repository().getNoseList(), start)
        start = appendGroupItems(list, repository().getMouthList(), start)
        start = appendGroupItems(list, repository().getEyebrowList(), start)
        appendGroupItems(list, repository().getSkinList(), start)

        // groupSelectIndex is still 0 here, so the tracked span starts as the face group.
        rangeStart = groupRanges[groupSelectIndex].lower
        rangeEnd = groupRanges[groupSelectIndex].upper

        // The inactive track is white at alpha 26 of 255.
        binding.beautyIntensity.trackInactiveTintList = ColorStateList.valueOf(Color.argb(26, 255, 255, 255))
        binding.beautyIntensity.invalidate()

        binding.beautyIntensity.stepSize = 1f
        binding.beautyIntensity.setTickVisible(false)

        with(BaseActivity) {
            // Reset is ignored while the host is blocked. Otherwise it asks for confirmation, and
            // the onConfirm handler is reassigned on every click before the dialog is shown.
            binding.stvReset.setThrottledClickListener {
                if (host().isBlocked()) {
                    return@setThrottledClickListener
                }

                abandonDialog.onConfirm = {
                    repository().applyAll()

                    (binding.rvBeautifyFaceInnerFunctions.adapter as? FaceBeautyAdapter)?.run {
                        // The selection moves back to the first item, and selectedItem is then
                        // taken from the adapter so both agree.
                        select(0)
                        setSelectedItem(this.getSelectedItem())

                    }

                    binding.rvBeautifyFaceInnerFunctions.smoothScrollToPosition(0)

                    selectGroup(0)

                    classificationAdapter.setSelectedPosition(0)

                    with(CropController) {
                        binding.rvBeautifyClassification.centerItem(0)
                    }

                    selectedItem?.let {
                        // Same slider range rule as refresh: a balance of 0 gives a one-sided
                        // 0..100 slider, anything else gives -50..50 centred on 0.
                        if (it.data.balance == 0.0) {
                            binding.beautyIntensity.run {
                                updateValueRange(0f, 100f)
                                setRangeForDisplay(0f, 100f)
                                setBalanceProgress(Float.NaN)
                            }
                        } else {
                            binding.beautyIntensity.run {
                                updateValueRange(-50f, 50f)
                                setRangeForDisplay(-100f, 100f)
                                setBalanceProgress(0f)
                            }
                        }

                        syncSliderValue(it)
                    }

                    (binding.rvBeautifyFaceInnerFunctions.adapter as? FaceBeautyAdapter)?.markAllAsFirst()

                    notifyChanged()
                }
                // The lazily created dialog is reused across clicks.
                abandonDialog.show()
            }
        }

        binding.beautyIntensity.slider.changeListeners.add(this)

        val faceAdapter = FaceBeautyAdapter(repository(), list)
        faceAdapter.setOnItemClickListener(this)
        faceAdapter.setListener(this)

        binding.rvBeautifyFaceInnerFunctions.adapter = faceAdapter
        binding.rvBeautifyFaceInnerFunctions.addItemDecoration(
            SpaceItemPositionDecoration(spaceDecoration)
        )

        // The initial selection, which is null if every group came back empty.
        setSelectedItem(list.firstOrNull())

        binding.beautyIntensity.slider.touchListeners.add(this)
        binding.beautyIntensity.setOnPickActiveThumbListener(this)

        // When scrolling forward, the next group is selected once the current group's last item
        // ends left of the list centre. When scrolling back (dx <= 0), the previous group is
        // selected once the first item starts right of the centre. If that item is not laid out,
        // nothing changes.
        binding.rvBeautifyFaceInnerFunctions.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val layoutManager =
                        binding.rvBeautifyFaceInnerFunctions.layoutManager as? LinearLayoutManager ?: return

                    if (dx > 0) {
                        val view =
                            layoutManager.findViewByPosition(rangeEnd) ?: return

                        if (view.right < binding.rvBeautifyFaceInnerFunctions.width / 2f) {
                            selectNextGroup()
                        }
                    } else {
                        val view =
                            layoutManager.findViewByPosition(rangeStart) ?: return

                        if (view.left > binding.rvBeautifyFaceInnerFunctions.width / 2f) {
                            selectPreviousGroup()
                        }
                    }
                }
            })

        binding.rvBeautifyClassification.run {
            adapter = classificationAdapter

            layoutManager = FillLinearLayoutManager(
                context(),
                RecyclerView.HORIZONTAL,
                false,
                (1 / (classificationAdapter.data.size - 0.5f))
            )

            classificationAdapter.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // Tapping the tab that is already selected does nothing.
                    if (position == classificationAdapter.getSelectedPosition()) {
                        return
                    }

                    classificationAdapter.setSelectedPosition(position)

                    // animate = true is the only path that reports the section here.
                    // scrollToInnerFunctions reads the rangeStart that selectGroup has just
                    // updated, so this order matters.
                    selectGroup(position, animate = true)

                    scrollToInnerFunctions()

                    with(CropController) {
                        binding.rvBeautifyClassification.centerItem(position)
                    }
                }
            })
        }

        // Sets the slider from the first item's stored intensity using the slider's range as
        // configured at this point. The balance-based range switch in onItemClick and refresh has
        // not been applied yet.
        val firstItem = list.firstOrNull()

        firstItem?.let {
            val currentPercent =
                (repository().getIntensity(it.faceBeautyBean.key) - 0.0) / (it.data.maxNum - 0.0)

            val value =
                currentPercent * (binding.beautyIntensity.valueTo - binding.beautyIntensity.valueFrom) + binding.beautyIntensity.valueFrom

            binding.beautyIntensity.setValue(value.toFloat())
        }

        updateGroupTitle()
    }

    /**
     * Locking only toggles the enabled state of the root view.
     */
    override fun setLocked(locked: Boolean) {
        binding?.root?.isEnabled = !locked
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun refresh() {
        // Rebinds every row, then reselects the last untagged item and scrolls to it and its
        // group. After that it reconfigures the slider for selectedItem.
        val binding = binding ?: return

        val adapter = binding.rvBeautifyFaceInnerFunctions.adapter as? FaceBeautyAdapter ?: return

        adapter.notifyDataSetChanged()

        lastSelectedItem?.let {
            setSelectedItem(it)
            // indexOf matches by equality. It returns -1 if the item is no longer in the adapter's
            // data.
            val position = adapter.data.indexOf(it)

            adapter.select(position)

            binding.rvBeautifyFaceInnerFunctions.smoothScrollToPosition(position)

            val groupIndex = findGroupIndex(position)

            selectGroup(groupIndex)
        }

        selectedItem?.let {
            // An item whose balance point is 0 gets a one-sided 0..100 slider with no balance marker.
            // Otherwise the slider is centred at -50..50 with the balance point at 0.
            if (it.data.balance == 0.0) {
                binding.beautyIntensity.run {
                    updateValueRange(0f, 100f)
                    setRangeForDisplay(0f, 100f)
                    setBalanceProgress(Float.NaN)
                }
            } else {
                binding.beautyIntensity.run {
                    updateValueRange(-50f, 50f)
                    setRangeForDisplay(-100f, 100f)
                    setBalanceProgress(0f)
                }
            }

            syncSliderValue(it)
        }
    }

    /**
     * Stops at the last group. The tab highlight and centring only change when selectGroup reports
     * a real change. No section is reported, because animate stays false.
     */
    private fun selectNextGroup() {
        if (groupSelectIndex == groupRanges.size - 1) {
            return
        }

        val result = selectGroup(groupSelectIndex + 1)

        if (result) {
            val binding =
                binding ?: return

            (binding.rvBeautifyClassification.adapter as? FilterClassificationAdapter)?.setSelectedPosition(
                groupSelectIndex
            )

            with(CropController) {
                binding.rvBeautifyClassification.centerItem(groupSelectIndex)
            }
        }
    }

    /**
     * Mirror of selectNextGroup that stops at group 0.
     */
    private fun selectPreviousGroup() {
        if (groupSelectIndex == 0) {
            return
        }

        val result = selectGroup(groupSelectIndex - 1)

        if (result) {
            val binding =
                binding ?: return

            (binding.rvBeautifyClassification.adapter as? FilterClassificationAdapter)?.setSelectedPosition(
                groupSelectIndex
            )

            with(CropController) {
                binding.rvBeautifyClassification.centerItem(groupSelectIndex)
            }
        }
    }

    /**
     * A null item or a tagged item leaves lastSelectedItem unchanged, because the null-safe
     * comparison is false in both cases.
     */
    private fun setSelectedItem(item: FuEffectBean?) {
        selectedItem = item
        if (item?.isTagVisible() == false) {
            lastSelectedItem = item
        }
    }

    /**
     * Returns false when the group is already current, which lets callers skip updating the tabs.
     */
    private fun selectGroup(index: Int, animate: Boolean = false): Boolean {
        if (groupSelectIndex == index) {
            return false
        }

        val range = groupRanges[index]

        rangeStart = range.lower
        rangeEnd = range.upper

        groupSelectIndex = index

        if (animate) {
            updateGroupTitle()
        }
        return true
    }

    override fun onShown() {

    }

    /**
     * Centres the tapped item, moves to its group, reports the item's key and reconfigures the
     * slider for it. The range is chosen before any value is computed, so the first-tap write
     * below uses the new range.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val binding =
            binding ?: return

        if (adapter is FaceBeautyAdapter) {
            with(CropController) {
                binding.rvBeautifyFaceInnerFunctions.centerItem(position, 100f)
            }

            val groupIndex = findGroupIndex(position)

            selectGroup(groupIndex)

            val item = adapter.getItem(position)

            EventTracker.trackParam(item.faceBeautyBean.key)

            setSelectedItem(item)

            if (item.data.balance == 0.0) {
                binding.beautyIntensity.run {
                    updateValueRange(0f, 100f)
                    setRangeForDisplay(0f, 100f)
                    setBalanceProgress(Float.NaN)
                }
            } else {
                binding.beautyIntensity.run {
                    updateValueRange(-50f, 50f)
                    setRangeForDisplay(-100f, 100f)
                    setBalanceProgress(0f)
                }
            }

            // The first tap on a tagged item writes the value matching the slider's current
            // position, then clears isFirst so this happens once per item until markAllAsFirst
            // runs again.
            if (item.isTagVisible() && item.isFirst) {
                // The written value comes from the slider's current position. For example, value
                // 50 on a 0..100 slider with maxNum 1.0 stores 0.5.
                binding.beautyIntensity.run {
                    setShowValue(50f)

                    val currentPercent =
                        (value - valueFrom) / (valueTo - valueFrom)

                    val realValue =
                        currentPercent * (item.data.maxNum - 0.0) + 0.0

                    repository().setIntensity(item.faceBeautyBean.key, realValue)

                    adapter.selectCurrentPosition()

                    notifyChanged()
                }
            }
            // isFirst is cleared on every tap, tagged or not, and the slider is then reloaded from
            // the stored intensity.
            item.isFirst = false
            syncSliderValue(item)
        }
    }

    /**
     * Jumps the item list to the first item of the current group.
     */
    private fun scrollToInnerFunctions() {
        val binding =
            binding ?: return

        with(CropController) {
            binding.rvBeautifyFaceInnerFunctions.scrollToItem(rangeStart)
        }
    }


    override fun onStartTrackingTouch(sliderCompat: SliderCompat) {
        host().onSliderStart()
    }

    /**
     * When the drag ends, the adapter's current position is selected and the host is notified
     * before the change is broadcast.
     */
    override fun onStopTrackingTouch(sliderCompat: SliderCompat) {

        (binding?.rvBeautifyFaceInnerFunctions?.adapter as? FaceBeautyAdapter)?.selectCurrentPosition()

        host().onSliderEnd()

        notifyChanged()
    }

    /**
     * Only changes made by the user are written. For example, value 10 on a -50..50 slider is (10
     * + 50) / 100 = 0.6 of the range, which is 1.2 with maxNum 2.0.
     */
    override fun onValueChange(sliderCompat: SliderCompat, value: Float, fromUser: Boolean) {
        if (fromUser) {
            selectedItem?.let {
                val currentPercent = (value - sliderCompat.valueFrom) / (sliderCompat.valueTo - sliderCompat.valueFrom)

                val realValue = currentPercent * (it.data.maxNum - 0.0) + 0.0

                // When the value reaches either end of the slider, there is a 100 ms pause before
                // it is written.
                if (sliderCompat.valueFrom == value || sliderCompat.valueTo == value) {
                    SleepUtils.sleep(100L)
                }

                repository().setIntensity(it.faceBeautyBean.key, realValue)
            }
        }
    }

    /**
     * Reports a fixed section label for group indexes 0 to 5, in the same order as the tabs. Any
     * other index reports null.
     */
    private fun updateGroupTitle() {
        EventTracker.trackSection(
            when (groupSelectIndex) {
                0 -> "面部"
                1 -> "眼睛"
                2 -> "鼻子"
                3 -> "嘴巴"
                4 -> "眉毛"
                5 -> "美肤"
                else -> null
            }
        )
    }
}
