package unnamed

import android.content.Intent
import com.ralbenex.commont.applink.AppLinkActionOpenFunction

object TypeIdParser {

    /**
     * Reads the app link that opened the app: the query of the intent's data URI, whose
     * "function" parameter names the function to open. Null when there is no data or no function.
     */
    fun parseAppLinkAction(intent: Intent?): AppLinkActionOpenFunction? {
        val query = intent?.data?.encodedQuery ?: return null
        val action = InstallReferrerHelper.parseAppLink(query)
        return if (action.functionName.isBlank()) null else action
    }
}
