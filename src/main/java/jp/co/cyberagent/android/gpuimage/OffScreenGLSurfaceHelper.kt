/*
 * Runs GPUImage filters over bitmaps off screen. Each public render call takes one mutex, loads
 * the input bitmap and filter into a lazily built GPUImageRenderer and OffScreenGLSurface, then
 * draws on the surface's GL thread and reads back an output bitmap, which may come from a
 * caller-supplied BitmapPool. The current bitmap, filter, renderer, surface and RenderState
 * persist between calls, so an unchanged bitmap or filter is not uploaded again. destroyStarted is
 * checked before and after taking the lock, so work queued behind destroy() returns early. When no
 * GL context exists, rendering falls back to BitmapRenderer.render.
 */
package jp.co.cyberagent.android.gpuimage

import android.graphics.Bitmap
import android.util.Log
import java.io.Closeable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

@Suppress("unused")
class OffScreenGLSurfaceHelper : Closeable {
    /**
     * Serializes rendering, preparing, clearing, trimming and teardown. A coroutine Mutex is not
     * reentrant, so code inside withLock must not call another method that locks it.
     */
    private val mutex: Mutex by lazy { Mutex() }
    internal val state = RenderState()

    private var renderer: GPUImageRenderer? = null
    private var offScreenGLSurface: OffScreenGLSurface? = null

    private var currentBitmap: Bitmap? = null
    private var filter: GPUImageFilter? = null

    /**
     * Set exactly once by destroy() through compareAndSet; every public entry reads it to refuse
     * work after teardown has begun.
     */
    private val destroyStarted = AtomicBoolean(false)

    /**
     * The fast flag and the pool sit in atomics because callers and the GL thread both read and
     * write them; bitmapGenerationId is a plain field only touched under the mutex or on the GL
     * thread.
     */
    internal class RenderState {
        private val fastRendererRef = AtomicBoolean(true)
        private val bitmapPoolRef = AtomicReference<BitmapPool?>(null)

        var fastRenderer: Boolean
            get() = fastRendererRef.get()
            set(value) {
                fastRendererRef.set(value)
            }

        var bitmapPool: BitmapPool?
            get() = bitmapPoolRef.get()
            set(value) {
                bitmapPoolRef.set(value)
            }

        // Int.MIN_VALUE means no upload has been recorded, so setImage treats even the same bitmap
        // instance as changed and uploads it again.
        var bitmapGenerationId = Int.MIN_VALUE
    }

    /**
     * 按需创建 [GPUImageRenderer]。
     *
     * @param recycle 设置位图时是否回收。
     * @return 已有或新建的 [GPUImageRenderer]；缺少滤镜或可用位图时返回 null。
     */
    private fun ensureRenderer(
        recycle: Boolean = false,
    ): GPUImageRenderer? {
        // An existing renderer is returned as is, so the recycle argument only matters when a
        // renderer is first built.
        renderer?.let {
            return it
        }

        val filter = filter ?: return null
        val currentBitmap = currentBitmap ?: return null
        if (currentBitmap.isRecycled) return null

        val newRenderer = GPUImageRenderer(filter)
        // Records the uploaded bitmap's generation so setImage can skip re-uploading an unmodified
        // bitmap.
        state.bitmapGenerationId = currentBitmap.generationId
        newRenderer.setImageBitmap(currentBitmap, recycle)
        // Re-applies the current rotation only to push the fastRenderer mode into the new
        // renderer.
        newRenderer.setRotation(newRenderer.rotation, false, state.fastRenderer)
        renderer = newRenderer
        return newRenderer
    }

    /**
     * 构建一个绘制的 [OffScreenGLSurface] 对象。
     */
    private fun ensureSurface(): OffScreenGLSurface? {
        // 获取一个即将绘制的 Renderer
        val renderer = ensureRenderer()
        // The surface needs a renderer, so a missing filter or a missing or recycled bitmap yields
        // no surface.
        if (renderer == null) return null

        // 获取需要绘制使用的位图
        val currentBitmap = currentBitmap
        if (currentBitmap == null) return null
        if (currentBitmap.isRecycled) return null

        // 构建 glSurface 对象
        offScreenGLSurface?.let {
            // A reused surface is resynced because the fast flag may have changed since it was
            // built; its size is adjusted later in renderCurrentBitmap.
            syncFastRendererMode()
            return it
        }
        // The third argument takes the same value that syncFastRendererMode later writes to
        // isVerticalMirror.
        return OffScreenGLSurface(
            currentBitmap.width,
            currentBitmap.height,
            !state.fastRenderer,
        ).apply {
            offScreenGLSurface = this
            setRenderer(renderer)
        }
    }

