/*
 * Builds a ControllerNavigationView in a bare AppCompat activity whose content frame carries an
 * AdaptiveUiValuesOwner under a view tag, then drives it through measure, layout, clicks and
 * draws. The first test installs a data factory serving one ToolItem plus a listener that records
 * the tapped position. It checks the delegate at adaptive value 0, dispatches value 1, and checks
 * that the delegate changes while the list still holds the item. The second test swaps in a
 * delegate that records its draw callbacks.
 */
package com.ralbenex.commont.adapter.navigation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralbenex.commont.initializer.MMKVInitializer
import com.zalnero.removal.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AdaptiveUiValuesOwner
import unnamed.CanvasRenderer
import unnamed.EraserControllerBinder
import unnamed.FloatNavigationHandler
import unnamed.ListIdLookup
import unnamed.NavigationDataFactory
import unnamed.NavigationListController
import unnamed.OnItemChildClickListener2
import unnamed.ToolItem

/**
 * The eraser's tool bar as PhotoEraserFragment2 installs it (its factory's shape: an
 * EraserControllerBinder per list, ToolItems by type): the form follows the screen's adaptive
 * value, the tools show, and a tap on one reaches the screen.
 */
@RunWith(RobolectricTestRunner::class)
class ControllerNavigationViewTest {
    /**
     * Depth-first search: the view itself if it is a RecyclerView, else the first match among a
     * ViewGroup's children in child order, else null. The test calls it again after the adaptive
     * change rather than reusing the first result.
     */
    private fun list(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { list(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Exactly 1080 px wide and at most 1920 px tall, then laid out at the height the view
     * measured. This gives the tree real bounds and children before any click or draw.
     */
    private fun measure(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
    }

    @Test
    fun theToolsShowInPortraitAndLandscapeAndATapReachesTheScreen() {
        MMKVInitializer().create(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        val activity = controller.get().apply { setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }
        // The owner starts at value 0, and the bar goes into the frame that carries it. With value
        // 0 the delegate is FloatNavigationHandler, and after value 1 it is
        // NavigationListController.
        val owner = AdaptiveUiValuesOwner(0)
        val frame = FrameLayout(activity).apply { setTag(R.id.adaptive_ui_values_ower, owner) }
        activity.setContentView(frame)
        val items = arrayListOf<Any?>(
            ToolItem(1, null, "Remove", ContextCompat.getDrawable(activity, R.drawable.pe_tool_remove)))
        // One object plays both roles, and asLookup returns itself. Ids come from ToolItem.type,
        // which is 1 for the single Remove tool. Each list index gets its own
        // EraserControllerBinder, and indexOfItem relies on list equality.
        val factory = object : NavigationDataFactory, ListIdLookup {
            override fun create(index: Int): Any = EraserControllerBinder(index)
            override fun asLookup(): ListIdLookup = this
            override fun getId(): Int = Int.MIN_VALUE
            override fun getItems(): List<Any?> = items
            override fun getSelection(): Any = "ControllerNavigationViewTest"
            override fun getIdOf(item: Any?): Int = (item as ToolItem).type
            override fun indexOfItem(item: Any?): Int = items.indexOf(item)
        }
        // Stays -1 until onItemClick stores the adapter position. The child-click callback is left
        // empty because only whole rows are tapped.
        var tapped = -1
        val bar = ControllerNavigationView(activity)
        ControllerNavigationView.installDataFactory(bar, factory, object : OnItemChildClickListener2 {
            override fun onItemChildClick(view: View, item: Any) {}
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                tapped = position
            }
        })
        frame.addView(bar, FrameLayout.LayoutParams(-1, -2))
        // Started, resumed and made visible only after the bar is attached to the frame.
        controller.start().resume().visible()

        assertTrue(bar.contentDelegate is FloatNavigationHandler)
        val portrait = list(bar)!!
        measure(bar)
        assertEquals(1, portrait.adapter!!.itemCount)
        // Row 0 is the Remove tool, so the listener stores position 0.
        portrait.getChildAt(0).performClick()
        assertEquals(0, tapped)

        // Changes the value while the bar is attached; the list found afterwards must still hold 1
        // item.
        owner.dispatchAdaptiveUiValuesChanged(1)
        assertTrue(bar.contentDelegate is NavigationListController)
        assertEquals(1, list(bar)!!.adapter!!.itemCount)
    }

    /** With no background, the bar's delegate still draws behind and over the tools. */
    @Test
    fun theDelegateDrawsOnABarWithoutABackground() {
        val frame = FrameLayout(RuntimeEnvironment.getApplication())
        val bar = ControllerNavigationView(frame.context)
        val drawn = mutableListOf<String>()
        // Forwards every CanvasRenderer member to a real NavigationListController for the bar,
        // overriding only the two draw hooks so their order is recorded.
        bar.contentDelegate = object : CanvasRenderer by NavigationListController(bar) {
            override fun drawBackground(canvas: Canvas) { drawn += "background" }
            override fun drawForeground(canvas: Canvas) { drawn += "foreground" }
        }
        frame.addView(bar, FrameLayout.LayoutParams(100, 100))
        measure(frame)
        // A full draw of the frame into a 1080×100 bitmap. The bar has no background drawable, yet
        // the record must read background then foreground, each exactly once.
        frame.draw(Canvas(Bitmap.createBitmap(1080, 100, Bitmap.Config.ARGB_8888)))
        assertEquals(listOf("background", "foreground"), drawn)
    }
}
