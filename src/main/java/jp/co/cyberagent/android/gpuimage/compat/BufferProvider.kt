/*
 * Supplies the vertex and texture-coordinate buffers that bridged filters draw with. A buffer set
 * through setOverallBuffer wins while it is set; otherwise a full-screen quad is built once and
 * then cached.
 */
package jp.co.cyberagent.android.gpuimage.compat

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

internal class BufferProvider {

  private var overallCubeBuffer: FloatBuffer? = null
  private var overallTextureBuffer: FloatBuffer? = null

  private var glCubeBuffer: FloatBuffer? = null
  private var glTextureBuffer: FloatBuffer? = null

  /**
   * Falls back to the cached default quad, which is created on first need; buffers passed to
   * setOverallBuffer are never stored in the gl fields.
   */
  fun provideCubeBuffer(): FloatBuffer = overallCubeBuffer ?: glCubeBuffer ?: createCubeBuffer().also { glCubeBuffer = it }

  fun provideTextureBuffer(): FloatBuffer = overallTextureBuffer ?: glTextureBuffer ?: createTextureBuffer().also { glTextureBuffer = it }

  fun setOverallBuffer(
    cubeBuffer: FloatBuffer?,
    textureBuffer: FloatBuffer?,
  ) {
    overallCubeBuffer = cubeBuffer
    overallTextureBuffer = textureBuffer
  }

  fun clearOverallBuffer() {
    overallCubeBuffer = null
    overallTextureBuffer = null
  }

  private fun toFloatBuffer(array: FloatArray): FloatBuffer {
    // Uses four bytes per float, with direct storage in native order so GL can read it, and resets
    // the position to 0 so reads start at the first vertex.
    var fb = ByteBuffer.allocateDirect(array.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
    fb.put(array).position(0)
    return fb
  }


  private fun createCubeBuffer(): FloatBuffer {
    return toFloatBuffer(
      floatArrayOf(
        -1.0f, -1.0f,
        1.0f, -1.0f,
        -1.0f, 1.0f,
        1.0f, 1.0f,
      )
    )
  }

  private fun createTextureBuffer(): FloatBuffer {
    return toFloatBuffer(
      floatArrayOf(
        0.0f, 0.0f,
        1.0f, 0.0f,
        0.0f, 1.0f,
        1.0f, 1.0f,
      )
    )
  }
}
