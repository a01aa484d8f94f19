/*
 * Runs one of five suspend bodies chosen by the constructor-set kind: drag detection from a first
 * press, a horizontal or vertical drag past touch slop, a running fold that feeds a sequence
 * builder, or press-and-release tracking. The same untyped fields (receiver, start, onAction,
 * target, onDone, source) are reused by every branch and cast to the types that branch needs.
 * receiver must be set before invokeSuspend runs, and every branch except kind 3 casts it to
 * PointerScope. The kind 3 constructor leaves onAction null, so a SequenceBuilder must be assigned
 * to it before that branch runs.
 */
package unnamed

class ChainedCoroutine : RestrictedSuspendLambda {

    /**
     * Assigned from outside before invocation and never set by any constructor.
     */
    var receiver: Any? = null
    /**
     * The first constructor fixes 0 and the second fixes 3. The third takes any value, and any
     * value other than 0 to 3 falls to the press-tracking branch.
     */
    private val kind: Byte
    var start: Any? = null
    var onAction: Any? = null
    private val target: Any?
    private val onDone: Any?
    private val source: Any?

    constructor(start: DragStartOptions, onAction: DragStartCheck, target: TwoArgFunction, onDone: NoArgFunction, source: DragCompletion, completion: CoroutineContinuation) : super(2, completion) {
        kind = 0
        this.start = start
        this.onAction = onAction
        this.target = target
        this.onDone = onDone
        this.source = source
    }

    /**
     * Stores seed, items and operation in target, onDone and source for the fold branch.
     */
    constructor(seed: SeedValue, items: ItemSequence, operation: FoldOperation, completion: CoroutineContinuation) : super(2, completion) {
        kind = 3
        target = seed
        onDone = items
        source = operation
    }

    /**
     * General form used for kinds 1, 2 and the press branch, with the kind passed in.
     */
    constructor(onAction: Any?, target: AnyFunction, onDone: AnyFunction, source: Any?, completion: CoroutineContinuation, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.onAction = onAction
        this.target = target
        this.onDone = onDone
        this.source = source
    }

    override suspend fun invokeSuspend(result: Any?) {
        when (kind) {
            0 -> {
                val scope = receiver as PointerScope

                // The drag starts from this press, awaited on the Initial pass.
                val event = TapGestures.awaitFirstPress(scope, false, PointerPass.Initial) as PointerChange

                // All five drag callbacks are handed over unchanged, so handleDrag drives the
                // whole gesture.
                DragGestures.handleDrag(scope, event, start as DragStartOptions, onAction as DragStartCheck, target as TwoArgFunction, onDone as NoArgFunction, source as DragCompletion)
            }
            1 -> {
                val event = target as DragHandler

                val scope = receiver as PointerScope

                // The holder is handed to SlopCallback and its value is read after the slop wait,
                // so whatever the callback stores there reaches the drag handler as its second
                // argument.
                val context = FloatHolder()

                var pointerEvent = TapGestures.awaitPress(scope, false, 2)

                val key = SlopCallback(context, 1)

                // A null result ends the coroutine with none of the callbacks invoked.
                pointerEvent = DragGestures.awaitHorizontalSlop(scope, pointerEvent.id, pointerEvent.type, key) ?: return

                (onAction as OneArgFunction).invoke(PointerPosition(pointerEvent.position))

                // The first delta is delivered before continuous dragging starts, so the handler
                // also sees the movement that crossed the slop.
                event.invoke(pointerEvent, context.value)

                val bool = DragGestures.dragHorizontally(scope, pointerEvent.id, DragHandlerLambda(event, 7)) as Boolean

                // When dragHorizontally returns false nothing further runs, unlike the vertical
                // branch, which then calls source.
                if (bool) {
                    (onDone as NoArgFunction).invoke()
                }
            }
            2 -> {
                val scope = receiver as PointerScope

                val context = FloatHolder()

                var pointerEvent = TapGestures.awaitPress(scope, false, 2)

                val key = SlopCallback(context, 2)

                pointerEvent = DragGestures.awaitVerticalSlop(scope, pointerEvent.id, pointerEvent.type, key) ?: return

                (onAction as OneArgFunction).invoke(PointerPosition(pointerEvent.position))

                (target as TwoArgFunction).invoke(pointerEvent, context.value)

                // Later deltas go to the same target function through DragFunctionLambda.
                val bool = DragGestures.dragVertically(scope, pointerEvent.id, DragFunctionLambda(target, 1)) as Boolean

                if (bool) {
                    (onDone as NoArgFunction).invoke()
                } else {
                    (source as NoArgFunction).invoke()
                }
            }
            3 -> {
                val builder = onAction as SequenceBuilder
                val seed = target as SeedValue

                // yields the seed, then every value accumulated from the items
                builder.yieldValue(seed)

                val iterator = (onDone as ItemSequence).iterator()
                var accumulated: Any? = seed

                while (iterator.hasNext()) {
                    // Each step folds the previous result with the next item. For example, seed 0,
                    // items 1, 2, 3 and addition yield 0, 1, 3, 6.
                    accumulated = (source as FoldOperation).invoke(accumulated, iterator.next())

                    builder.yieldValue(accumulated)
                }
            }
            else -> {
                val continuation = receiver as PointerScope

                val coroutineScope = onAction as WorkScope
                val pressScope = source as PressScope

                // Started UNDISPATCHED, so PressResetLambda runs up to its first suspension before
                // the press is awaited. The later launches each receive this job.
                val job = CoroutineLaunch.launch(coroutineScope, null, StartMode.UNDISPATCHED, PressResetLambda(pressScope, null, 0), 1)

                // The press is consumed at once so other detectors on the same pointer see it as
                // handled.
                var event: PointerChange? = TapGestures.awaitPress(continuation, false, 3).apply {
                    consume()
                }

                // Comparing by identity with the no-op handler means no press-start coroutine is
                // launched when no handler was supplied.
                if (target as ThreeArgFunction !== TapGestures.noPressHandler) {
                    TapGestures.launchAfter(coroutineScope, job, PressStartLambda(target, pressScope, event, null, 0))
                }

                event = TapGestures.awaitRelease(continuation, PointerPass.Main)

                // A null release leads to PressEndLambda variant 0 and no onDone call. A real
                // release is consumed, then variant 1 runs and onDone receives the release
                // position.
                if (event == null) {
                    TapGestures.launchAfter(coroutineScope, job, PressEndLambda(pressScope, null, 0))
                } else {
                    event.consume()

                    TapGestures.launchAfter(coroutineScope, job, PressEndLambda(pressScope, null, 1))

                    (onDone as OneArgFunction).invoke(PointerPosition(event.position))
                }
            }
        }
    }
}
