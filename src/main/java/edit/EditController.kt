package edit

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.telsatec.oneclickcutout.render.RenderEngine
import snapshot.RenderSnapshot

/**
 * The cutout's history (undo and redo over the engine's snapshots) and the screen's two outside actions: [action]
 * (leave) and [suspendAction] (save), which the activity hands in.
 */
class EditController(private val engine: RenderEngine) {
    private val steps = mutableStateListOf<RenderSnapshot>()
    private val position = mutableIntStateOf(-1)
    private val ready = mutableStateOf(false)
    private var enabled = true
    private var action: () -> Unit = {}
    private var suspendAction: suspend () -> Unit = {}

    val canUndo = derivedStateOf { position.intValue > 0 }
    val canRedo = derivedStateOf { position.intValue < steps.size - 1 }

    fun stepCount(): Int = steps.size

    fun setAction(action: () -> Unit) {
        this.action = action
    }

    fun setSuspendAction(action: suspend () -> Unit) {
        suspendAction = action
    }

    /** True once the history holds its first step (the applied cutout). */
    fun readyState(): State<Boolean> = ready

    fun isEnabled(): Boolean = enabled

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    /** Adds a step after the current one, dropping the steps that were undone. */
    fun record(snapshot: RenderSnapshot) {
        while (steps.size > position.intValue + 1) steps.removeAt(steps.size - 1)
        steps.add(snapshot)
        position.intValue = steps.size - 1
        ready.value = true
    }

    /** Puts the engine back to [snapshot], as a new step. */
    fun restore(snapshot: RenderSnapshot) {
        engine.restore(snapshot)
        record(snapshot)
    }

    fun undo() {
        if (!canUndo.value) return
        position.intValue -= 1
        engine.restore(steps[position.intValue])
    }

    fun redo() {
        if (!canRedo.value) return
        position.intValue += 1
        engine.restore(steps[position.intValue])
    }

    fun leave() = action()

    suspend fun save() = suspendAction()
}
