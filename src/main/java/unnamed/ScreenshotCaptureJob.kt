/*
 * Coroutine body with two modes chosen by constructor argument order. Picker first gives mode 0,
 * which suspends on picker.pickColor; activity first gives mode 1, which logs, checks the activity
 * and runs a LiquifySaveSuspend block through CoroutineContextKt.runScoped. create copies the job
 * in the same mode for a new completion, invoke creates that copy and starts it, and invokeSuspend
 * feeds resumed results into invokeSuspendRaw. started acts as the resume label: false runs the
 * start branch, and true only rethrows any failure from the suspended call before finishing.
 */
package unnamed

import kotlin.coroutines.Continuation

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ScreenshotCaptureJob :
    CoroutineTask2, ContinuationLambda{
    /**
     * Set before the suspending call starts, so a later resume enters the true branch instead of
     * starting the work again.
     */
    @JvmField
    var started: Boolean = false
    @JvmField
    val mode: Byte
    @JvmField
    val activity: Activity?
    @JvmField
    val picker: ScreenColorPicker

    /**
     * Picker-first argument order selects mode 0; the next constructor differs only in argument
     * order and selects mode 1.
     */
    constructor(picker: ScreenColorPicker, activity: Activity?, completion: Continuation<*>?) : super(2, completion) {
        this.mode = 0
        this.picker = picker
        this.activity = activity
    }

    constructor(activity: Activity?, picker: ScreenColorPicker, completion: Continuation<*>?) : super(2, completion) {
        this.mode = 1
        this.activity = activity
        this.picker = picker
    }

    /**
     * Builds a fresh instance in the same mode, bound to the completion p1.
     */
    override fun create(p0: Any?, p1: Continuation<*>): Continuation<Unit> {
        return when(mode.toInt()){
            0 -> ScreenshotCaptureJob(picker, activity, p1)
            else -> ScreenshotCaptureJob(activity, picker, p1)
        }
    }
    /**
     * Each invoke starts from a new copy whose started is false, so the start branch always runs
     * first.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        return when(mode.toInt()){
            0 -> (create(p0 as CoroutineScope, p1 as Continuation<Any?>) as ScreenshotCaptureJob).invokeSuspendRaw(Unit)
            else -> (create(p0 as CoroutineScope, p1 as Continuation<Any?>) as ScreenshotCaptureJob).invokeSuspendRaw(Unit)
        }
    }
    /**
     * A failed Result is rewrapped with ContinuationLambda.failure so throwOnFailure in
     * invokeSuspendRaw rethrows its exception; a success passes its value through.
     */
    override fun invokeSuspend(p0: Result<Any?>): Any? =
        invokeSuspendRaw(p0.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: p0.getOrNull())

    fun invokeSuspendRaw(p0: Any?): Any? {
        // Returning this marker tells the caller that the coroutine has suspended and will be
        // resumed through this continuation.
        val mObject: Any = COROUTINE_SUSPENDED
        return when(mode.toInt()){
            0 -> {
                when (this.started) {
                    false -> {
                        ResultChecks.throwOnFailure(p0)
                        val sideCar: ScreenColorPicker = picker
                        val needLink: Activity? = activity
                        this.started = true
                        // If pickColor finishes without suspending, the branch falls through and
                        // the job returns Unit at once.
                        if (sideCar.pickColor(needLink, this) === mObject) {
                            return mObject
                        }
                    }

                    true -> {
                        if (!started) {
                            LogUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(p0)
                    }
                }
                return Unit
            }
            else -> {
                when (started) {
                    false -> {
                        ResultChecks.throwOnFailure(p0)
                        val scraper = JsonScraper.INSTANCE
                        val needLink: Activity? = activity
                        val beginSession =
                            JsonScraper
                                .state()
                                .level
                        val energyTrackingEnabled = JsonScraper
                            .state()
                            .flags
                        val canTrackEnergy = JsonScraper
                            .state().enabled
                        // Runs only when the state is enabled. It writes the level and flags read
                        // above back into the state and logs, then, under the lock, restores the
                        // values saved there only if level and flags still match, so a change made
                        // by another thread during logging is kept.
                        if (canTrackEnergy) {
                            var previousSession: Byte = 0
                            var previousTracking: Byte = 0
                            synchronized(JsonScraper.state()) {
                                previousSession = JsonScraper.state().level
                                previousTracking = JsonScraper.state().flags
                            }
                            JsonScraper.state().level = beginSession
                            JsonScraper.state().flags = energyTrackingEnabled
                            try {
                                JsonScraper.log("PickColorPen", "captureScreenSnapshot: started, activity = " + needLink)
                            } finally {
                                // restore the previous values unless they were changed meanwhile
                                synchronized(JsonScraper.state()) {
                                    if (JsonScraper
                                            .state()
                                            .level == beginSession && JsonScraper
                                            .state()
                                            .flags == energyTrackingEnabled
                                    ) {
                                        JsonScraper.state().level = previousSession
                                        JsonScraper.state().flags = previousTracking
                                    }
                                }
                            }
                        }

                        // A null activity is reported to picker.onError and ends the job with Unit
                        // without suspending; pendingCapture is not cleared on this path.
                        if (needLink == null) {
                            picker.onError(IllegalStateException("Activity is null"))
                            return Unit
                        }

                        // Any failure while starting the scoped block clears pendingCapture before
                        // being rethrown, as does a failure delivered on resume below.
                        try {
                            val scope = LiquifySaveSuspend(picker, needLink, null, 9)
                            this.started = true
                            if (CoroutineContextKt.runScoped(scope, this) === mObject
                            ) {
                                return mObject
                            }
                        } catch (
                            e: Throwable
                        ) {
                            picker.pendingCapture = null
                            throw e
                        }
                    }

                    true -> {
                        if (!started) {
                            LogUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        try {
                            ResultChecks.throwOnFailure(p0)
                        } catch (e: Throwable) {
                            picker.pendingCapture = null
                            throw e
                        }
                    }
                }
                // Reached after a successful resume or after a start that did not suspend; either
                // way the pending capture is cleared.
                picker.pendingCapture = null
                return Unit
            }
        }
    }
}