    /**
     * 加锁后准备渲染，并在 GL 线程中按需临时切换 fastRenderer 输出位图。
     */
    private suspend fun <Filter : GPUImageFilter> getSafetyResultBitmapImpl(
        input: Bitmap?,
        filter: Filter,
        output: Bitmap? = null,
        renderFrameCount: Int = 2,
        fastRenderer: Boolean? = null,
        preOnGlThreadBlock: (suspend Filter.() -> Unit)? = null,
        filterLockBlock: (suspend Filter.() -> Unit)? = null,
    ): Bitmap? {
        // Lock-free early exit; the check is repeated under the lock because destroy() may start
        // while this call waits on the mutex.
        if (input == null || destroyStarted.get()) return null
        return mutex.withLock {
            if (destroyStarted.get()) {
                return@withLock null
            }
            // Runs under the lock in the caller's coroutine context, before any bitmap or filter
            // is loaded.
            filterLockBlock?.invoke(filter)
            // No GL context here (Robolectric): the block the GL thread runs first, then the filter's own
            // arithmetic on the bitmap.
            if (!BitmapRenderer.glAvailable) {
                preOnGlThreadBlock?.invoke(filter)
                return@withLock BitmapRenderer.render(filter, input, output)
            }
            // Loads this input and filter into the shared renderer; null means no surface could be
            // built.
            val glSurface = prepareRender(
                bitmap = input,
                filter = filter,
            ) ?: return@withLock null
            return@withLock glSurface.runOnGLThread {
                // 如果是异步滤镜，则直接进行准备阶段的操作
                preOnGlThreadBlock?.invoke(filter)

                // 处理结果
                if (fastRenderer == null || fastRenderer == state.fastRenderer) {
                    return@runOnGLThread renderCurrentBitmap(
                        glSurface = glSurface,
                        outBitmap = output,
                        filter = filter,
                        renderFrameCount = renderFrameCount,
                    )
                }

                // Temporary mode switch for this render only. The finally block writes
                // !fastRenderer, which equals the previous value because this path is reached only
                // when the two differ: state true, request false, render with false, then restore
                // true.
                state.fastRenderer = fastRenderer
                syncFastRendererMode()
                try {
                    return@runOnGLThread renderCurrentBitmap(
                        glSurface = glSurface,
                        outBitmap = output,
                        filter = filter,
                        renderFrameCount = renderFrameCount,
                    )
                } finally {
                    state.fastRenderer = !fastRenderer
                    syncFastRendererMode()
                }
            }
        }
    }

    /**
     * 在安全线程下获取一张滤镜处理后的位图，并处理资源回收问题。
     *
     * 版本1：适用绝大多数的滤镜，若要使用异步滤镜，请使用 [getSafetyResultBitmapWithPreOnGl] 替代。
     */
    suspend fun <Filter : GPUImageFilter> getSafetyResultBitmap(
        input: Bitmap,
        filter: Filter,
        output: Bitmap? = null,
        renderFrameCount: Int = 2,
        fastRenderer: Boolean? = null,
        filterLockBlock: (suspend Filter.() -> Unit)? = null,
    ): Bitmap? {
        // Passes no preOnGlThreadBlock, so nothing runs on the GL thread before drawing.
        return getSafetyResultBitmapImpl(
            input = input,
            filter = filter,
            output = output,
            renderFrameCount = renderFrameCount,
            fastRenderer = fastRenderer,
            filterLockBlock = filterLockBlock,
        )
    }

