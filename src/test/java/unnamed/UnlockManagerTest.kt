package unnamed

import android.app.Activity
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ralbenex.account.activity.OpenVipActivity
import com.ralbenex.commont.initializer.MMKVInitializer
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UnlockManagerTest {

    /** A page with no reward stays locked; a share reward, the app's own unlock path, opens it. */
    @Test
    fun lockedPageOpensOnlyAfterAReward() = runBlocking {
        MMKVInitializer().create(RuntimeEnvironment.getApplication())
        val manager = UnlockManager(UnlockRepository())
        UnlockManager.instance = manager
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        assertTrue(manager.checkUnlockForPage(2, activity, false))
        manager.getUnlockState().addShareReward(2)
        assertFalse(manager.checkUnlockForPage(2, activity, false))
    }

    /** A VIP user finds no page locked, without any reward. */
    @Test
    fun vipUserIsNeverLocked() = runBlocking {
        MMKVInitializer().create(RuntimeEnvironment.getApplication())
        val manager = UnlockManager(UnlockRepository())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        SubscriptionState.getInstance().isVip = true
        try {
            assertFalse(manager.checkUnlockForPage(2, activity, false))
        } finally {
            SubscriptionState.getInstance().isVip = false
        }
    }

    /**
     * Page 9 (the photo-fix tools) goes to the unlock discount dialog's rule (ActionGate 2): an
     * unpaid user meets the VIP page first, and, leaving it unpaid, the unlock dialog; the page
     * stays locked while the user chooses.
     */
    @Test
    fun anUnpaidUserMeetsTheVipPageThenTheUnlockDialog() {
        MMKVInitializer().create(RuntimeEnvironment.getApplication())
        val manager = UnlockManager(UnlockRepository())
        UnlockManager.instance = manager
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        var locked: Boolean? = null
        activity.lifecycleScope.launch { locked = manager.checkUnlockForPage(9, activity, true) }
        shadowOf(Looper.getMainLooper()).idle()
        val page = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(OpenVipActivity::class.java.name, page.component?.className)
        shadowOf(activity).receiveResult(page, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as DialogShowCoroutineHost
        assertTrue(dialog.isShowing)
        assertEquals(9, dialog.unlockStage)
        assertNull(locked)
        dialog.binding.closeImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Closed: the dialog goes and the page stays locked.
        assertFalse(dialog.isShowing)
        assertEquals(true, locked)
    }
}
