/*
 * Wires an ExpandHelper to a FunctionLock, a mode button with id 1 and three coloured option views
 * with ids 2 to 4, all in one MotionLayout. It records the ids its callback receives. Each test
 * taps options with a pause first, then checks the selection, the mode button's colour and the
 * recorded ids, under a lock or a disabled row.
 */
package com.ralbenex.beautycamera.widget

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.activity.ComponentActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import com.ralbenex.commont.utils.FunctionLock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The beauty camera's option rows (flash, delay, aspect ratio): which option a tap selects. */
@RunWith(RobolectricTestRunner::class)
class ExpandHelperTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val lock = FunctionLock(activity)
    private val row = MotionLayout(activity)
    private val mode = option(1, 0)
    private val options = arrayOf(option(2, 0xFF000000.toInt()), option(3, 0xFFFFFF00.toInt()), option(4, 0xFF2778FB.toInt()))
    private val chosen = mutableListOf<Int>()
    /**
     * The !! makes a null from the helper fail the test.
     */
    private val helper = ExpandHelper(lock, mode, 0, options) { chosen += it!!.id }

    private fun option(id: Int, color: Int) = ClickDelegateImageView(activity).also {
        it.id = id
        it.setImageDrawable(ColorDrawable(color))
        row.addView(it)
    }

    /** Taps closer than 250 ms apart are dropped as repeats. */
    private fun tap(view: View) {
        // 300 ms is longer than the 250 ms repeat window.
        Thread.sleep(300)
        view.performClick()
    }

    @Test
    fun aTapSelectsTheOptionAndShowsItOnTheModeButtonUnlessTheScreenIsLocked() {
        tap(options[1])
        assertTrue(options[1].isSelected)
        assertFalse(options[0].isSelected)
        assertEquals(0xFFFFFF00.toInt(), (mode.drawable as ColorDrawable).color)
        assertEquals(listOf(3), chosen)

        // While locked, the tap on id 4 must change nothing: id 3 stays selected and no id is
        // recorded.
        lock.lock()
        tap(options[2])
        assertTrue(options[1].isSelected)
        assertEquals(listOf(3), chosen)
    }

    @Test
    fun disablingTheRowFallsBackToTheFirstOption() {
        tap(options[2])
        // Although id 4 was tapped, disabling returns the selection to the first option and dims
        // the mode button to half alpha.
        helper.updateEnabledState(false)
        assertFalse(mode.isEnabled)
        assertEquals(0.5f, mode.alpha)
        assertTrue(options[0].isSelected)
        assertFalse(options[2].isSelected)
    }
}
