package unnamed

import com.ralbenex.account.nosql.TelsaTecUserTabelDO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserSessionTest {

    /**
     * Signing out with no user clears nothing; a signed-in user whose flag says VIP is still not
     * VIP while the store answers unpaid; signing out clears the user.
     */
    @Test
    fun unpaidUserIsNotVipAndSignOutClearsTheUser() {
        val session = UserSession()
        // The constructor loads the cached user on the IO dispatcher: let that load end first, so
        // it can't sign the user saved below back in after the sign-out.
        Thread.sleep(500)
        assertFalse(session.logout())
        session.saveUser(TelsaTecUserTabelDO().apply { mail = "a@example.com"; vip = true })
        assertTrue(session.loggedIn)
        assertFalse(session.isVip())
        assertTrue(session.logout())
        assertFalse(session.loggedIn)
        assertEquals("", session.mail)
    }
}
