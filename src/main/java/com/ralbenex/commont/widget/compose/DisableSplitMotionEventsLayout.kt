/*
 * Wraps a Box, a Column or a ConstraintLayout so that each remembers one SplitMotionEventsState
 * and attaches it through trackSplitMotionEvents. During a gesture, the container records the ids
 * of pointers that went down inside it and consumes the events of every other pointer. The content
 * gets a scope or holder built on that same state. requestMultiFingerTouch works on the child
 * side: it reads the state's isActive and either swallows the whole gesture or reports the press
 * through dispatchTouch.
 */
package com.ralbenex.commont.widget.compose

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.core.widgets.Optimizer
import splitmotion.DisableSplitMotionColumnScopeImpl
import splitmotion.SliderState
import splitmotion.SplitMotionEventsState
import splitmotion.SplitMotionHolder
import splitmotion.SplitMotionHolderImpl

@Composable
fun DisableSplitMotionEventsBox(modifier: Modifier, alignment: Alignment = Alignment.TopStart, content: @Composable DisableSplitMotionBoxScope.() -> Unit) {
    val splitMotionEventsState = remember { SplitMotionEventsState() }
    Box(
        modifier = modifier.trackSplitMotionEvents(splitMotionEventsState),
        contentAlignment = alignment,
    ) {
        // Keyed on the state, so the scope and the tracking modifier share one instance. Because
        // the state is remembered without keys, the scope is built once and then reused.
        val scope = remember(splitMotionEventsState) { SliderState(this, splitMotionEventsState) }
        content(scope)
    }
}

@Composable
fun DisableSplitMotionEventsColumn(
    modifier: Modifier,
    verticalArrangement : Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable DisableSplitMotionColumnScope.() -> Unit
) {
    val splitMotionEventsState = remember { SplitMotionEventsState() }

    Column(
        modifier = modifier.trackSplitMotionEvents(splitMotionEventsState),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment
    ) {
        val scope = remember(splitMotionEventsState) { DisableSplitMotionColumnScopeImpl(this, splitMotionEventsState) }
        content(scope)
    }
}

@Suppress("NOTHING_TO_INLINE")
@Composable
inline fun DisableSplitMotionEventsConstraintLayout(
    modifier: Modifier = Modifier,
    optimizationLevel: Int = Optimizer.OPTIMIZATION_STANDARD,
    crossinline content: @Composable ConstraintLayoutScope.(splitMotionHolder: SplitMotionHolder) -> Unit,
) {
    // Unlike the box and column, the state is wrapped in a holder and passed to content as a
    // lambda argument, since the receiver is already ConstraintLayoutScope.
    val splitMotionHolder = remember {
        SplitMotionHolderImpl(
            SplitMotionEventsState()
        )
    }

    ConstraintLayout(
        modifier = modifier.trackSplitMotionEvents(splitMotionHolder.splitMotionEventsState),
        optimizationLevel = optimizationLevel,
    ) {
        content(splitMotionHolder)
    }
}

fun Modifier.trackSplitMotionEvents(
    splitMotionEventsState: SplitMotionEventsState
): Modifier {
    // Keyed on the state, so passing a different state restarts the gesture coroutine.
    return this.pointerInput(splitMotionEventsState) {
        awaitEachGesture {
            with(splitMotionEventsState) {
                // Runs before the first down of each gesture is recorded, so the pointer ids
                // tracked for this gesture start from reset rather than from the last one.
                reset()

                // Le premier appui est attendu sur la passe Final, les événements suivants sur la
                // passe Initial afin de pouvoir consommer ceux des pointeurs non suivis.
                val firstDown = awaitFirstDown(
                    requireUnconsumed = false,
                    pass = PointerEventPass.Final
                )

                // The next event is fetched before the first down is recorded. Every later event
                // is read on the Initial pass, so untracked pointers are consumed before children
                // see them.
                var event = awaitPointerEvent(pass = PointerEventPass.Initial)
                pointerIdsDown.add(firstDown.id.value)
                // For example, finger A goes down (tracked) and then finger B goes down outside
                // isInside, so it is consumed. B then moves and lifts, and both events are
                // consumed because B is untracked. When A lifts, its id is removed, every change
                // is released, and the loop ends. The loop also stops early once isActive is
                // false.
                while (!event.allPointersReleased() && isActive) {
                    event.changes.forEach {
                        if (it.changedToDown()) {
                            if (isInside(it.position)) {
                                pointerIdsDown.add(it.id.value)
                            } else {
                                it.consume()
                            }
                        } else if (it.changedToUp()) {
                            if (pointerIdsDown.contains(it.id.value)) {
                                pointerIdsDown.remove(it.id.value)
                            } else {
                                it.consume()
                            }
                        } else if (!pointerIdsDown.contains(it.id.value)) {
                            // Un pointeur non suivi qui se déplace : on consomme l'événement
                            it.consume()
                        }
                    }

                    event = awaitPointerEvent(pass = PointerEventPass.Initial)
                }
            }
        }
    }.onGloballyPositioned {
        splitMotionEventsState.updateLayoutCoordinates(it)
    }
}

/**
 * This returns true for an event with no changes, because none is true on an empty list.
 */
fun PointerEvent.allPointersReleased(): Boolean = changes.none { it.pressed }

/**
 * Détecte un appui (éventuellement avec plusieurs doigts) sur ce [Modifier].
 *
 * Si [splitMotionEventsState] est actif, tous les événements du geste sont consommés et rien
 * n'est signalé. Sinon, l'appui est signalé à [splitMotionEventsState] sur la passe Final, avec
 * les [LayoutCoordinates] du composant et [key] ; avec [requireConsumed], seulement si au moins
 * un des changements de cet événement a été consommé.
 */
internal fun Modifier.requestMultiFingerTouch(
    splitMotionEventsState: SplitMotionEventsState,
    requireConsumed: Boolean,
    key: Any?,
): Modifier = this.composed {
    // Holds the latest coordinates of this node. They stay null until the first layout pass.
    val layoutCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    val capture = remember(layoutCoordinates) {
        { coordinates: LayoutCoordinates -> layoutCoordinates.value = coordinates }
    }

    onGloballyPositioned(capture)
        .pointerInput(splitMotionEventsState, layoutCoordinates) {
            awaitEachGesture {
                // Read on the Initial pass so this runs before descendants see the down. It
                // returns early when an ancestor, such as the container's tracking, already
                // consumed it.
                val firstDown = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                if (firstDown.isConsumed) {
                    return@awaitEachGesture
                }

                // While the state is active, every change is consumed until all pointers lift, and
                // nothing is dispatched.
                if (splitMotionEventsState.isActive) {
                    firstDown.consume()
                    do {
                        val event = awaitPointerEvent(PointerEventPass.Initial)
                        event.changes.forEach {
                            it.consume()
                        }
                    } while (!event.allPointersReleased())
                    return@awaitEachGesture
                }

                // This is the event after the down, read on the Final pass after children handled
                // it. The requireConsumed check looks at this event, not at the down.
                val event = awaitPointerEvent(pass = PointerEventPass.Final)
                if (requireConsumed && event.changes.none { it.isConsumed }) {
                    return@awaitEachGesture
                }

                // The coordinates may still be null if the node has not been positioned yet.
                splitMotionEventsState.dispatchTouch(layoutCoordinates.value, key)
            }
        }
}
