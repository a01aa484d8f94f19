/*
 * Checks that DrawRenderStack moves the registry's current cache bean between its undo and redo
 * histories with a real DrawRender. Each suspending step runs on the main dispatcher through
 * onMain, in order: one edit, then undo, redo, undo, and a new edit.
 */
package com.ralbenex.photoeraser.stack

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import render.DrawRender

@RunWith(RobolectricTestRunner::class)
class DrawRenderStackTest {
    /** Runs a step on the main thread as the screen does, letting the looper work until it ends. */
    private fun onMain(block: suspend () -> Unit) {
        // The launched block only runs when the main looper is idled, so the loop keeps idling it
        // until the job completes.
        val job = CoroutineScope(Dispatchers.Main).launch { block() }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(1)
        }
    }

    @Test
    fun undoAndRedoMoveTheShownBeanAndANewEditDropsTheRedoBeans() {
        val registry = CacheRegistry.getInstance()
        val stack = DrawRenderStack()
        val render = DrawRender(RuntimeEnvironment.getApplication())
        val opened = registry.getCurrentCacheBean()
        val edit = DrawRenderStack.CacheBean("preview-1")
        // unbindAll files the opened bean in the undo history; setting edit as current then stands
        // for the result of that edit.
        onMain { stack.unbindAll(opened) }
        registry.setCurrentCacheBean(edit)

        onMain { stack.undoBindAll(render) }
        assertSame(opened, registry.getCurrentCacheBean())
        assertEquals(listOf(edit), stack.redoHistory)
        assertEquals(false, stack.primary().value)
        assertNull(render.bitmapProxy)

        onMain { stack.redoBindAll(render) }
        assertSame(edit, registry.getCurrentCacheBean())
        assertEquals(listOf(opened), stack.undoHistory)

        onMain { stack.undoBindAll(render) }
        // Unbinding after an undo, as a new edit does, drops the redo beans.
        onMain { stack.unbindAll(registry.getCurrentCacheBean()) }
        assertEquals(emptyList<Any?>(), stack.redoHistory)
        assertEquals(false, stack.secondary().value)
    }
}
