package unnamed

import com.blankj.utilcode.util.Utils
import androidx.activity.ComponentActivity
import com.ralbenex.account.nosql.TelsaTecUserTabelDO
import com.ralbenex.commont.unlockVip.Commodity
import com.ralbenex.commont.unlockVip.CommodityDescribe
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserSessionTest {

    /**
     * Signing out with no user clears nothing; a signed-in user whose flag says VIP is still not
     * VIP while the store answers unpaid; signing out clears the user.
     */
    @Test
    fun unpaidUserIsNotVipAndSignOutClearsTheUser() {
        // what utilcodex's start-up provider does in the app
        Utils.init(RuntimeEnvironment.getApplication())
        val session = UserSession()
        assertFalse(session.logout())
        session.saveUser(TelsaTecUserTabelDO().apply { mail = "a@example.com"; vip = true })
        assertTrue(session.loggedIn)
        assertFalse(session.isVip())
        assertTrue(session.logout())
        assertFalse(session.loggedIn)
        assertEquals("", session.mail)
    }

    /** A purchase the store has not completed buys nothing: the commodity stays unpaid. */
    @Test
    fun purchaseWithoutTheStoreFails() = runBlocking {
        Utils.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val weekly = Commodity("telsatec.v1.weekly.all_features", 0, "", "", 2, CommodityDescribe("", "", ""))
        assertFalse(UserSession().purchaseCommodity(activity, weekly))
        assertFalse(UserSession().isVip())
    }
}
