package unnamed

import com.ralbenex.account.nosql.TelsaTecUserTabelDO

/** The signed-in account as the cloud workers read it: its mail keys the cloud folder, its limit is the photo quota. */
object CloudUserManager {
    fun currentUser(): CloudUser = CloudUser(UserSession.instance?.user)

    class CloudUser(private val user: TelsaTecUserTabelDO?) {
        fun accountKey(): String? = user?.mail

        fun quota(): Double = user?.limit ?: 0.0
    }
}
