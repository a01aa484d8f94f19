/*
 * Runs a mutable list of filters and render stages as a single GPUImageFilter. The add and remove
 * calls edit filters under its lock and mark the merge stale. On the next onDraw the list is
 * flattened into mergeFilter, with groups expanded into wrapped members; new stages are
 * initialised and sized, and dropped ones are released. Each draw then renders the non-skipped
 * stages in order: intermediate stages go into offscreen textures, and the last goes into the
 * framebuffer that was bound when the draw began.
 */
package jp.co.cyberagent.android.gpuimage.compat

import android.opengl.GLES20

import java.nio.FloatBuffer
import java.util.concurrent.atomic.AtomicBoolean

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup

import androidx.collection.MutableObjectList
import androidx.collection.ObjectList

class GPUImageFilterGroupCompat : GPUImageFilter() {
  /**
   * Holds entries as the user added them, with groups still wrapped; access is guarded by
   * synchronizing on this list.
   */
  private val filters = MutableObjectList<FilterEntry>()
  /**
   * Holds the flattened stages that have been initialised; it is rebuilt only in
   * updateMergeFilter, under its own lock.
   */
  private val mergeFilter = MutableObjectList<RenderStage>()
  /**
   * Scratch list that activeRenderFilters refills each frame with the stages of mergeFilter that
   * do not ask to skip.
   */
  private val activeRenderFilter = MutableObjectList<RenderStage>()
  /**
   * Starts true so the first draw builds mergeFilter; every edit sets it again.
   */
  private val isInvalidatedMerge = AtomicBoolean(true)
  private val pingPongTextures = PingPongTextures()
  private val bufferProvider = BufferProvider()

  /**
   * Captured GL state, taken before a multi-stage chain, that lets the last stage draw where the
   * caller expected.
   */
  private val previousFramebuffer = IntArray(1)
  private val previousViewport = IntArray(4)

  /**
   * Returns the shared scratch list, whose contents stay valid only until the next call.
   */
  private fun activeRenderFilters(): ObjectList<RenderStage> {
    activeRenderFilter.clear()
    mergeFilter.forEach { filter ->
      if (!shouldSkipRender(filter)) {
        activeRenderFilter.add(filter)
      }
    }
    return activeRenderFilter
  }

  fun addAllFilters(newFilters: List<GPUImageFilter>) {
    synchronized(filters) {
      for (newFilter in newFilters.map { asFilterEntry(it) }) {
        filters.add(newFilter)
      }
      isInvalidatedMerge.set(true)
    }
  }

  fun addAllRenderStageFilters(newFilters: List<RenderStage>) {
    synchronized(filters) {
      for (newFilter in newFilters) {
        filters.add(newFilter)
      }
      isInvalidatedMerge.set(true)
    }
  }

  fun addFilter(filter: GPUImageFilter) {
    synchronized(filters) {
      filters.add(asFilterEntry(filter))
      isInvalidatedMerge.set(true)
    }
  }

  fun addFilter(filter: RenderStage) {
    synchronized(filters) {
      filters.add(filter)
      isInvalidatedMerge.set(true)
    }
  }

  /**
   * Holds the stages to initialise and the stages to release when the merged list changes.
   */
  data class DifferentResult<T>(
    val insertList: ObjectList<T>,
    val removeList: ObjectList<T>,
  )

  /**
   * Says where a stage draws: into an acquired offscreen texture, or into the framebuffer the
   * caller had bound.
   */
  enum class RenderTarget {
    OFFSCREEN,
    CURRENT_FRAMEBUFFER,
  }

  /**
   * Returns the GPUImageFilter behind a bridged entry, or null for a plain RenderStage entry.
   */
  fun asGpuImageFilter(entry: FilterEntry): GPUImageFilter? = when (entry) {
    is GPUImageFilterBridging -> entry.filter
    is GPUImageFilterGroupBridging -> entry.filterGroup
    else -> null
  }

  /**
   * Keeps groups whole so they are expanded at merge time; other filters get providers bound to
   * this group's bufferProvider.
   */
  private fun asFilterEntry(filter: GPUImageFilter): FilterEntry = when (filter) {
    is GPUImageFilterGroup -> GPUImageFilterGroupBridging(filter)
    else -> GPUImageFilterBridging(
      filter = filter,
      cubeBufferProvider = bufferProvider::provideCubeBuffer,
      textureBufferProvider = bufferProvider::provideTextureBuffer,
    )
  }

  fun clearFilters() {
    synchronized(filters) {
      filters.clear()
      isInvalidatedMerge.set(true)
    }
  }

  /**
   * Takes a copy under the lock, so the find helpers run their predicates without holding it.
   */
  fun filterSnapshot(): ObjectList<FilterEntry> = synchronized(filters) {
    MutableObjectList<FilterEntry>().apply { addAll(filters) }
  }

  inline fun <reified T : RenderStage> findRenderStage(predicate: (T) -> Boolean): T? {
    filterSnapshot().forEach {
      if (it is T && predicate(it)) {
        return it
      }
    }
    return null
  }

