/*
 * Checks EditHistory with a minimal Command whose key is a fixed string. The test puts a redo
 * entry straight into redoStack and calls refreshFlags, so canRedo turns true. It then pushes a
 * new step and expects the redo list emptied, both steps on the undo list, and the flags and
 * counts updated to match.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The body-beautify edit history (BodyBeautifyOperateStack's base): a new step drops the redo steps. */
class EditHistoryTest {

    private class Step(private val key: String) : Command {
        override fun getKey(): String = key
    }

    private class History : EditHistory<Step>()

    @Test
    fun pushClearsRedoAndRefreshesFlags() {
        val history = History()
        history.push(Step("first"))
        history.redoStack.add(Step("undone"))
        history.refreshFlags()
        assertTrue(history.canRedo.get())

        history.push(Step("second"))

        assertEquals(listOf("first", "second"), history.undoStack.map { it.key })
        assertTrue(history.redoStack.isEmpty())
        assertTrue(history.canUndo.get())
        assertFalse(history.canRedo.get())
        assertTrue(history.hasHistory.get())
        val counts = history.getCounts()
        assertEquals(2, counts.undoNum)
        assertEquals(0, counts.redoNum)
    }
}
