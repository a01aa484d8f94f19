/*
 * Loads the image passed as a Parcelable argument, decodes it on the IO dispatcher and hands it to
 * editView with a transform controller. Only then does it start listening for BodyEvent updates
 * and set up the controller list and gender toggle, so clicks and events never reach an editView
 * without an image. Undo, redo and reset results, plus BodyEvent updates, flow through
 * updateUndoRedoState to tint three icons. Saving renders a bitmap, reports it through
 * EventReporter under the activity key, and finishes the activity. onDestroy releases
 * BodyDataManager and also reports an error result.
 */
package com.ralbenex.body

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import callback.ActivityKeyHelper
import callback.EventReporter
import callback.ImageResult
import com.ralbenex.body.adapter.BodyControllerAdapter
import com.ralbenex.body.databinding.FragmentBodyBinding
import com.ralbenex.commont.base.BaseFragment
import com.ralbenex.commont.decoration.SpaceItemPositionDecoration
import com.ralbenex.commont.source.ImageSource
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import controller.BodyControllerFactory
import controller.BodyTransformController
import data.BodyDataManager
import data.UndoRedoState
import event.BodyEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.clickFeedback
import utils.dp2px

class BodyFragment : BaseFragment<FragmentBodyBinding>(), OnItemClickListener {

    private val adapter: BodyControllerAdapter by lazy { BodyControllerAdapter(false) }

    /**
     * Built lazily from the activity and binding. Index 13 is used for the transform controller,
     * and the gender offset plus the list position is used for item clicks.
     */
    private val controller: BodyControllerFactory by lazy { BodyControllerFactory(_mActivity, binding) }

    private val selectedColor: Int by lazy { Color.BLACK }

    private val unselectedColor: Int by lazy {
        // Tint for icons whose action is unavailable. Available icons use selectedColor.
        ContextCompat.getColor(_mActivity, com.ralbenex.commont.R.color.black_42000000)
    }

    /**
     * Read through requireBinding on every access instead of being cached in a field.
     */
    private val binding: FragmentBodyBinding
        get() = requireBinding()

    override fun getLayoutId(): Int {
        return R.layout.fragment_body
    }

    override fun handleBackPress(): Boolean {
        return false
    }

