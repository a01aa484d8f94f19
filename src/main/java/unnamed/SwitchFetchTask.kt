package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlin.coroutines.Continuation

/**
 * Stand-in for the remote-config fetch of the splash switch (the remote config service is not
 * rebuilt): no remote value ever arrives, so the caller's timeout falls back to the local
 * AppConfig.splashLaunchMode.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
fun SwitchFetchTask(arity: Int, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> SplashMode? =
    { awaitCancellation() }
