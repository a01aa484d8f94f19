/*
 * Called with the application object, this runs start-up work inside a coroutine. It stores the
 * localized language code and the app context, registers nine startup tasks in a fixed order, and
 * then runs AppIoStartup on the IO dispatcher.
 */
package unnamed

import com.ralbenex.codeutils.ResourceUtils
import com.ralbenex.telsatec.BaseApp
import com.zalnero.removal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The start-up task list BaseApp runs on an IO coroutine, from the merged
 * SuspendLambdaTask (its kind 13).
 */
class BaseAppStartup(private val target: Any?) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val c = target as BaseApp
        // The code comes from a string resource, so it follows the device's resource locale.
        val languageCode = ResourceUtils.getString(c, R.string.local_language_code)
        LocaleConfig.languageCode = languageCode
        ExportRequest.appContext = c

        // Tasks are registered in this listed order, not in numeric order.
        Startup.register(StartupTask(1))
        Startup.register(StartupTask(3))
        Startup.register(StartupTask(0))
        Startup.register(StartupTask(6))
        Startup.register(StartupTask(2))
        Startup.register(StartupTask(7))
        Startup.register(StartupTask(4))
        Startup.register(StartupTask(8))
        Startup.register(StartupTask(5))
        // withContext suspends until AppIoStartup finishes, so invoke returns only after it
        // completes.
        withContext(Dispatchers.IO, AppIoStartup())
        return Unit
    }
}