    /**
     * 通过 [bitmapPool] 获取已回收的位图，若未获取到，则返回传入的 [outBitmap]。
     */
    private fun obtainOutputBitmap(glSurface: OffScreenGLSurface, outBitmap: Bitmap?): Bitmap? {
        // With a pool, a bitmap the size of the surface is taken and recorded as the last result,
        // and the previous last result goes back to the pool, so each call returns the output of
        // the call before it to the pool.
        state.bitmapPool?.let { bitmapPool ->
            return try {
                val newResultBitmap = bitmapPool.getBitmap(
                    glSurface.width,
                    glSurface.height,
                    Bitmap.Config.ARGB_8888
                )
                val lastOutputBitmap = bitmapPool.getLastResultBitmap()
                bitmapPool.setLastResultBitmap(newResultBitmap) // 切换新的位图

                // 将上一次的输出位图放回池中
                lastOutputBitmap?.let { bitmapPool.putBitmap(it) }
                newResultBitmap
            } catch (_: Exception) {
                // Any exception from the pool falls back to the caller's output bitmap.
                outBitmap
            }
        }
        // Without a pool the caller's output, possibly null, is passed through to
        // glSurface.getBitmap.
        return outBitmap
    }

    /**
     * setImage runs first so that, when no renderer exists yet, the ensureRenderer call inside
     * setFilter builds it from the new bitmap rather than the previous one.
     */
    private fun prepareRender(
        bitmap: Bitmap,
        filter: GPUImageFilter,
    ): OffScreenGLSurface? {
        setImage(bitmap)
        setFilter(filter)
        return ensureSurface()
    }

    /**
     * 处理位图适配，在 [GLThread] 中渲染绘制。
     */
    private suspend fun renderCurrentBitmap(
        glSurface: OffScreenGLSurface,
        outBitmap: Bitmap?,
        filter: GPUImageFilter,
        renderFrameCount: Int,
    ): Bitmap? {
        val currentBitmap = currentBitmap ?: return null
        if (currentBitmap.isRecycled) return null

        // 处理一次画面的适配大小，如果改变的话则创建一个新的大小
        if (glSurface.width != currentBitmap.width || glSurface.height != currentBitmap.height) {
            // Resizing happens before obtainOutputBitmap because that reads the surface size: a
            // 1080x1920 surface given a 720x1280 input is resized first, so the output bitmap is
            // 720x1280.
            glSurface.changeSurfaceSize(currentBitmap.width, currentBitmap.height)
        }

        // 获得位图
        val nowOutputBitmap = obtainOutputBitmap(
            glSurface = glSurface,
            outBitmap = outBitmap,
        )

        return glSurface.getBitmap(
            currentBitmap,
            nowOutputBitmap,
            filter,
            renderFrameCount,
        )
    }

    private fun setCurrentBitmap(value: Bitmap?) {
        currentBitmap = value
        // Clearing the generation forces the next setImage call, even with this same bitmap, to
        // upload it again.
        state.bitmapGenerationId = Int.MIN_VALUE
    }

    private fun setFilter(filter: GPUImageFilter) {
        // Compared by identity, so passing the same filter instance again does nothing.
        if (this.filter !== filter) {
            this.filter = filter
            // 确保 renderer 存在，并同步为新的滤镜
            ensureRenderer()?.takeIf { it.filter !== filter }?.setFilter(filter)
        }
    }

    private fun setImage(
        bitmap: Bitmap?,
        recycle: Boolean = false,
        setInput: Boolean = true,
    ) {
        // The same instance is skipped only while its generationId matches the one recorded at
        // upload; drawing into the bitmap in place changes the id and forces a re-upload.
        if (currentBitmap === bitmap) {
            if (currentBitmap?.generationId == state.bitmapGenerationId) {
                return
            }
            Log.w("OffScreenGL", "setImage: bitmap generationId changed, need reset")
        }

        // 以下情况都是 currentBitmap != bitmap，或者已失效，需要重新构建
        setCurrentBitmap(bitmap)
        // The old texture is deleted before any new upload, and also when the bitmap is cleared to
        // null.
        renderer?.deleteImage()
        if (bitmap == null) {
            return
        }
        if (bitmap.isRecycled) {
            setCurrentBitmap(null)
            return
        }
        // With no renderer, ensureRenderer builds one and uploads the bitmap itself, so the code
        // returns here to avoid a second upload; without a filter this does nothing until
        // setFilter is called.
        val renderer = renderer ?: run {
            // 没有 renderer 时直接通过 ensureRenderer() 创建
            ensureRenderer(recycle = recycle)
            return
        }
        // 这里适用于切换位图或者位图已更新，而画布已创建的情况
        if (setInput) {
            // When setInput is false, the generation stays Int.MIN_VALUE, so the next call with
            // this bitmap uploads it.
            state.bitmapGenerationId = bitmap.generationId
            renderer.setImageBitmap(
                bitmap,
                recycle,
            )
        }
    }

