/*
 * A GPUImage filter group that rebuilds its merged filter chain and framebuffers only after the
 * filter list has really changed, and only on the draw thread. addFilter and removeFilter are
 * queued with runOnDraw. updateMergedFilters only sets a dirty flag. runPendingOnDrawTasks runs
 * the queued tasks, then checkUpdateMergedFilters compares filters with the snapshot in
 * lastFilters by identity. When they differ, it destroys removed filters, initializes or resizes
 * current ones, merges, and then reuses, creates or deletes framebuffers by index.
 */
package jp.co.cyberagent.android.gpuimage.filter

import android.opengl.GLES20
import android.util.Log

class GPUImageFilterGroupCompat: GPUImageFilterGroup() {

    private val needRecycleFilters = mutableListOf<GPUImageFilter>()
    /**
     * Snapshot of filters at the last rebuild, compared element by element by reference.
     */
    private var lastFilters = mutableListOf<GPUImageFilter>()

    private fun checkError() {
        val error = GLES20.glGetError()
        if (error != GLES20.GL_NO_ERROR) {
            val throwable = Throwable()
            Log.e("AdjustFilter" , "GL error: ${error}" , throwable)
        }
    }

    private var isInvalidate: Boolean = true

    private fun checkUpdateMergedFilters() {
        if (!isInvalidate) return
        isInvalidate = false
        val oldFilters = lastFilters
        val newFilters = filters
        val filtersChange = filtersChange(oldFilters, newFilters)
        // The dirty flag is already cleared here, so an unchanged list skips the rebuild until the
        // next invalidate.
        if (!filtersChange) return

        needRecycleFilters.clear()
        val newFilters1 = filters
        oldFilters.forEach { filter ->
            if (!newFilters1.contains(filter)) {
                needRecycleFilters.add(filter)
            }
        }
        newFilters1.forEach {
            // A filter needs a size update if it has never been initialized or its output size
            // differs from the group's; ifNeedInit initializes it only once.
            val changed =
                !it.isInitialized || it.outputWidth != this.outputWidth || it.outputHeight != this.outputHeight
            it.ifNeedInit()
            if (changed) {
                it.onOutputSizeChanged(this.outputWidth, this.outputHeight)
            }
        }

        needRecycleFilters.forEach {
            if (it.isInitialized) {
                it.destroy()
            }
        }

        needRecycleFilters.clear()
        lastFilters.clear()
        lastFilters.addAll(newFilters1)
        // The superclass fills mergedFilters, and updateFramebuffers sizes its arrays from that
        // list, so this order is required.
        super.updateMergedFilters()
        updateFramebuffers()
    }

    /**
     * Creates one RGBA texture of width × height with linear filtering and edge clamping, attaches
     * it as color attachment 0 of a new framebuffer stored at index offset, and unbinds both.
     */
    private fun createFBO(frameBuffers : IntArray, frameBufferTextures : IntArray, offset : Int, width : Int, height : Int) {
        GLES20.glGenFramebuffers(1, frameBuffers, offset)
        GLES20.glGenTextures(1, frameBufferTextures, offset)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, frameBufferTextures[offset])
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null)
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat())
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR.toFloat())
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE.toFloat())
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE.toFloat())

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffers[offset])
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, frameBufferTextures[offset], 0
        )
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
    }

    private fun destroyFBO(frameBuffers : IntArray, frameBufferTextures : IntArray, offset : Int, count: Int) {
        GLES20.glDeleteTextures(count, frameBufferTextures, offset)
        GLES20.glDeleteFramebuffers(count, frameBuffers, offset)
    }

    /**
     * Order counts: [A, B] against [B, A] is a change even though the same filters are present.
     */
    private fun filtersChange(fromFilters: List<GPUImageFilter>, toFilter: List<GPUImageFilter>): Boolean {
        if (fromFilters.size != toFilter.size) return true
        fromFilters.forEachIndexed { index, filter ->
            if (filter !== toFilter[index]) return true
        }
        return false
    }

    /**
     * n merged filters need n − 1 intermediate framebuffers. Going from 3 to 5 filters keeps
     * indices 0–1 and creates 2–3; going from 5 to 2 keeps index 0 and deletes the 3 entries from
     * index 1.
     */
    private fun updateFramebuffers() {
        if (mergedFilters == null || mergedFilters.isEmpty()) {
            destroyFramebuffers()
            return
        }
        checkError()

        val previousTexture = frameBufferTextures
        val previousFramebuffer = frameBuffers
        val test = mergedFilters.size - 1

        frameBuffers = IntArray(test)
        frameBufferTextures = IntArray(test)

        for (i in 0 until test) {
            if (previousFramebuffer != null && previousTexture != null && i < previousFramebuffer.size && i < previousTexture.size) {
                frameBuffers[i] = previousFramebuffer[i]
                frameBufferTextures[i] = previousTexture[i]
            } else {
                createFBO(frameBuffers, frameBufferTextures, i, outputWidth, outputHeight)
                checkError()
            }
        }

        if (previousFramebuffer != null && previousTexture != null && previousFramebuffer.size > test && previousTexture.size > test) {
            destroyFBO(previousFramebuffer, previousTexture, test, previousFramebuffer.size - test)
            checkError()
        }
    }

    /**
     * super.addFilter calls updateMergedFilters, which here only marks the group dirty; the merge
     * happens in runPendingOnDrawTasks.
     */
    override fun addFilter(aFilter: GPUImageFilter?) {
        runOnDraw {
            super.addFilter(aFilter)
        }

    }

    /**
     * This does not mark the group dirty, so the removal reaches the merged chain only at a
     * rebuild triggered by invalidate.
     */
    fun removeFilter(aFilter: GPUImageFilter?) {
        runOnDraw {
            filters.remove(aFilter)
        }
    }

    override fun runPendingOnDrawTasks() {
        super.runPendingOnDrawTasks()
        // Queued adds and removes run first so the diff sees the current list.
        checkUpdateMergedFilters()
    }

    override fun updateMergedFilters() {
        invalidate()
    }

    fun invalidate() {
        isInvalidate = true
    }
}
