/*
 * Groups Compose layout helpers and pointer-gesture helpers. ScrollableContent emits one layout
 * node inside a restart group; its modifier is first materialized by withRememberedModifier and
 * memoizeModifier, each inside its own group. handleDragDown, awaitDragEnd and
 * awaitTimeoutOrRelease each take an event, start a handler or playback callback, and run
 * DragDetection.drag. When the drag completes, they consume the current event's changes that
 * isFailed accepts before reporting the end. The two playback helpers report cancellation and
 * rethrow it. A last helper builds an authenticator from a context and a name.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CancellationException
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

object DragGestures {
    /**
     * Emits one layout node for content. When the body is not run, skipToGroupEnd keeps the group
     * structure intact, and the update block stored at the end lets this call be re-run later.
     */
    fun ScrollableContent(
        modifier: Modifier2,
        content: ComposableLambda,
        measurePolicy: PlacementPolicy,
        composer: Composer,
        flags: Int
    ) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-1663319424)
        // Change bits: 4 or 2 record whether modifier differs from the last composition, and 256
        // or 128 whether measurePolicy does. Bits already set in flags, such as 16, are kept.
        var changed = (if (composerImpl.changed(modifier)) 4 else 2) or flags
        changed = changed or (if (composerImpl.changed(measurePolicy)) 256 else 128)
        // The second argument is false only when modifier and measurePolicy are both unchanged and
        // bit 16 of flags is set. For example, flags 16 gives 2|16|128 = 146, and 146 and 147 is
        // 146. Bit 1 is passed on separately.
        if (composerImpl.shouldExecute(changed and 1, (changed and 147) != 146)) {
            val localCompositeKeyHash = CompositeKeys.currentHash(composerImpl).hashCode()
            // Computed before startReusableNode, so the modifier's groups are composed ahead of
            // the node.
            val localModifier = withRememberedModifier(composerImpl, modifier)
            val localComposition = composerImpl.currentLocalMap()

            // A new node is created from the factory only while inserting; otherwise the existing
            // node at this position is reused.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(CompositionLocals.nodeFactory)
            } else {
                composerImpl.useNode()
            }

            // Measure policy and composition locals are pushed on every run, both when inserting
            // and when reusing.
            ComposeSetter.set(composerImpl, ColumnLayoutKeys.setMeasurePolicy, measurePolicy)
            ComposeSetter.set(composerImpl, ColumnLayoutKeys.setLocalMap, localComposition)

            val function = MappingFunction(1.toByte())
            // This function is applied only when the node is first inserted, not on later
            // recompositions.
            if (composerImpl.inserting) {
                composerImpl.apply(Unit, SwitchMapFunction0(function, 5.toByte()))
            }

            ComposeSetter.reconcile(composerImpl)
            ComposeSetter.set(composerImpl, ColumnLayoutKeys.setModifier, localModifier)
            ComposeSetter.set(composerImpl, ColumnLayoutKeys.setCompositeKeyHash, localCompositeKeyHash)

            // Content runs last, after every node property above has been set.
            ContentCalls.invokeContent(6, content, composerImpl, true)
        } else {
            composerImpl.skipToGroupEnd()
        }

        // A non-null scope gets an update block that re-runs this call with the same modifier,
        // content, measurePolicy and flags.
        val end = composerImpl.endRestartGroup()

        if (end != null) {
            end.updateBlock = SwitchLambda5(modifier, content, measurePolicy, flags, 6.toByte())
        }
    }

    // Awaits main-pass events until every change of the latest one passes isStableReady.
    suspend fun consumeDragEvents(scope: PointerInputScopeImpl): PointerEvent {
        while (true) {
            val event = scope.awaitPointerEvent(PointerEventPass.Main)
            val changes = event.changes

            var keepConsuming = false
            // The loop stops at the first change that fails isStableReady, so an event with no
            // changes is returned at once.
            for (change in changes) {
                if (!PointerChangeChecks.isStableReady(change)) {
                    keepConsuming = true
                    break
                }
            }

            if (!keepConsuming) {
                return event
            }
        }
    }

    /**
     * Requires scope to be a NodeDelegate; the cast throws otherwise. GestureSettings are built
     * from the attached node's configuration before the gesture loop starts with DragGestureBlock.
     */
    suspend fun observeDrag(scope: PointerInputScope, handler: DragHandler, callback: PlaybackCallback) {
        val configuration = NodeTraversal.requireNode(
            scope as NodeDelegate
        ).configuration

        val settings = GestureSettings(configuration)
        ImageUtils.runGestureLoop(
            scope,
            DragGestureBlock(settings, handler, callback, null)
        )
    }

    /**
     * then appends the element, so it sits after everything already in modifier.
     */
    fun withModifier(modifier: Modifier2, factory: ComposableLambda3): Modifier2 =
        modifier.then(ContentModifierElement(factory))

    /**
     * Fast path: when every element satisfies the predicate, the modifier is returned as is and no
     * group is opened. Otherwise foldIn rebuilds it element by element, starting from
     * ModifierCompanion, inside a replace group.
     */
    fun memoizeModifier(composer: Composer, modifier: Modifier2): Modifier2 =
        if (modifier.all(ModifierPredicate(9.toByte()))) {
            modifier
        } else {
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceGroup(1219399079)
            val materialized = modifier.foldIn<Modifier2>(
                ModifierCompanion,
                ModifierFolder(composerImpl, 14.toByte())
            )

            // Closes the replace group opened on this path.
            composerImpl.end(false)

            materialized
        }

    fun withRememberedModifier(composer: Composer, modifier: Modifier2): Modifier2 {
        val composerImpl = composer as ComposerImpl
        // Whichever path memoizeModifier takes, its work sits inside this fixed group, closed
        // again by end(false).
        composerImpl.startReplaceableGroup(439770924)
        val remembered = memoizeModifier(composerImpl, modifier)
        composerImpl.end(false)
        return remembered
    }

    /**
     * The returned lambda holds ModifierContent built from modifier alone.
     */
    fun asContentBox(modifier: Modifier2): ComposableLambda {
        val lambda = ModifierContent(modifier, 0.toByte())

        val composable = ComposableLambda(-511438721, lambda, true)

        return composable
    }

    /**
     * There are two ways to start. If bit 1 of event.flags is set, canStart and
     * HandlerDragCallback are used; otherwise settings.mode picks a drag mode for tryStart. Only
     * the first change is read, so an event with no changes throws. Once the handler accepts the
     * start, handler.finish runs in either branch, even when drag throws or the coroutine is
     * cancelled.
     */
    suspend fun handleDragDown(
        scope: PointerInputScopeImpl,
        handler: DragHandler,
        settings: GestureSettings,
        event: PointerEvent
    ) {
        val primary = DragModes.primary
        val first = event.changes[0]
        if ((event.flags and 1) != 0) {
            if (!handler.canStart(first.position)) {
                return
            }
            try {
                // The down is consumed before dragging, so later consumers in the pass find it
                // taken.
                first.consume()
                val dragged = DragDetection.drag(scope, first.id, HandlerDragCallback(handler, 15.toByte()))
                // After a completed drag, every change in the current event that isFailed accepts
                // is consumed.
                if (dragged) {
                    val changes = scope.owner.currentEvent.changes
                    var i = 0
                    while (i < changes.size) {
                        val change = changes[i]
                        if (PointerChangeChecks.isFailed(change)) {
                            change.consume()
                        }

                        i++
                    }
                }
            } finally {
                handler.finish()
            }
        } else {
            val mode = settings.mode
            // Mode 1 gives primary and mode 2 gives secondary; any other value, such as 0 or 3,
            // gives tertiary. The raw mode is also passed to tryStart.
            val dragMode = when (mode) {
                1 -> primary
                2 -> DragModes.secondary
                else -> DragModes.tertiary
            }
            if (!handler.tryStart(first.position, dragMode, mode)) {
                return
            }
            try {
                // The holder starts false for primary mode and true otherwise. ModeDragCallback
                // receives the same holder, and its final value decides whether trailing changes
                // are consumed.
                val flag = FlagHolder()
                flag.value = dragMode != primary
                val dragged = DragDetection.drag(
                    scope,
                    first.id,
                    ModeDragCallback(handler, dragMode, flag, 14.toByte())
                )
                if (dragged && flag.value) {
                    val changes = scope.owner.currentEvent.changes
                    var i = 0
                    while (i < changes.size) {
                        val change = changes[i]
                        if (PointerChangeChecks.isFailed(change)) {
                            change.consume()
                        }

                        i++
                    }
                }
            } finally {
                handler.finish()
            }
        }
    }

    fun withNodeModifier(modifier: Modifier2, callback: ModifierCallback): Modifier2 =
        modifier.then(NodeCallbackElement(callback))

    /**
     * Calls onStart only after the pointer passes slop, then onStop for a completed drag or
     * onCancel otherwise. A null result from awaitPastSlop ends quietly with no callback, and
     * first() throws on an event with no changes.
     */
    suspend fun awaitDragEnd(
        scope: PointerInputScopeImpl,
        callback: PlaybackCallback,
        event: PointerEvent
    ) {
        try {
            val down = event.changes.first()
            val slopChange = DragDetection.awaitPastSlop(scope, down.id) ?: return
            val position = slopChange.position
            val slop = DragDetection.touchSlop(scope.viewConfiguration(), down.type)
            // Continues only when the distance from the down position to the slop position is
            // below the touch slop. With slop 8, a distance of 5 proceeds, while 8 or more returns
            // without callbacks.
            if (!(Offsets.distance(Offsets.minus(down.position, position)) < slop)) {
                return
            }
            callback.onStart(position, SlopStart)
            val dragged = DragDetection.drag(scope, slopChange.id, CallbackDrag(callback, 1.toByte()))

            if (dragged) {
                val changes = scope.owner.currentEvent.changes
                var i = 0
                while (i < changes.size) {
                    val change = changes[i]
                    if (PointerChangeChecks.isFailed(change)) {
                        change.consume()
                    }

                    i++
                }

                callback.onStop()
            } else {
                callback.onCancel()
            }
        } catch (error: CancellationException) {
            callback.onCancel()
            throw error
        }
    }

    /**
     * onStart fires immediately at the down position: a pointerCount of 3 or more uses tertiary,
     * and 1 or 2 uses secondary. ReleaseWaiter then runs under the long-press timeout, and its
     * outcome decides whether the gesture ends early or goes on to drag.
     */
    suspend fun awaitTimeoutOrRelease(
        scope: PointerInputScopeImpl,
        callback: PlaybackCallback,
        event: PointerEvent,
        pointerCount: Int
    ) {
        try {
            val down = event.changes.first()
            val pointerId = down.id
            callback.onStart(
                down.position,
                if (pointerCount > 2) DragModes.tertiary else DragModes.secondary
            )

            val state = DragState()
            // Unspecified offset: both packed halves are NaN float bits.
            state.offset = 9205357640488583168L
            val timeout = scope.viewConfiguration().longPressTimeoutMillis()
            // A null result means the timeout elapsed. It is mapped to Timeout, which falls
            // through to drag without calling onDrag.
            var outcome = scope.withTimeoutOrNull(
                timeout,
                ReleaseWaiter(pointerId, state, null)
            ) as GestureOutcome?
            if (outcome == null) {
                outcome = GestureOutcome.Timeout
            }
            if (outcome == GestureOutcome.Cancel) {
                callback.onCancel()
                return
            }
            if (outcome == GestureOutcome.Up) {
                callback.onStop()
                return
            }
            // Drag first reports the offset held in state, which ReleaseWaiter was given, then
            // continues into drag just as Timeout does.
            if (outcome == GestureOutcome.Drag) {
                callback.onDrag(state.offset)
            }
            val dragged = DragDetection.drag(scope, pointerId, CallbackDrag(callback, 2.toByte()))

            if (dragged) {
                val changes = scope.owner.currentEvent.changes
                var i = 0
                while (i < changes.size) {
                    val change = changes[i]
                    if (PointerChangeChecks.isFailed(change)) {
                        change.consume()
                    }

                    i++
                }

                callback.onStop()
            } else {
                callback.onCancel()
            }
        } catch (error: CancellationException) {
            callback.onCancel()
            throw error
        }
    }

    /**
     * Returns an authenticator only when both arguments are non-null and name matches the one
     * literal; any other name gives null. An exception from the constructor is logged with the
     * name and turned into null.
     */
    fun createAttestationMechanism(context: Context?, name: String?): LicenseServiceAuthenticator? {
        try {
            return if (name != null && context != null) {
                when (name) {
                    "FireTVFOSDAT" -> LicenseServiceAuthenticator(context)
                    else -> null
                }
            } else {
                null
            }
        } catch (e: Exception) {
            ErrorLogger.error("Error creating attestation mechanism: $name", e)
            return null
        }
    }
}
