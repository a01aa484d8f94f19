package unnamed

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.CoroutineConflateCycleTask
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import kotlin.coroutines.CoroutineContext
import kotlin.time.TimeSource
import kotlinx.coroutines.Dispatchers
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

class ReshapeRenderTask(
	private val inputFlow: Lazy<Bitmap?>,
	private val config: Lazy<ReshapeConfig>,
	private val settings: ValueHolder<ReshapeSettings>,
) : CoroutineConflateCycleTask() {
	/**
	 * Compared by size and updateCount only; visibleItems never takes part in the check.
	 */
	private val bitmapPool = BitmapPool(BitmapPoolStrategy(BitmapPoolConfig(1)))

	// Built on first use; onStop only releases it when it was created
	private val contextFlow = lazy {
		val reshapeConfig = config.value
		reshapeConfig.helper.setBitmapPool(bitmapPool)
		ReshapeInput(reshapeConfig.helper, reshapeConfig.filter, inputFlow.value)
	}

	private val listenerDispatcher = Dispatchers.Main.immediate

	override fun getListenerDispatcher(): CoroutineContext = listenerDispatcher

	class ReshapeParameter(
		val width: Int,
		val height: Int,
		val visibleItems: List<VisibleItem>,
		val updateCount: Int,
	)

	class ReshapeInput(
		val helper: OffScreenGLSurfaceHelper,
		val filter: PiCazzoFilterBase,
		val bitmap: Bitmap?,
	)

	override suspend fun provideContext(): Any = contextFlow.value

	/**
	 * A null bitmap gives a 0x0 size. Without an overlay the item list is empty and updateCount is
	 * 0, so such parameters always equal each other.
	 */
	override suspend fun provideParameter(context: Any): Any {
		val contextInfo = context as ReshapeInput
		val bitmap = contextInfo.bitmap
		val width = bitmap?.width ?: 0
		val height = bitmap?.height ?: 0
		val unifiedOverlay = settings.value.unifiedOverlay
		return if (unifiedOverlay != null) {
			ReshapeParameter(width, height, unifiedOverlay.visibleItems, unifiedOverlay.updateCount)
		} else {
			ReshapeParameter(width, height, emptyList(), 0)
		}
	}

	/**
	 * Compared by size and updateCount only; visibleItems never takes part in the check.
	 */
	override fun equalsParameter(parameter1: Any, parameter2: Any): Boolean {
		val curParams = parameter1 as ReshapeParameter
		val newParams = parameter2 as ReshapeParameter

		if (curParams.width != newParams.width || curParams.height != newParams.height) {
			return false
		}

		return curParams.updateCount == newParams.updateCount
	}

	override suspend fun onRun(context: Any, parameter: Any): Any = render(
		context as ReshapeInput,
		parameter as ReshapeParameter
	)

	override suspend fun onStop(result: CoroutineConflateCycleTask.TaskCompletedResult) {
		super.onStop(result)
		if (contextFlow.isInitialized()) {
			// 已提前完成的任务不会实例化 Context
			val contextInfo = contextFlow.value
			// Detaches the pool attached when contextFlow was built, before the helper is trimmed.
			contextInfo.helper.setBitmapPool(null)
			contextInfo.helper.trim()
		}
	}

	suspend fun render(input: ReshapeInput, parameter: ReshapeParameter): Bitmap {
		val startAt = TimeSource.Monotonic.markNow()
		val helper = input.helper
		val filter = input.filter

		val output = helper.getSafetyResultBitmap(input.bitmap, filter, null, 1, false) {
			parameter.buildWarpComposeConfig()
		}

		val elapsed = startAt.elapsedNow()
		Log.d(TAG) { "onRun: Render completed in $elapsed" }
		// A null result throws IllegalArgumentException instead of returning, so callers always
		// get a Bitmap.
		return requireNotNull(output) { "ReshapeRenderTask: output bitmap is null" }
	}

	private companion object {
		private const val TAG = "ReshapeRenderTask"
	}
}
