package unnamed

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs [ModeLoader.loadFirst]. */
fun ModeLoader.loadFirstBlock(): suspend CoroutineScope.() -> Unit = {
    loadFirst()
}

/** Coroutine body that runs [ModeLoader.loadSecond]. */
fun ModeLoader.loadSecondBlock(): suspend CoroutineScope.() -> Unit = {
    loadSecond()
}
