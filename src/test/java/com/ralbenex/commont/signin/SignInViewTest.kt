/*
 * Places a SignInView in a plain activity and taps its day drawables with synthetic touch events.
 * Only the first unchecked day may accept a tap. A valid tap moves three things together, each by
 * one: the drawable's checked state, the change listener's call count and the count stored in
 * AdConfigStore. A refused tap moves none of them.
 */
package com.ralbenex.commont.signin

import android.app.Activity
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import com.ralbenex.commont.initializer.MMKVInitializer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AdConfigStore
import unnamed.SignInDayDrawable

@RunWith(RobolectricTestRunner::class)
class SignInViewTest {

    /** Only the next day in order can be signed by a tap; its turn ends by telling the listener, and the count is stored. */
    @Test
    fun onlyTheNextDaySignsAndTheListenerHearsOfIt() {
        val app = RuntimeEnvironment.getApplication()
        // The store is initialised before the view is built, so the view's reads and writes of the
        // count have somewhere to go.
        MMKVInitializer().create(app)
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = SignInView(activity)
        view.isClickable = true
        var heard = 0
        view.setOnSignInChangeListener { heard++ }
        // A fixed 360 x 300 size means the layout pass gives each day drawable non-empty bounds
        // for the taps to aim at.
        activity.setContentView(view, ViewGroup.LayoutParams(360, 300))
        shadowOf(Looper.getMainLooper()).idle()

        // Index 0 is the first day; the cast exposes the drawable's bounds and checked flag.
        fun day(index: Int) = view.dayDrawables[index] as SignInDayDrawable
        // A tap is a DOWN and then an UP at the drawable's centre, followed by a second of looper
        // time so the listener call and any posted work finish before the asserts.
        fun tap(index: Int) {
            val x = day(index).getBounds().exactCenterX()
            val y = day(index).getBounds().exactCenterY()
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }

        // Tapping day 2 while day 1 is still unchecked is refused: the drawable stays unchecked
        // and the listener hears nothing.
        tap(1)
        assertFalse(day(1).checked)
        assertEquals(0, heard)

        tap(0)
        assertTrue(day(0).checked)
        assertEquals(1, heard)
        assertEquals(1, view.checkInDays)
        assertEquals(1, AdConfigStore.INSTANCE.checkInDays2)
    }
}