  /**
   * Matches groups as whole entries, not their members, and returns null when nothing matches.
   */
  inline fun <reified T : GPUImageFilter> findGpuImageFilter(predicate: (T) -> Boolean): T? {
    filterSnapshot().forEach {
      val filter = asGpuImageFilter(it)
      if (filter is T && predicate(filter)) {
        return filter
      }
    }
    return null
  }

  /**
   * Releases every merged stage and the offscreen textures, then marks the merge stale, so a later
   * draw sees all entries as new and initialises them again.
   */
  override fun onDestroy() {
    super.onDestroy()
    mergeFilter.forEach { filter ->
      filter.release()
    }
    mergeFilter.clear()
    pingPongTextures.clear()
    isInvalidatedMerge.set(true)
  }

  /**
   * Resizes only stages already merged; stages merged later get the size when they are inserted in
   * updateMergeFilter.
   */
  override fun onOutputSizeChanged(width: Int, height: Int) {
    super.onOutputSizeChanged(width, height)
    synchronized(mergeFilter) {
      mergeFilter.forEach { filter ->
        filter.onSizeChanged(width, height)
      }
    }
  }

  override fun onDraw(textureId: Int, cubeBuffer: FloatBuffer?, textureBuffer: FloatBuffer?) {
    // Queued tasks run first, even when the size check below returns early.
    runPendingOnDrawTasks()
    // With no output size, nothing is merged or drawn, and the stale flag stays set for a later
    // frame.
    if (outputWidth <= 0 || outputHeight <= 0) {
      return
    }
    updateMergeFilter()
    // With no stages at all, nothing is drawn and the target is left untouched.
    if (mergeFilter.isEmpty()) {
      return
    }
    val currentFilters = activeRenderFilters()
    // When stages exist but all are skipped, the input is drawn straight through instead of
    // leaving the output blank.
    if (currentFilters.isEmpty()) {
      renderPassThrough(textureId, cubeBuffer, textureBuffer)
      return
    }

    try {
      renderFilterChain(
        filters = currentFilters,
        textureId = textureId,
        cubeBuffer = cubeBuffer,
        textureBuffer = textureBuffer,
      )
    } finally {
      // Clears the override even if a stage throws, so later provider calls return the default
      // quad again.
      bufferProvider.clearOverallBuffer()
    }
  }

  /**
   * Matches stages with equals. Example: old [A, B] and current [B, C] give insert [C] and remove
   * [A].
   */
  private fun detectingDifferent(old: ObjectList<RenderStage>, current: ObjectList<RenderStage>): DifferentResult<RenderStage> {
    val insertList = MutableObjectList<RenderStage>()
    val removeList = MutableObjectList<RenderStage>()
    current.forEach { filter ->
      if (!old.contains(filter)) {
        insertList.add(filter)
      }
    }
    old.forEach { filter ->
      if (!current.contains(filter)) {
        removeList.add(filter)
      }
    }
    return DifferentResult(insertList, removeList)
  }

  /**
   * Flattens entries in order, and any other entry type throws. A group contributes each merged
   * member as a stage; a member that is itself a group becomes a group wrapper, which is not a
   * RenderStage and is dropped by filterIsInstance.
   */
  private fun mergeFilters(): ObjectList<RenderStage> {
    val mergeList = MutableObjectList<RenderStage>()
    synchronized(filters) {
      filters.forEach { filter ->
        when (filter) {
          is GPUImageFilterGroupBridging -> filter.mergeFilters().mapNotNull(::asFilterEntry).filterIsInstance<RenderStage>().forEach(mergeList::add)
          is RenderStage -> mergeList.add(filter)

          else -> throw NoWhenBranchMatchedException()
        }
      }
    }
    return mergeList
  }

  fun removeFilter(filter: GPUImageFilter) {
    synchronized(filters) {
      // Removes every entry wrapping this filter. A group matches only a group wrapper, so passing
      // a member of a group leaves that group unchanged.
      filters.removeIf { filterEntry ->
        when (filterEntry) {
          is GPUImageFilterBridging -> {
            filterEntry.isEqualTo(filter)
          }

          is GPUImageFilterGroupBridging -> {
            filter is GPUImageFilterGroup && filterEntry.isEqualTo(filter)
          }

          else -> false
        }
      }
      isInvalidatedMerge.set(true)
    }
  }

  /**
   * Removes the first equal entry; for a GPUImageFilterBridging, this is any wrapper of the same
   * filter.
   */
  fun removeFilter(filter: RenderStage) {
    synchronized(filters) {
      filters.remove(filter)
      isInvalidatedMerge.set(true)
    }
  }

