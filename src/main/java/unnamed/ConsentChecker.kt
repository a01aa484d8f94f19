package unnamed

import android.content.Context
import com.ralbenex.codeutils.AppContextHolder

/** Whether the user agreed to the privacy policy and user agreement, kept across launches. */
class ConsentChecker {

    private val preferences =
        AppContextHolder.getContext().getSharedPreferences("privacy_consent", Context.MODE_PRIVATE)

    var agreed: Boolean
        get() = preferences.getBoolean("agreed", false)
        set(value) = preferences.edit().putBoolean("agreed", value).apply()
}
