/*
 * Drives the check-in dialog under Robolectric on an AppCompat activity and checks three things
 * together: its day list, the count stored in AdConfigStore, and the claim button's selected
 * state. setUp builds a fresh activity for each test. Each test seeds the stored count before it
 * constructs the dialog, so that count is already in place when the dialog opens.
 */
package com.ralbenex.commont.signin

import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zalnero.removal.waitFor
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AdConfigStore

@RunWith(RobolectricTestRunner::class)
class SignInDialogTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Registers this package with the shadow package manager, so any lookup of it while the
        // dialog is built finds it installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() creates the activity and inflates its views, because
        // AppCompat views require an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        activity = controller.setup().get()
    }

    /** Opened on a new day, the dialog checks in the next day by itself, stores it and shows it; the reward waits for day 7. */
    @Test
    fun openingOnANewDayChecksInTheNextDay() {
        AdConfigStore.INSTANCE.setCheckInDays(2)
        val dialog = SignInDialog(activity)
        dialog.show()
        // The automatic check-in can land after show() returns, so this waits until the list
        // reaches 3, which is the seeded 2 plus the next day.
        waitFor(100, 10) { dialog.binding.dayList.checkInDays == 3 }
        assertEquals(3, dialog.binding.dayList.checkInDays)
        // The seed went in through setCheckInDays, but the stored value is read back through
        // checkInDays2, which must also hold 3.
        assertEquals(3, AdConfigStore.INSTANCE.checkInDays2)
        // Three of seven days is short of the reward, so the claim button stays unselected.
        assertFalse(dialog.binding.claimReward.isSelected)
    }

    /** With all seven days checked in, the claim button is ready and the completion title shows. */
    @Test
    fun sevenDaysMakeTheRewardReady() {
        AdConfigStore.INSTANCE.setCheckInDays(7)
        val dialog = SignInDialog(activity)
        dialog.showDialog(false)
        // One simulated second of looper time lets the updates the dialog posted run before its
        // views are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(dialog.binding.claimReward.isSelected)
        assertEquals(View.VISIBLE, dialog.binding.contentTitleTwo.visibility)
        assertEquals(View.VISIBLE, dialog.binding.signTipThree.visibility)
    }
}