  private fun renderFilterChain(
    filters: ObjectList<RenderStage>,
    textureId: Int,
    cubeBuffer: FloatBuffer?,
    textureBuffer: FloatBuffer?,
  ) {
    // A single stage draws straight to the current framebuffer with the caller's buffers, with no
    // state save and no offscreen texture.
    if (filters.size == 1) {
      renderStage(
        filter = filters.first(),
        inputTexture = textureId,
        target = RenderTarget.CURRENT_FRAMEBUFFER,
        cubeBuffer = cubeBuffer,
        textureBuffer = textureBuffer,
      )
      return
    }

    saveFramebufferAndViewport()
    // Example with three stages: stage 0 reads textureId and writes an acquired texture, stage 1
    // reads that texture and writes another, then stage 2 draws into the restored framebuffer.
    pingPongTextures.reset(outputWidth, outputHeight)

    //中间阶段渲染到离屏纹理，最后一个阶段渲染到原先的帧缓冲
    var currentTexture = textureId
    filters.forEachIndexed { index, filter ->
      val isLastFilter = index == filters.lastIndex
      // The texture each stage returns becomes the next stage's input.
      currentTexture = if (isLastFilter) {
        // Restoring has to come before the last draw, because the offscreen steps left their own
        // FBO and viewport bound.
        restoreFramebufferAndViewport()
        renderStage(
          filter = filter,
          inputTexture = currentTexture,
          target = RenderTarget.CURRENT_FRAMEBUFFER,
          cubeBuffer = cubeBuffer,
          textureBuffer = textureBuffer,
        )
      } else {
        renderStage(
          filter = filter,
          inputTexture = currentTexture,
          target = RenderTarget.OFFSCREEN,
        )
      }
    }
  }

  private fun renderNormalStageToCurrentFramebuffer(
    filter: RenderStage,
    inputTexture: Int,
    cubeBuffer: FloatBuffer?,
    textureBuffer: FloatBuffer?,
  ): Int {
    // Makes the providers of bridged filters return the caller's buffers; a null argument falls
    // back to the default quad.
    bufferProvider.setOverallBuffer(cubeBuffer, textureBuffer)
    filter.render(inputTexture)
    return inputTexture
  }

  private fun renderNormalStageToOffscreen(
    filter: RenderStage,
    inputTexture: Int,
  ): Int {
    // No override is set here, so bridged filters draw the default full-screen quad into this
    // texture.
    val target = pingPongTextures.acquire(outputWidth, outputHeight)
    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, target.fboId)
    GLES20.glViewport(0, 0, target.width, target.height)
    // Clears to transparent black so earlier contents of the target texture do not show through.
    GLES20.glClearColor(0f, 0f, 0f, 0f)
    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
    filter.render(inputTexture)
    return target.texId
  }

  private fun renderPassThrough(
    textureId: Int,
    cubeBuffer: FloatBuffer?,
    textureBuffer: FloatBuffer?,
  ) {
    // Draws with this filter's own onDraw, substituting the default quad where the caller passed
    // no buffers.
    super.onDraw(
      textureId,
      cubeBuffer ?: bufferProvider.provideCubeBuffer(),
      textureBuffer ?: bufferProvider.provideTextureBuffer(),
    )
  }

  private fun renderStage(
    filter: RenderStage,
    inputTexture: Int,
    target: RenderTarget,
    cubeBuffer: FloatBuffer? = null,
    textureBuffer: FloatBuffer? = null,
  ): Int {
    // A texture transform yields a new texture without drawing. Offscreen, that texture just feeds
    // the next stage; as the final step, it is drawn through to the framebuffer.
    if (filter is TextureTransform) {
      val outputTexture = filter.transformTexture(inputTexture)
      when (target) {
        RenderTarget.OFFSCREEN -> Unit

        RenderTarget.CURRENT_FRAMEBUFFER,
          -> renderPassThrough(outputTexture, cubeBuffer, textureBuffer)
      }
      return outputTexture
    }

    return when (target) {
      RenderTarget.OFFSCREEN -> renderNormalStageToOffscreen(filter, inputTexture)
      RenderTarget.CURRENT_FRAMEBUFFER -> renderNormalStageToCurrentFramebuffer(filter, inputTexture, cubeBuffer, textureBuffer)
    }
  }

  private fun restoreFramebufferAndViewport() {
    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, previousFramebuffer[0])
    GLES20.glViewport(
      previousViewport[0],
      previousViewport[1],
      previousViewport[2],
      previousViewport[3],
    )
  }

  private fun saveFramebufferAndViewport() {
    // Reads the bound framebuffer and the viewport as x, y, width and height.
    GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, previousFramebuffer, 0)
    GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, previousViewport, 0)
  }

  private fun shouldSkipRender(stage: RenderStage): Boolean {
    return stage is RenderSkippable && stage.shouldSkipRender()
  }

  private fun updateMergeFilter() {
    // compareAndSet lets only one rebuild happen per invalidation; an edit that lands afterwards
    // sets the flag again, and the next frame rebuilds.
    if (isInvalidatedMerge.compareAndSet(true, false)) {
      synchronized(mergeFilter) {
        // oldFilters aliases mergeFilter, so the diff must be taken before the clear below.
        val oldFilters = mergeFilter
        val currentFilters = mergeFilters()
        val result = detectingDifferent(oldFilters, currentFilters)
        mergeFilter.clear()
        mergeFilter.addAll(currentFilters)

        // New stages are initialised and sized here, while stages carried over keep their state.
        result.insertList.forEach { insertFilter ->
          insertFilter.init()
          insertFilter.onSizeChanged(outputWidth, outputHeight)
        }

        result.removeList.forEach { removeFilter ->
          removeFilter.release()
        }
      }
    }
  }
}