    /**
     * Pushes the fast flag into the renderer's rotation and the surface's mirror setting. It takes
     * no lock itself, so callers run it under the mutex or on the GL thread.
     */
    internal fun syncFastRendererMode() {
        renderer?.run {
            // 按当前模式同步一次旋转设置
            setRotation(rotation, false, state.fastRenderer)
        }
        offScreenGLSurface?.run {
            // 如果不是 fastMode，那么就需要设置 verticalMirror
            isVerticalMirror = !state.fastRenderer
        }
    }

    /**
     * 显式允许切换 fastRenderer，并在 block 结束后恢复到原先状态。
     */
    private inline fun <T> withFastRendererMode(fastRenderer: Boolean?, block: () -> T): T {
        // The restore in finally relies on the same rule as the inline switch above: this path is
        // reached only when the requested mode differs from the current one.
        if (fastRenderer == null || fastRenderer == state.fastRenderer) {
            return block()
        }
        state.fastRenderer = fastRenderer
        syncFastRendererMode()
        return try {
            block()
        } finally {
            state.fastRenderer = !fastRenderer
            syncFastRendererMode()
        }
    }

    /**
     * The unlocked checks only skip obvious no-ops; clearFilterImpl checks destroyStarted again
     * under the lock.
     */
    suspend fun clearFilter() {
        if (destroyStarted.get()) return
        if (filter == null) return
        val eg = offScreenGLSurface ?: return
        clearFilterImpl(eg)
    }

    /**
     * 在 GL 线程中清除滤镜；若指定了 [expectedFilter]，仅当当前滤镜仍是它时才清除。
     */
    private suspend fun clearFilterImpl(
        surface: OffScreenGLSurface,
        expectedFilter: GPUImageFilter? = null,
    ) {
        mutex.withLock {
            if (destroyStarted.get()) return
            // A queued clear is dropped if a different filter has been set since it was queued.
            if (expectedFilter != null && filter !== expectedFilter) {
                return
            }
            // The immediate dispatcher avoids a redispatch when already on the GL thread; the
            // mutex stays held across the switch.
            withContext(surface.glDispatcher.immediate) {
                if (destroyStarted.get()) return@withContext
                renderer?.deleteFilterOnGL()
                // The renderer is kept, and because filter is now null, the next setFilter always
                // installs its filter.
                filter = null
            }
        }
    }

    fun clearFilterAsync() = enqueueFilterClear(expectedFilter = null)

    fun clearFilterAsync(expectedFilter: GPUImageFilter) = enqueueFilterClear(expectedFilter)

    private fun enqueueFilterClear(expectedFilter: GPUImageFilter?) {
        if (destroyStarted.get() || filter == null) return
        val eg = offScreenGLSurface ?: return
        // Fire-and-forget on the surface's GL scope; the caller does not wait for the clear.
        eg.glCoroutineScope.launch {
            clearFilterImpl(eg, expectedFilter)
        }
    }

    override fun close() = destroy()

    /**
     * 标记销毁，并异步释放位图池、surface 等资源。
     */
    fun destroy() {
        // Only the first call starts teardown; later calls return at once.
        if (!destroyStarted.compareAndSet(false, true)) return

        // Teardown waits on the mutex, so any render in flight finishes first. Fields are nulled
        // before the pool and surface are released.
        GlobalScope.launch(Dispatchers.IO) {
            mutex.withLock {
                val pool = state.bitmapPool
                val surface = offScreenGLSurface
                state.bitmapPool = null
                offScreenGLSurface = null
                renderer = null
                setCurrentBitmap(null)
                filter = null

                pool?.clear()
                surface?.destroy()
            }
        }
    }

