package unnamed

import androidx.appcompat.app.AppCompatActivity
import com.ralbenex.commont.initializer.MMKVInitializer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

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
}
