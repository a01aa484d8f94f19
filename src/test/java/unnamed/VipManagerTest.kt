package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import com.ralbenex.commont.unlockVip.Commodity
import com.ralbenex.commont.unlockVip.CommodityDescribe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class VipManagerTest {

    /** A refused purchase leaves the user unpaid and reports a failed purchase-result event. */
    @Test
    fun refusedPurchaseReportsFailure() {
        // The session is the one BaseApp made at the start.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val weekly = Commodity("telsatec.v1.weekly.all_features", 0, "", "", 2, CommodityDescribe("", "", ""))
        // The purchase runs on the main thread, so the looper works until it ends.
        val purchase = CoroutineScope(Dispatchers.IO).async { VipManager.confirmPurchase(activity, weekly) }
        while (!purchase.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(1)
        }
        assertFalse(runBlocking { purchase.await() })
        assertFalse(VipManager.isVip())
        val event = ShadowLog.getLogsForTag("EventTracker").last().msg
        assertTrue(event, event.startsWith("NewInAppPurchase") && event.contains("Summary_F=&失败"))
    }
}
