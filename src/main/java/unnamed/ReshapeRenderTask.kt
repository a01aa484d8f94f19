package unnamed

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.CoroutineConflateCycleTask
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.time.TimeSource
import kotlinx.coroutines.Dispatchers
import jp.co.cyberagent.android.gpuimage.PingPongBitmapPool

class ReshapeRenderTask(
	private val inputBitmap: Lazy<Bitmap?>,
	private val config: Lazy<ReshapeConfig>,
	// ValueHolder<ReshapeSettings>: the overlay, whose holder (pendingFrame) is the
	// 'unifiedOverlay' with the visible effects and updateCount (a reading).
	private val overlay: Lazy<TouchDrawOverlay>,
) : CoroutineConflateCycleTask<ReshapeRenderTask.ReshapeInput, ReshapeParameter, Bitmap>() {
	/**
	 * Compared by size and updateCount only; visibleItems never takes part in the check.
	 */
	// BitmapPool(BitmapPoolStrategy(BitmapPoolConfig(1))): the helper's own one-bitmap pool,
	// gpuimage's PingPongBitmapPool (a reading).
	private val bitmapPool = PingPongBitmapPool()

	// Built on first use; onStop only releases it when it was created
	private val contextFlow = lazy {
		val reshapeConfig = config.value
		reshapeConfig.helper.setBitmapPool(bitmapPool)
		ReshapeInput(reshapeConfig.helper, reshapeConfig.filter, inputBitmap.value)
	}

	// The warp filter's mesh builder (LiquifySaveSuspend case 13, in PoseBodySteps, calls
	// renderTask.renderer.render(effects, width, height) when bodies are detected: OutlineBuilder.rebuildOutlines,
	// the same three values).
	val renderer: OutlineBuilder
		get() = config.value.filter.renderer

	// The built base's overrides are extension functions and a dispatcher property: the task's own
	// overrides take their forms.
	override val listenerDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate

	class ReshapeInput(
		val helper: OffScreenGLSurfaceHelper,
		// PiCazzoFilterBase: the reshape's warp filter, BodyShapingFilter, whose sourceState
		// is this task's ReshapeParameter.
		val filter: BodyShapingFilter,
		val bitmap: Bitmap?,
	)

	override suspend fun provideContext(): ReshapeInput = contextFlow.value

	/**
	 * A null bitmap gives a 0x0 size. Without an overlay the item list is empty and updateCount is
	 * 0, so such parameters always equal each other.
	 */
	override suspend fun ReshapeInput.provideParameter(): ReshapeParameter {
		val contextInfo = this
		val bitmap = contextInfo.bitmap
		val width = bitmap?.width ?: 0
		val height = bitmap?.height ?: 0
		val unifiedOverlay = overlay.value.pendingFrame
		return if (unifiedOverlay != null) {
			ReshapeParameter(width, height, unifiedOverlay.getVisibleEffects(), unifiedOverlay.updateCount)
		} else {
			ReshapeParameter(width, height, emptyList(), 0)
		}
	}

	/**
	 * Compared by size and updateCount only; visibleItems never takes part in the check.
	 */
	override fun ReshapeParameter.equalsParameter(right: ReshapeParameter): Boolean {
		val curParams = this
		val newParams = right

		if (curParams.width != newParams.width || curParams.height != newParams.height) {
			return false
		}

		return curParams.updateCount == newParams.updateCount
	}

	override suspend fun ReshapeInput.onRun(parameter: ReshapeParameter): Bitmap = render(
		this,
		parameter
	)

	override suspend fun onStop(result: CoroutineConflateCycleTask.TaskCompletedResult<ReshapeParameter, Bitmap>?) {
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

		// buildWarpComposeConfig: the parameter handed to the filter under its lock, where
		// its onDraw reads it. A null bitmap gives no output (the helper's own rule).
		val output = input.bitmap?.let { bitmap ->
			helper.getSafetyResultBitmap(bitmap, filter, null, 1, false) {
				synchronized(lock) { sourceState = parameter }
			}
		}

		val elapsed = startAt.elapsedNow()
		// Log.d(TAG) { … }: the app's LogUtils.debug(tag, message).
		LogUtils.debug(TAG, "onRun: Render completed in $elapsed")
		// A null result throws IllegalArgumentException instead of returning, so callers always
		// get a Bitmap.
		return requireNotNull(output) { "ReshapeRenderTask: output bitmap is null" }
	}

	private companion object {
		private const val TAG = "ReshapeRenderTask"
	}
}

