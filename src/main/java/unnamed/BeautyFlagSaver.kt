/*
 * Runs an unlock flow for a beauty-camera option as a hand-written coroutine state machine. invoke
 * builds a fresh copy through create and drives its invokeSuspend. That method asks UnlockManager
 * to launch the unlock on a BaseComposeActivity and, when the returned Boolean is true, sets the
 * shared StateHolder's value and stores a boolean preference in AppConfig.mmkv. The mode byte only
 * selects which preference key is written; both branches otherwise follow the same steps.
 */
package unnamed

import android.app.Activity
import com.ralbenex.commont.base.activity.BaseComposeActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class BeautyFlagSaver(
    val activity: Activity,
    val hdFlag: StateHolder,
    completion: Continuation2?,
    val mode: Byte
) : CoroutineLambda(2, completion),
    Function2<CoroutineScope?, Continuation2?, Any?> {

    /**
     * False on the first pass and set to true just before launchUnlock, so that if the call
     * suspends, the resume pass goes to reading the result instead of launching again.
     */
    var resumed = false

    override fun create(value: Any?, completion: Continuation2?): Continuation2 {
        // Copies keep the same activity, holder and mode, except that any mode other than 0
        // becomes 1.
        return when (mode.toInt()) {
            0 -> BeautyFlagSaver(activity, hdFlag, completion, 0)
            else -> BeautyFlagSaver(activity, hdFlag, completion, 1)
        }
    }

    override fun invoke(scope: CoroutineScope?, completion: Continuation2?): Any? {
        return (create(scope, completion) as BeautyFlagSaver).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        var value = result
        when (mode.toInt()) {
            0 -> {
                if (resumed) {
                    if (!resumed) {
                        LogUtils.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    // An activity that is not a BaseComposeActivity ends the coroutine with Unit,
                    // leaving both the holder and the preference untouched.
                    val composeActivity = activity as? BaseComposeActivity ?: return unit
                    val manager = UnlockManager.Companion.instance
                    resumed = true
                    value = manager.launchUnlock(composeActivity, this)
                    // On suspension this same object is later resumed with the Boolean result and
                    // re-enters through the resumed branch, which only checks it for failure
                    // before the cast below.
                    if (value == suspended) return suspended
                }
                val unlocked = value as Boolean
                // A false result, such as a declined unlock, changes nothing; only true sets the
                // holder and writes the preference.
                if (unlocked) {
                    hdFlag.value = true
                    AppConfig.mmkv.putBoolean("BEAUTY_CAMERA_HD_SAVE", true)
                }
                return unit
            }
            else -> {
                if (resumed) {
                    if (!resumed) {
                        LogUtils.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val composeActivity = activity as? BaseComposeActivity ?: return unit
                    val manager = UnlockManager.Companion.instance
                    resumed = true
                    value = manager.launchUnlock(composeActivity, this)
                    if (value == suspended) return suspended
                }
                val unlocked = value as Boolean
                if (unlocked) {
                    hdFlag.value = true
                    AppConfig.mmkv.putBoolean("BEAUTY_CAMERA_REMOVE_WATERMARK", true)
                }
                return unit
            }
        }
    }
}