    /**
     * Horizontal list of controllers. Registering this fragment as listener routes taps to
     * onItemClick.
     */
    private fun initRecyclerView() {
        binding.ctlRecycler.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SpaceItemPositionDecoration(1003, context.dp2px(5f)))
            adapter = this@BodyFragment.adapter
        }
        adapter.setOnItemClickListener(this)
    }

    fun onUndo(v: View) {
        v.clickFeedback()
        // Runs on Main because the result immediately recolours views. A null result is ignored by
        // applyInfo.
        lifecycle.coroutineScope.launch(Dispatchers.Main) {
            val result = binding.editView.fetchResult()
            applyInfo(result)
        }
    }

    fun onRedo(v: View) {
        v.clickFeedback()
        lifecycle.coroutineScope.launch(Dispatchers.Main) {
            val result = binding.editView.refreshResult()
            applyInfo(result)
        }
    }

    fun onSave(v: View) {
        // Without an activity key nothing is reported and the page stays open.
        val key = ActivityKeyHelper.getKey(_mActivity) ?: return
        // With no current image, error -8 is reported and the page closes without rendering.
        if (BodyDataManager.getInstance().getCurrentImage() == null) {
            val errorCode = ImageResult.error(-8)
            EventReporter.report(key, errorCode)
            closePage()
            return
        }
        showLoading()
        // The loading indicator is not hidden here because the activity is finished once the
        // result is reported, whether it is the bitmap or error 1.
        lifecycleScope.launch {
            val bitmap = binding.editView.renderBitmap(true)
            val result = if (bitmap != null) ImageResult.success(bitmap) else ImageResult.error(1)
            EventReporter.report(key, result)
            closePage()
        }
    }

    fun onReset(v: View) {
        v.clickFeedback()
        lifecycle.coroutineScope.launch(Dispatchers.Main) {
            val result = binding.editView.undoAsync()
            applyInfo(result)
        }
    }

    /**
     * Both flags must be non-null, otherwise nothing changes. Example: canUndo=true and
     * canRedo=false tint fourthImage black, firstImage grey, and secondImage black because either
     * flag is true.
     */
    private fun updateUndoRedoState(canUndo: Boolean?, canRedo: Boolean?) {
        canUndo ?: return
        canRedo ?: return
        binding.let {
            it.fourthImage.setColorFilter(getStateColor(canUndo), PorterDuff.Mode.SRC_IN)
            it.firstImage.setColorFilter(getStateColor(canRedo), PorterDuff.Mode.SRC_IN)
            it.secondImage.setColorFilter(getStateColor(canRedo || canUndo), PorterDuff.Mode.SRC_IN)
        }
    }

    @ColorInt
    fun getStateColor(isSelect: Boolean): Int = if (isSelect) selectedColor else unselectedColor

    override fun onFragmentInit(savedInstanceState: Bundle?) {
        // Set first so layout bindings can call handlers such as onUndo. A missing path closes the
        // page before any loading starts.
        binding.fragment = this
        val path: Parcelable? = arguments?.getParcelable(PATH_KEY)
        val source = path ?: run {
            exitFragment()
            return
        }
        lifecycle.coroutineScope.launch {
            // imageSource创建
            val imageSource = ImageSource.from(source)
            // 放在IO，解码位图
            val bitmap = withContext(Dispatchers.IO) {
                // The decode runs off the main thread with argument 1024. A null bitmap closes the
                // page.
                imageSource.decode(1024)
            } ?: run {
                exitFragment()
                return@launch
            }
            binding.editView.setImage(imageSource, bitmap)
            // The cast throws if controller 13 is not a BodyTransformController.
            binding.editView.transformController =
                controller.getController(13) as BodyTransformController
            hideLoading()
            // The observer is bound to this fragment's lifecycle, and only events whose what is
            // 10023 are handled.
            LiveEventBus.get(BodyEvent::class.java).observe(this@BodyFragment) { fe ->
                when (fe.what) {
                    10023 -> {
                        lifecycleScope.launch(Dispatchers.Main) {
                            updateUndoRedoState(fe.canUndo, fe.canRedo)
                        }
                    }
                }
            }
            initRecyclerView()
            // Any checked change toggles the adapter's gender, regardless of which button is now
            // checked.
            binding.sexGroup.setOnCheckedChangeListener { _, _ ->
                adapter.toggleGender()
            }
        }
    }

    override fun onDestroy() {
        // Releases shared image data, then reports error -8 whenever an activity key exists,
        // including after onSave has already reported.
        BodyDataManager.getInstance().release()
        val key = ActivityKeyHelper.getKey(_mActivity)
        if (key != null) {
            EventReporter.report(key, ImageResult.error(-8))
        }
        super.onDestroy()
    }

    companion object {
        const val PATH_KEY = "path"

        @JvmStatic
        fun newInstance(path: Parcelable?): BodyFragment {
            val args = Bundle()
            args.putParcelable(PATH_KEY, path)
            return BodyFragment().apply {
                arguments = args
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // controller index offset depends on the selected gender
        val selectSex = if (binding.womanRadio.isChecked) 0 else 7
        binding.editView.controller = controller.getController(selectSex + position)
    }

    /**
     * While pressed, the icon turns red and editView's render content enters compare mode.
     * Returning true consumes ACTION_DOWN so the later ACTION_UP or ACTION_CANCEL arrives to undo
     * both.
     */
    fun onTintTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                binding.editView.let {
                    (v as ImageView).colorFilter = PorterDuffColorFilter(
                        Color.RED,
                        PorterDuff.Mode.SRC_ATOP
                    )
                    it.renderContent?.setCompareMode(true)
                    it.invalidate()
                }

            }
            // 抬起
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                binding.editView.let {
                    (v as ImageView).colorFilter = null
                    it.renderContent?.setCompareMode(false)
                    it.invalidate()
                }
            }
            else -> {}
        }
        return true
    }

    override fun closePage() {
        // Finishes the host activity, not just this fragment.
        _mActivity.finish()
    }

    // 主动退出当前页面
    private fun exitFragment() {
        this@BodyFragment.closePage()
    }

    private fun applyInfo(info: UndoRedoState?) {
        // A null state leaves the icon tints unchanged.
        info ?: return
        updateUndoRedoState(info.canUndo, info.canRedo)
    }
}
