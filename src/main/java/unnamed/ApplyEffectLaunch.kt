/*
 * Runs one of eight small coroutine bodies picked by kind: publishing an image preview, awaiting a
 * beauty-processing result, updating sign-in state, applying a pull effect and logging the
 * outcome, running region detection, refreshing tables over a pooled connection, showing or hiding
 * after a timed delay, or animating a value. Each constructor fixes kind and stores its inputs in
 * subject, argument and flag. create copies those inputs into a fresh instance, and invoke starts
 * that copy through invokeSuspend with Unit. Each suspending body sets stateFlag before its
 * suspending call, so a later resume takes the branch that only rethrows a failure and carries on
 * with the delivered result.
 */
package unnamed

import android.app.Application
import android.graphics.Bitmap

import androidx.appcompat.app.AppCompatActivity
import androidx.paging.PagingSource.LoadResult
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Several small coroutine blocks merged into one class; [kind] selects the block that runs.
 */
class ApplyEffectLaunch : BaseSuspendLambda, TwoArgFunction {
    /**
     * Picks the body in both create and invokeSuspend; 0 to 6 have their own branches, and any
     * other value runs the animation body, which create builds with 7.
     */
    @JvmField
    val kind: Byte

    /**
     * Main object the body works on, cast per kind; it is a var because kind 3 gets it from create
     * and clears it before suspending.
     */
    @JvmField
    var subject: Any? = null

    /**
     * Boolean option whose meaning differs per kind, for example whether kind 6 shows at once and
     * which target kind 7 animates to.
     */
    @JvmField
    val flag: Boolean

    /**
     * Secondary input, cast per kind: a view model, a set, an activity, an effect, a callback,
     * table names, a timing holder or spring settings.
     */
    @JvmField
    val argument: Any?

    // Marks that the block already suspended once; block 2 uses it as its first boolean argument.
    @JvmField
    var stateFlag: Boolean = false

    /**
     * Kind 2 constructor; unlike the others it stores needsSignIn in stateFlag, because this body
     * never suspends and reads the value back from there.
     */
    constructor(
        controller: SignInController?,
        needsSignIn: Boolean,
        option: Boolean,
        activity: AppCompatActivity?,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        kind = 2
        subject = controller
        stateFlag = needsSignIn
        flag = option
        argument = activity
    }

