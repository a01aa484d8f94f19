/*
 * Wraps native liquify functions so that callers on any thread can drive the mesh edit on the GL
 * thread. Most mutating methods post their native call through GLSurfaceView.queueEvent and then
 * ask for a redraw in the same event, so each edit and its redraw stay in order. The queries, the
 * mesh data calls and drawLiquify call native code directly on the caller's thread.
 */
package com.ralbenex.newphotofix.render

import android.opengl.GLSurfaceView
import renderer.RenderCallback

class LiquifyRender {

    external fun glLiquifyCanRedo(): Int

    external fun glLiquifyCanUndo(): Int

    external fun glLiquifyRestore()

    external fun glForward(
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
        w: Float,
        h: Float,
        radius: Float,
        intensity: Float
    )

    external fun glLiquifyInit(width: Int, height: Int, stride: Float)

    external fun glLiquifyUndo()

    external fun glLiquifyRedo()

    external fun glLiquifyShowLines(show: Boolean)

    external fun glDrawLiquify(isToScreen: Int)

    external fun glLiquifyPushLiquify()

    external fun glLiquifyClearRedo()

    external fun glLiquifyOriginOrNot(origin: Int)

    external fun glGetMeshData(): FloatArray

    external fun glPushMeshData(data: FloatArray)

    external fun glGetMeshWidth(): Int

    external fun glGetMeshHeight(): Int


    /**
     * When this is null, forward, undo, redo, pushLiquify and restore still apply their native
     * change but request no redraw.
     */
    var renderCallback: RenderCallback? = null

    /**
     * Queued on the GL thread, but no redraw is requested here, so the change shows up only when
     * another frame is drawn.
     */
    fun setOriginOrNotAsync(gl: GLSurfaceView, origin: Int) {
        gl.queueEvent {
            glLiquifyOriginOrNot(origin)
        }
    }

    /**
     * The native result is an int flag, and only exactly 1 counts as true, so 0, 2 or -1 all read
     * as false; this runs on the calling thread without queueing.
     */
    fun canRedo() = glLiquifyCanRedo() == 1

    fun canUndo() = glLiquifyCanUndo() == 1

    /**
     * Delegates to queueRestore, so restore takes the same queued path and redraws the same way.
     */
    fun restore(gl: GLSurfaceView) {
        queueRestore(gl)
    }

    fun forward(
        gl: GLSurfaceView,
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
        w: Float,
        h: Float,
        radius: Float,
        intensity: Float
    ) {
        // The lambda captures the arguments, and queued events run in the order they were posted,
        // so a stroke's segments are applied in sequence.
        gl.queueEvent {
            glForward(startX, startY, endX, endY, w, h, radius, intensity)
            renderCallback?.requestRender()
        }
    }

    fun liquifyInit(gl: GLSurfaceView, width: Int, height: Int, stride: Float) {
        gl.queueEvent {
            glLiquifyInit(width, height, stride)
            // This calls gl.requestRender directly rather than renderCallback, so the redraw is
            // requested even when no callback is set.
            gl.requestRender()
        }
    }

    fun redo(gl: GLSurfaceView) {
        gl.queueEvent {
            glLiquifyRedo()
            renderCallback?.requestRender()
        }
    }

    fun showLines(gl: GLSurfaceView, show: Boolean) {
        gl.queueEvent {
            glLiquifyShowLines(show)
            gl.requestRender()
        }
    }

    fun undo(gl: GLSurfaceView) {
        gl.queueEvent {
            glLiquifyUndo()
            renderCallback?.requestRender()
        }
    }

    fun pushLiquify(gl: GLSurfaceView) {
        gl.queueEvent {
            glLiquifyPushLiquify()
            renderCallback?.requestRender()
        }
    }

    /**
     * This is not queued and calls native code directly on the caller's thread.
     */
    fun drawLiquify(isToScreen: Int) = glDrawLiquify(isToScreen)

    fun queueRestore(gl: GLSurfaceView) {
        gl.queueEvent {
            glLiquifyRestore()
            renderCallback?.requestRender()
        }
    }
}
