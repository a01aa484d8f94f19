package unnamed

import android.app.Application
import com.ralbenex.codeutils.AppContextHolder

/** The process Application, for code with no context at hand (AppContextHolder holds it). */
val application: Application
    get() = AppContextHolder.getApplication()