    /**
     * Builds a new instance of the same kind so that each start begins with stateFlag false. Kind
     * 2 is the exception, since its stateFlag holds needsSignIn and must be copied.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val kind = this.kind
        val flag = this.flag
        val argument = this.argument
        return when (kind.toInt()) {
            0 -> ApplyEffectLaunch(subject as ImageLoadRequest, argument as AiExtensionViewModel, flag, completion)
            1 -> ApplyEffectLaunch(subject as BeautyPipeline, completion, flag, argument as LinkedHashSet<*>)
            2 -> ApplyEffectLaunch(subject as SignInController?, stateFlag, this.flag, argument as AppCompatActivity?, completion)
            // The kind 3 constructor leaves subject unset, so the value passed to create is stored
            // here.
            3 -> {
                val launch = ApplyEffectLaunch(argument as PullLongLegsTouchProxy?, flag, completion)
                launch.subject = value
                launch
            }
            4 -> ApplyEffectLaunch(4.toByte(), completion, subject as SmearRegionDetector?, argument as TwoArgFunction?, this.flag)
            5 -> ApplyEffectLaunch(5.toByte(), completion, subject as Database?, argument as Array<String>?, this.flag)
            6 -> ApplyEffectLaunch(flag, subject as MutableValue?, argument as MutableValue?, completion)
            else -> ApplyEffectLaunch(7.toByte(), completion, subject as AnimatedValue?, argument as SpringSettings?, this.flag)
        }
    }

    /**
     * Casts o to the scope and o1 to the continuation, then runs a new copy from create, so this
     * instance's own state is left untouched.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val unit = Unit
        val scope = o as LaunchScope?
        val completion = o1 as CoroutineContinuation?
        return (create(scope, completion) as ApplyEffectLaunch).invokeSuspend(unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        return when (kind.toInt()) {
            0 -> {
                val request = subject as ImageLoadRequest
                val viewModel = argument as AiExtensionViewModel
                val suspended = COROUTINE_SUSPENDED
                var outcome = result
                // A true stateFlag means request.load suspended earlier and its result now arrives
                // in outcome.
                if (stateFlag) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val application: Application = viewModel.application
                    // The second load argument is the negation of isPremium.
                    val fullAccess = !viewModel.isPremium()
                    // Set before the call so that a resume goes to the first branch instead of
                    // loading again.
                    stateFlag = true
                    outcome = request.load(application, fullAccess, null, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val loadResult = outcome as LoadResult?
                val isActive = flag
                if (loadResult is LoadedImage) {
                    // Publishes only while this request is still the current one, so a late result
                    // from a replaced request does not overwrite the preview.
                    if (viewModel.currentRequest.getValue() === request) {
                        val bitmap: Bitmap = ImageConverters.toBitmap(loadResult, 3)
                        val preview = PreviewImage(bitmap)
                        viewModel.previewImage.setValue(preview)
                        // With flag set, launches RequestIndexLaunch for this request's position.
                        // This is skipped when indexOf returns -1 or the view model has no scope.
                        if (isActive) {
                            val index = viewModel.requests.indexOf(request)
                            if (index != -1) {
                                val scope = viewModel.scope
                                if (scope != null) {
                                    Launcher.launch(scope, null, null, RequestIndexLaunch(viewModel, index, null, 0.toByte()), 3)
                                }
                            }
                        }
                    }
                }
                Unit
            }
            // The awaited processing result becomes this coroutine's result.
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                var outcome = result
                if (stateFlag) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val processor = (subject as BeautyPipeline).processor()
                    val isActive = flag
                    val pending = processor.process(argument as LinkedHashSet<*>, isActive)
                    stateFlag = true
                    outcome = (pending as DeferredResult).await(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                outcome
            }
            // Never suspends: it sets both states, then either triggers auto sign-in or attaches a
            // handler.
            2 -> {
                val unit = Unit
                val activity = argument as AppCompatActivity
                ResultChecks.throwOnFailure(result)
                val controller = subject as SignInController
                val needsSignInState = controller.needsSignInState
                val needsSignIn = stateFlag
                needsSignInState.setValue(needsSignIn)
                controller.optionState.setValue(flag)
                if (needsSignIn) {
                    // The shared autoSignInTriggered flag stops the intent-driven sign-in from
                    // starting again while the flag stays set.
                    if (!SignInController.autoSignInTriggered && activity.intent.getBooleanExtra("AUTO_SIGN_IN", false)) {
                        SignInController.autoSignInTriggered = true
                        SignInFlow(activity, null, 6).start(true)
                    }
                } else {
                    // Returns null instead of Unit when no handler is available.
                    val handler = AppServices.instance.signInHandler() ?: return null
                    handler.attach(activity)
                }
                unit
            }
            // Errors from applyEffect, whether caught on the first pass or rethrown on resume, are
            // wrapped in FailureResult instead of propagating, so the block still ends with Unit
            // after logging.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                val outcome: Any? = if (stateFlag) {
                    try {
                        ResultChecks.throwOnFailure(result)
                        Unit
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val effect = argument as PullLongLegsTouchProxy
                    val isActive = flag
                    try {
                        // Drops the value stored by create before suspending.
                        subject = null
                        stateFlag = true
                        if (effect.applyEffect(isActive, this) === suspended) {
                            return suspended
                        }
                        Unit
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                }
                // Reads level and category, saves them again under the config lock, and writes
                // back the first read before logging. The finally restores the saved pair only if
                // the config still holds the values written here, so a change made meanwhile is
                // kept.
                if (outcome !is FailureResult) {
                    val level = LogUtils.config().level
                    val category = LogUtils.config().category
                    if (LogUtils.config().enabled) {
                        val savedLevel: Byte
                        val savedCategory: Byte
                        synchronized(LogUtils.config()) {
                            savedLevel = LogUtils.config().level
                            savedCategory = LogUtils.config().category
                        }
                        LogUtils.config().level = level
                        LogUtils.config().category = category
                        try {
                            LogUtils.log("applyEffect success")
                        } finally {
                            synchronized(LogUtils.config()) {
                                if (LogUtils.config().level == level && LogUtils.config().category == category) {
                                    LogUtils.config().level = savedLevel
                                    LogUtils.config().category = savedCategory
                                }
                            }
                        }
                    }
                }
                // exceptionOrNull is non-null only for a FailureResult, so just one of the two
                // logging paths runs.
                val error = ResultValues.exceptionOrNull(outcome)
                if (error != null) {
                    val level = LogUtils.config().level
                    val category = LogUtils.config().category
                    if (LogUtils.config().enabled) {
                        val savedLevel: Byte
                        val savedCategory: Byte
                        synchronized(LogUtils.config()) {
                            savedLevel = LogUtils.config().level
                            savedCategory = LogUtils.config().category
                        }
                        LogUtils.config().level = level
                        LogUtils.config().category = category
                        try {
                            LogUtils.logError("applyEffect failed", error)
                        } finally {
                            synchronized(LogUtils.config()) {
                                if (LogUtils.config().level == level && LogUtils.config().category == category) {
                                    LogUtils.config().level = savedLevel
                                    LogUtils.config().category = savedCategory
                                }
                            }
                        }
                    }
                }
                Unit
            }
            // Runs detection with flag and the callback, and resumes with Unit once it finishes.
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                if (stateFlag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val tracker = (subject as SmearRegionDetector).regionTracker
                    val isActive = flag
                    val callback = argument as TwoArgFunction
                    stateFlag = true
                    if (tracker.detect(isActive, callback, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Runs TableRefreshBlock, built from the database, flag and table names, inside
            // useConnection. The block completes with Unit after the connection work returns.
            5 -> {
                val database = subject as Database
                val suspended = COROUTINE_SUSPENDED
                if (stateFlag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val connectionManager = database.connectionManager
                    val block = TableRefreshBlock(database, flag, argument as Array<String>, null)
                    stateFlag = true
                    if (connectionManager.connectionPool.useConnection(false, block, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // With flag true the state is shown at once with no delay. Otherwise the block waits
            // delayMillis plus durationMillis and then hides it; for example, 100 and 300 give a
            // 400 ms wait.
            6 -> {
                val timingState: ValueHolder = argument as MutableValue
                val visibleState = subject as MutableValue
                val suspended = COROUTINE_SUSPENDED
                if (stateFlag) {
                    ResultChecks.throwOnFailure(result)
                    // Reached on resume after the delay, so it finishes the hide that the first
                    // pass set up.
                    visibleState.setValue(false)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (flag) {
                        visibleState.setValue(true)
                    } else {
                        // Timing is read when the block starts, so later changes to the holder do
                        // not change a delay that has already begun.
                        val waitMillis = (timingState.getValue() as AnimationTiming).delayMillis.toLong() +
                            (timingState.getValue() as AnimationTiming).durationMillis
                        stateFlag = true
                        if (Delays.delay(waitMillis, this) === suspended) {
                            return suspended
                        }
                        visibleState.setValue(false)
                    }
                }
                Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                if (stateFlag) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animator = subject as AnimatedValue
                    // Animates to 1.0 when flag is set and to 0.8 otherwise.
                    val target: Float = if (flag) 1.0f else 0.8f
                    val spring = argument as SpringSettings
                    stateFlag = true
                    if (AnimatedValue.animateTo(animator, target, spring, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
        }
    }

    /**
     * Kind 1 constructor: the pipeline goes in subject and the set to process goes in argument.
     */
    constructor(
        pipeline: BeautyPipeline?,
        completion: CoroutineContinuation?,
        isActive: Boolean,
        set: LinkedHashSet<*>?
    ) : super(2, completion) {
        kind = 1
        subject = pipeline
        flag = isActive
        argument = set
    }

    /**
     * Kind 0 constructor: the request goes in subject and the view model goes in argument.
     */
    constructor(
        request: ImageLoadRequest?,
        viewModel: AiExtensionViewModel?,
        isActive: Boolean,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        kind = 0
        subject = request
        argument = viewModel
        flag = isActive
    }

    /**
     * General constructor that create uses for kinds 4, 5 and 7, taking kind explicitly.
     */
    constructor(
        kind: Byte,
        completion: CoroutineContinuation?,
        subject: Any?,
        argument: Any?,
        flag: Boolean
    ) : super(2, completion) {
        this.kind = kind
        this.subject = subject
        this.flag = flag
        this.argument = argument
    }

    /**
     * Kind 3 constructor; subject stays null until create assigns it.
     */
    constructor(
        effect: PullLongLegsTouchProxy?,
        isActive: Boolean,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        kind = 3
        argument = effect
        flag = isActive
    }

    /**
     * Kind 6 constructor: the visible state goes in subject and the timing holder goes in
     * argument.
     */
    constructor(
        isActive: Boolean,
        visibleState: MutableValue?,
        timingState: MutableValue?,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        kind = 6
        flag = isActive
        subject = visibleState
        argument = timingState
    }
}
