/*
 * Builds suspend lambdas that do nothing until a caller runs them; each captures its arguments
 * and, when run, hands them to a task or helper. Three of them only forward to a runner, while
 * triggerAutoCancel and refineSelection run their own steps, ending in a cancellation or a checked
 * selection change.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.util.Log

import androidx.camera.core.CameraControl.OperationCanceledException

fun runContextTask(runner: TaskRunner, input: TaskInput, context: Context, millis: Long): suspend nd3.() -> Unit = {
    TaskRunner.run(runner, ContextTimedTask(input, context, millis, null))
}

/**
 * When run, it waits delayMs, logs if the CXCP tag is enabled, and fails the completer with an
 * OperationCanceledException; only then does it pass null to control.c.i and call pending.e().
 */
fun triggerAutoCancel(control: p56, pending: wbg, completer: av2, delayMs: Long): suspend nd3.() -> Unit = {
    eel.d(delayMs)
    if (yik.l("CXCP")) Log.d("CXCP", "triggerAutoCancel: auto-canceling after $delayMs ms")
    completer.p(OperationCanceledException("Cancelled by cancelFocusAndMetering()"))
    control.c.i(null)
    pending.e()
}

fun runBitmapTask(first: Bitmap, second: Bitmap, comparer: BitmapComparer, timeoutMs: Long): suspend nd3.() -> Any? = {
    xnl.i(timeoutMs, BitmapPairTask(first, second, comparer, null))
}

/**
 * The animation runs from 0f to the target's distance at offset, and each frame goes to a
 * MotionFrameCallback built from the tracker, the target and this session.
 */
fun animateTowards(target: MotionTarget, offset: Long, tracker: MotionTracker): suspend MotionSession.() -> Unit = {
    val distance = target.distanceTo(offset)
    vhl.c(0f, distance, null, MotionFrameCallback(tracker, target, this, 18), 12)
}

fun refineSelection(
    suggester: RangeSuggester,
    text: CharSequence,
    range: Long,
    request: SelectionRequest
): suspend nd3.() -> Unit = {
    val editor = request.editor
    val session = suggester as DefaultRangeSuggester
    // Nothing to look up for empty text or a collapsed range
    val result = if (text.length == 0 || RangeValue.isCollapsed(range)) {
        null
    } else {
        val lookup = RangeLookupTask(range, null, session, text)
        cli.g(session.context, SuggesterTask(session, lookup, null))
    }
    val suggested = result as RangeValue?
    if (!request.cancelled && suggested != null) {
        val packed = suggested.packed
        // Apply only if the text and selection are still the ones the lookup was made for
        if (editor.snapshot().text == text &&
            RangeValue.isSame(editor.snapshot().selection, range) &&
            !RangeValue.isSame(packed, editor.snapshot().selection)
        ) {
            editor.setSelection(packed)
        }
    }
}
