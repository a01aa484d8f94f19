/*
 * Wraps the native filter and HSL calls so that each change either runs at once, when the caller
 * says it is on the GL thread, or is queued until drawWithPending drains the queue before the next
 * normal draw. filterType holds the last filter type applied, so calls that change only the
 * strength can reuse it.
 */
package com.ralbenex.newphotofix.render

import com.ralbenex.codeutils.LogUtils
import java.util.LinkedList

/**
 * 调节相关渲染器
 */

class AdjustRender {

    external fun glChangeHSLMainParameters(colorMode: Int, modificationMode: Int, strength: Float)
    external fun glChangeHSLAllParameters(
        colorMode: Int,
        tint: Float,
        strength: Float,
        lightness: Float
    )

    external fun glChangeHSLMode(newMode: Int)
    external fun glFilter(filterType: Int, newFilterStrength: Float)
    external fun glAddFilter(filterType: Int, newFilterStrength: Float)
    external fun glSetFilters(filterTypes: IntArray, strengths: FloatArray)
    external fun glDrawFilter(filterType: Int, strength: Float)
    external fun glResetFilterStrength()

    /**
     * Holds tasks posted from other threads, run in FIFO order only by drawWithPending.
     * ImageFixRender calls drawWithPending only in MODE_ADJUST, so changes posted while another
     * mode is drawn wait until an adjust-mode draw.
     */
    private val pendingTasks = LinkedList<Runnable>()

    /**
     * -1 means no type has been set yet. A strength-only setFilter before any type is set
     * therefore passes -1 to glFilter.
     */
    private var filterType = -1

    /**
     * The default type (-1) is read when the change runs. Off the GL thread, filterType changes only
     * when the queued task runs.
     */
    fun setFilter(type: Int = -1, strength: Float, onGLThread: Boolean) {
        if (onGLThread) {
            if (type != -1) filterType = type
            glFilter(filterType, strength)
        } else {
            post {
                if (type != -1) filterType = type
                glFilter(filterType, strength)
                LogUtils.log("changeFilterStrength", filterType, strength, defaultStrength(filterType))
            }
        }
    }


    fun addFilter(type: Int, onGLThread: Boolean) {
        // The check reads filterType at call time. A queued addFilter that has not run has not
        // changed it yet, so two off-thread calls with the same type before a draw both get
        // queued.
        if (this.filterType == type) return
        if (onGLThread) {
            this.filterType = type
            glAddFilter(type, defaultStrength(type))
        } else {
            post {
                this.filterType = type
                glAddFilter(type, defaultStrength(type))
            }
        }
    }

    fun setFilters(typeIndexes: IntArray, strengths: FloatArray, onGLThread: Boolean, block: Runnable? = null) {
        if (onGLThread) {
            glSetFilters(typeIndexes, strengths)
            // block runs after glSetFilters on the same thread. Off the GL thread it runs inside
            // the next drain, not on the caller's thread.
            block?.run()
        } else {
            post {
                glSetFilters(typeIndexes, strengths)
                block?.run()
            }
        }
    }

    fun setHSLAllParameters(
        colorMode: Int, tint: Float, strength: Float, lightness: Float,
        onGLThread: Boolean
    ) {
        if (onGLThread) {
            glChangeHSLAllParameters(colorMode, tint, strength, lightness)
        } else {
            post {
                glChangeHSLAllParameters(colorMode, tint, strength, lightness)
            }
        }

    }

    fun setHSLMainParameters(colorMode: Int, modificationMode: Int, strength: Float,onGLThread: Boolean) {
        if (onGLThread) {
            glChangeHSLMainParameters(colorMode, modificationMode, strength)
        } else {
            post {
                glChangeHSLMainParameters(colorMode, modificationMode, strength)
            }
        }

    }

    fun setHSLMode(newMode: Int, onGLThread: Boolean) {
        if (onGLThread) {
            glChangeHSLMode(newMode)
        } else {
            post {
                glChangeHSLMode(newMode)
            }
        }

    }

    // 各滤镜类型添加时的默认强度
    private fun defaultStrength(type: Int): Float = when (type) {
        // Example: type 2 gives 1.0f and types 6 and 7 give 0.0f. Any unlisted type, such as 4,
        // also gives 0.0f.
        1,
        2,
        3 -> 1.0f
        6,
        7 -> 0.0f
        8 -> 1.0f
        else -> 0.0f
    }


    /**
     * 先执行排队的 GL 任务，再进行常规绘制
     */
    fun drawWithPending(normalDraw: () -> Unit) {
        runPending()
        normalDraw()
    }

    private fun post(r: Runnable) {
        synchronized(pendingTasks) { pendingTasks.addLast(r) }
    }

    private fun runPending() {
        // The lock is held while tasks run, so posts from other threads wait until the drain ends.
        // A task that posts again on this thread re-enters the lock, and its new task runs in the
        // same loop because isNotEmpty is checked on each pass.
        synchronized(pendingTasks) {
            while (pendingTasks.isNotEmpty()) {
                pendingTasks.removeFirst().run()
            }
        }
    }


}
