/*
 * Adapts one GPUImageFilter to the RenderStage calls, forwarding each lifecycle call to the
 * filter. render asks both providers for geometry at draw time, so the owning group can swap in
 * the caller's buffers for a single stage.
 */
package jp.co.cyberagent.android.gpuimage.compat

import java.nio.FloatBuffer

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * @description 这是一个面向兼容所设计的类
 */
internal class GPUImageFilterBridging(
  val filter: GPUImageFilter,
  private val cubeBufferProvider: () -> FloatBuffer,
  private val textureBufferProvider: () -> FloatBuffer,
) : RenderStage, RenderSkippable {
  override fun init() {
    filter.ifNeedInit()
  }

  override fun render(inputTexture: Int) {
    val cubeBuffer = cubeBufferProvider.invoke()
    val textureBuffer = textureBufferProvider.invoke()
    filter.onDraw(inputTexture, cubeBuffer, textureBuffer)
  }

  override fun shouldSkipRender(): Boolean {
    // Skips only when the wrapped filter itself implements RenderSkippable and asks to skip; any
    // other filter always renders.
    return filter is RenderSkippable && filter.shouldSkipRender()
  }

  override fun onSizeChanged(width: Int, height: Int) {
    filter.onOutputSizeChanged(width, height)
  }

  override fun release() {
    filter.destroy()
  }

  fun isEqualTo(gpuImageFilter: GPUImageFilter): Boolean = filter == gpuImageFilter

  // Wrappers of one filter are equal: a group's members, wrapped anew at each merge, stay in use.
  override fun equals(other: Any?): Boolean = other is GPUImageFilterBridging && other.filter == filter

  /**
   * Hashes the wrapped filter so the hash agrees with the filter-based equality.
   */
  override fun hashCode(): Int = filter.hashCode()

  override fun toString(): String = "GPUImageFilterBridging(filter=$filter)"
}