    /**
     * 启用快速绘制模式，并在能立即获得锁时同步到 renderer 与 surface。
     */
    @Suppress("UNUSED")
    fun enabledFastRenderer() {
        if (destroyStarted.get()) return
        state.fastRenderer = true
        // The flag is stored even when the lock is busy; a later render applies it when
        // ensureSurface reuses the surface. tryLock keeps this non-suspending call from blocking.
        if (!mutex.tryLock()) return
        try {
            if (!destroyStarted.get()) {
                syncFastRendererMode()
            }
        } finally {
            mutex.unlock()
        }
    }

    /**
     * 在安全线程下获取一张滤镜处理后的位图，并处理资源回收问题。
     *
     * 版本2: 专用于异步滤镜。
     */
    suspend fun <Filter : GPUImageFilter> getSafetyResultBitmapWithPreOnGl(
        input: Bitmap,
        filter: Filter,
        output: Bitmap? = null,
        renderFrameCount: Int = 2,
        preOnGlThreadBlock: (suspend Filter.() -> Unit)?,
        filterLockBlock: (suspend Filter.() -> Unit)?,
    ): Bitmap? {
        // No fastRenderer is passed, so the current mode is used.
        return getSafetyResultBitmapImpl(
            input = input,
            filter = filter,
            output = output,
            renderFrameCount = renderFrameCount,
            preOnGlThreadBlock = preOnGlThreadBlock,
            filterLockBlock = filterLockBlock,
        )
    }

    /**
     * 准备这个滤镜的后续渲染工作。
     *
     * @param input 输入位图。
     * @param filter 准备使用的滤镜。
     * @param onPrepared 完成准备后的回调
     */
    suspend fun <Filter : GPUImageFilter> prepareFilter(
        input: Bitmap,
        filter: Filter,
        onPrepared: (filter: Filter) -> Unit,
    ) {
        mutex.withLock {
            if (destroyStarted.get()) return
            val glSurface = prepareRender(
                bitmap = input,
                filter = filter,
            ) ?: return
            // Prepares the renderer on the GL thread, lets an async filter start with the input
            // and the GL dispatcher, then calls onPrepared on that same thread.
            glSurface.runOnGLThread {
                renderer?.prepareOnGL()
                (filter as? OnAsyncFilterListener)?.onDrawPre(input, glSurface.glDispatcher)
                onPrepared(filter)
            }
        }
    }

    fun setBitmapPool(bitmapPool: BitmapPool?) {
        if (destroyStarted.get()) return
        state.bitmapPool = bitmapPool
        // Rechecked after the write: if destroy() began in between, the pool is dropped from state
        // again.
        if (destroyStarted.get()) {
            state.bitmapPool = null
        }
    }

    /**
     * Read without the lock, so the value may change while a render or trim is running.
     */
    fun getCurrentBitmap(): Bitmap? {
        return currentBitmap
    }

    fun getBitmapPool(): BitmapPool? {
        if (destroyStarted.get()) return null
        return state.bitmapPool
    }

    fun getFilter(): GPUImageFilter? = filter

    /** 回收并删除位图或滤镜相关内容 */
    suspend fun trim() {
        mutex.withLock {
            if (destroyStarted.get()) return
            // Nothing to free when the filter is not initialized and no bitmap is held.
            if (filter?.isInitialized != true && currentBitmap == null) return
            val surface = offScreenGLSurface ?: return

            // Deletes the texture and filter on the GL thread but keeps the renderer and surface
            // for reuse.
            surface.runOnGLThread {
                // 删除画布内容则位图也必须置空
                renderer?.deleteImageOnGL()
                renderer?.deleteFilterOnGL()
                setCurrentBitmap(null)
                filter = null // 顺便回收下滤镜
            }
        }
    }

    /**
     * Supplies output bitmaps to obtainOutputBitmap, which falls back to the caller's bitmap if
     * any of these calls throws, and tracks the last result so each previous output can go back to
     * the pool.
     */
    interface BitmapPool {
        /** 通过 **复用** 提供一张新的位图 */
        fun getBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap

        /** 将位图放回池中 */
        fun putBitmap(bitmap: Bitmap)

        /** 获取上一份位图 */
        fun getLastResultBitmap(): Bitmap?

        /** 记录最后生效的位图 */
        fun setLastResultBitmap(bitmap: Bitmap?)

        /** 释放 / 清空位图池 */
        fun clear()
    }
}
