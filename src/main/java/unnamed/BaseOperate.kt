/*
 * Defines one step of a processing chain, linked both ways through previous and next. Each step's
 * parameters are kept in the store that getDefault returns, under a random UUID key: transform
 * writes them through logTest and fetchData reads them back. dealWith loads this step's data,
 * draws it onto the shared canvas of GpuFilterContext, and then passes the same context to next.
 * The size helpers pack width and height into one Long and shrink them to the step's maximum.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.Log
import android.util.Size
import java.util.UUID
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

abstract class BaseOperate {

  //独特配置
  @JvmField var key: String? = null // 我的key
  @JvmField var previous: BaseOperate? = null // 上一个
  @JvmField var next: BaseOperate? = null // 下一个

  var highResolution = false
  /**
   * When true, the first data fetchData reads is kept in cachedData and returned on later calls
   * without reading the store again.
   */
  var cached = false
  var cachedData: FilterParams? = null

  /**
   * The default data wraps a new Matrix with every other argument zero or false. drawOnCanvas
   * casts the data to MatrixOperateParams, so a subclass that overrides this method with another
   * type must also override drawOnCanvas.
   */
  open fun createData(): FilterParams {
    val matrix = Matrix()
    val operate = CropResultOperate(matrix, 0, 0, 0f, 0f, false)
    return MatrixOperateParams().also { it.operate = operate }
  }

  /**
   * Replaces any earlier key, so data kept under the old key is no longer found by fetchData.
   */
  fun generateKey(): String {
    return UUID.randomUUID().toString().also { key = it }
  }

  /***
   * @param keyChain 是否执行链
   */
  suspend fun dealWith(context: GpuFilterContext, keyChain: Boolean) {
    // A step with no key throws IllegalStateException here. transform gives the step a key through
    // logTest.
    val key = key ?: error("key can not be null!")
    val data = fetchData(this, key)
    if (LogUtils.config().enabled) {
      Log.d(
        "BaseOperate", "dealWith: before onDealWith key=$key, data=$data, dataHash=${data.hashCode()}"
      )
    }
    val canvas = context.canvas
    val paint = context.paint
    drawOnCanvas(context, canvas, paint, data)
    if (LogUtils.config().enabled) {
      Log.d(
        "BaseOperate", "dealWith: after onDealWith key=$key, data=$data, dataHash=${data.hashCode()}"
      )
    }
    // With keyChain false only this step draws. With true, the call recurses along next until a
    // step has no next.
    if (!keyChain) return
    // Two FilterRenderTask steps in a row wait 200 ms before the second one draws.
    if (this is FilterRenderTask
      && next is FilterRenderTask
    ) {
      delay(200L)
    }
    next?.dealWith(context, true)
  }

  open suspend fun drawOnCanvas(
    context: GpuFilterContext,
    canvas: Canvas,
    paint: Paint,
    data: FilterParams
  ): Any? {
    val m = (data as MatrixOperateParams).operate
    // getCropResult receives a proxy holding the context bitmap. The bitmap in the returned state
    // becomes both the context result and the canvas target, and this happens before the bounds
    // are resized.
    val state = BitmapDrawProxy().run {
      bitmap = context.bitmap
      m.getCropResult(this)
    }
    context.setResult(state.bitmap)
    canvas.setBitmap(state.bitmap)
    val bounds = context.bounds
    // The bounds are rounded to whole pixels before scaling. Bounds of 1000.4 x 600.6 with a scale
    // of 0.5 on both axes and no flip become 500 x 301, because 300.5 rounds up.
    val wp = bounds.width().roundToInt().toFloat()
    val hp = bounds.height().roundToInt()
    // A flipped crop swaps the axes, as getCropResult does, so each side follows the other one.
    val okWidth = (if (m.isDstFlip) hp * m.dstWidth / m.srcHeight else wp * m.computeScaleX()).roundToInt()
    val okHeight = (if (m.isDstFlip) wp * m.dstHeight / m.srcWidth else hp * m.computeScaleY()).roundToInt()
    bounds.set(
      0f,
      0f,
      okWidth.toFloat(),
      okHeight.toFloat()
    )
    return Unit
  }

  /** Keeps the bitmap in the store under a new key and returns the key. */
  fun cacheBitmap(bitmap: Bitmap): String = UUID.randomUUID().toString().also { getDefault().put(it, bitmap) }

  /** Builds this step's data with the block and keeps it under the step's key (logTest). */
  suspend fun transform(block: (FilterParams) -> Unit): BaseOperate = logTest(this, createData().also(block))

  /**
   * Follows previous links recursively and returns the step that has none.
   */
  fun getLast(): BaseOperate {
    return if (previous == null) this else previous!!.getLast()
  }

  /**
   * 当前任务支持的最大的处理尺寸
   */
  open fun getMaxSize(): Int = 8000
  /**
   * Returns the smallest getMaxSize of this step and every step after it. A chain of 8000, 4096
   * and 6000 gives 4096.
   */
  fun getChainMaxSize(): Int {
    val preSize = next?.getChainMaxSize() ?: Int.MAX_VALUE
    return preSize.coerceAtMost(getMaxSize())
  }

  suspend fun fitSize(value: Long): Any? {

    // 高32位为宽，低32位为高
    val width: Int = (value shr 32).toInt()
    // Masking the low 32 bits and then calling toInt gives back the signed height.
    val height: Int = (value and 0xFFFFFFFFL).toInt()

    val maxSize = getMaxSize()
    // Only shrinks, keeping the aspect ratio with the longer side set to maxSize. 10000 x 5000
    // with a maximum of 8000 becomes 8000 x 4000, and a square goes through the else branch.
    val size = if (max(width, height) > maxSize) { //如果超出最大尺寸
      if (width > height) {
        Size(maxSize, (maxSize.toFloat() / width * height).roundToInt())
      } else {
        Size((maxSize.toFloat() / height * width).roundToInt(), maxSize)
      }
    } else { //没超出最大尺寸
      Size(width, height)
    }
    // The height is masked so that a negative value does not sign-extend into the width bits.
    return onTransform(
      ((size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL))
    )
  }

  @Suppress("NEWAPI") suspend fun transformAndFitSize(value: Long): DelayState {
    // Calls onTransformSuspend first and clamps its result afterwards, the reverse of fitSize. A
    // result that is not a DelayState throws ClassCastException.
    val transformed = (onTransformSuspend(value) as DelayState).packedValue

    // 高32位为宽，低32位为高
    val width: Int = (transformed shr 32).toInt()
    val height: Int = (transformed and 0xFFFFFFFFL).toInt()

    val maxSize = getMaxSize()
    val size = if (max(width, height) > maxSize) { //如果超出最大尺寸
      if (width > height) {
        Size(maxSize, (maxSize.toFloat() / width * height).roundToInt())
      } else {
        Size((maxSize.toFloat() / height * width).roundToInt(), maxSize)
      }
    } else { //没超出最大尺寸
      Size(width, height)
    }
    return DelayState(
      ((size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL))
    )
  }

  @Suppress("NEWAPI") open suspend fun onTransform(value: Long): Any? {
    return DelayState(value)
  }

  /**
   * The defaults return the value unchanged in a DelayState. An override must still return a
   * DelayState for transformAndFitSize.
   */
  @Suppress("NEWAPI") open suspend fun onTransformSuspend(value: Long): Any? {
    return DelayState(value)
  }

  override fun toString(): String {
    // Prints next, so the rest of the chain is appended recursively.
    return "${this::class.java.canonicalName}(key=$key, " +
        " maxSize=${getMaxSize()})  next---> $next"
  }


  companion object {

    fun getDefault(): DiskCache {
      return BodyBeautifyOperateStack.helper.obtain().getEngine()
    }

    suspend fun fetchData(a: BaseOperate, s: String): FilterParams {
      // Data is reused only when cached is set; otherwise the data kept under the key (logTest) is
      // read on the IO dispatcher on every call, into a fresh createData.
      if (a.cached && a.cachedData != null) {
        return a.cachedData!!
      } else {
        return withContext(Dispatchers.IO) {
          a.createData().also { getDefault().readParams(s, it) }
        }.also {
          // The data is stored in cachedData only while cached is true.
          if (a.cached) {
            a.cachedData = it
          }
        }
      }
    }

    suspend fun logTest(
      b: BaseOperate, a: FilterParams
    ): BaseOperate {
      // Keeps the data under the operate's key (a new key when it has none), where fetchData reads it.
      withContext(Dispatchers.IO) {
        delay(100)
        getDefault().putParams(b.key ?: b.generateKey(), a)
      }
      LogUtils.error("test_", b.key, a, a.hashCode())
      return b
    }

  }

}
