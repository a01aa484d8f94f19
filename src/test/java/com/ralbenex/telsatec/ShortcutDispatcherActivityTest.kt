/*
 * Checks how ShortcutDispatcherActivity routes a VIEW intent for a launcher shortcut. When the
 * dispatcher is the task root, it restarts the app through SplashActivity with shortcut_type
 * "discount" and FLAG_ACTIVITY_CLEAR_TASK. Over a running task it opens DiscountPayActivity
 * directly, and an unknown scheme starts nothing. The dispatcher finishes in all three cases.
 */
package com.ralbenex.telsatec

import android.content.Intent
import android.net.Uri
import com.ralbenex.account.subscribe.discount.DiscountPayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShortcutDispatcherActivityTest {

    /** Opens the dispatcher for a launcher shortcut and returns what it started. */
    private fun dispatchDiscountShortcut(taskRoot: Boolean, uri: String = "discount://pay"): Pair<ShortcutDispatcherActivity, Intent?> {
        val shortcut = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        val controller = Robolectric.buildActivity(ShortcutDispatcherActivity::class.java, shortcut)
        // setIsTaskRoot is set before create, because the routing runs during create; only create
        // runs, with no start or resume.
        shadowOf(controller.get()).setIsTaskRoot(taskRoot)
        val activity = controller.create().get()
        return activity to shadowOf(activity).nextStartedActivity
    }

    @Test
    fun aColdStartFromTheShortcutGoesThroughTheLauncherActivityWithTheShortcutType() {
        val (activity, started) = dispatchDiscountShortcut(taskRoot = true)
        // SplashActivity is matched by its class-name string.
        assertEquals("com.ralbenex.telsatec.SplashActivity", started!!.component!!.className)
        assertEquals("discount", started.getStringExtra("shortcut_type"))
        // Tests one bit of the flags, so other flags may be set alongside
        // FLAG_ACTIVITY_CLEAR_TASK.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theShortcutOverTheRunningAppOpensTheDiscountPage() {
        val (activity, started) = dispatchDiscountShortcut(taskRoot = false)
        assertEquals(DiscountPayActivity::class.java.name, started!!.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aShortcutOfAnUnknownSchemeOpensNothing() {
        val (activity, started) = dispatchDiscountShortcut(taskRoot = false, uri = "other://pay")
        // nextStartedActivity is null when the dispatcher started no activity at all.
        assertNull(started)
        assertTrue(activity.isFinishing)
    }
}
