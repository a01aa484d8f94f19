package unnamed

import android.content.Context
import android.graphics.Bitmap
import coil3.ComponentRegistry
import coil3.Image
import coil3.ImageLoader
import coil3.memory.MemoryCache
import coil3.request.ImageRequest
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper

/**
 * The face filter list's thumbnail state (FilterState and FilterLevelInfo in the
 * compiled callers, TimedCollection in AdHelper.buildFilterPipeline): the coil 3 image loader that
 * draws each preset on the photo, which the editor makes once and every StateController of the
 * editor shares.
 */
class StateOwner(@JvmField val imageLoader: ImageLoader) {
	companion object {
		// AdHelper.buildFilterPipeline (the callers' DeviceUtils.createFilterState), from the ad bag
		// AdHelper.kt, which is not built; its names as coil 3's: the
		// builder's cache lazy and the two defaults copies are ImageLoader.Builder's memoryCache,
		// placeholder and error in their inlined form. The callers pass a null label.
		@JvmStatic
		fun buildFilterPipeline(context: Context, inputBitmap: Bitmap, glHelper: OffScreenGLSurfaceHelper, shaderLabel: String?, filterSpec: Function1<ComponentRegistry.Builder, Unit>): StateOwner {
			val cacheKeyFactory = FilterPlaceholder(context)
			val lazyKey = LazyValue(cacheKeyFactory, null)
			val lazyBehaviour = ImageLoader.Builder(context)
			val keyResolver = FilterCacheInitializer(context, shaderLabel)
			lazyBehaviour.memoryCache(keyResolver)
			val cacheStrategy = SwitchableStateSelector(lazyKey, 2.toByte())
			@Suppress("UNCHECKED_CAST")
			lazyBehaviour.placeholder(cacheStrategy as Function1<ImageRequest, Image?>)
			// The placeholder set above is kept when the error image is set.
			val secondCacheStrategy = SwitchableStateSelector(lazyKey, 3.toByte())
			@Suppress("UNCHECKED_CAST")
			lazyBehaviour.error(secondCacheStrategy as Function1<ImageRequest, Image?>)
			val builder = ComponentRegistry.Builder()
			val imageLoaderFactory = PuzzleLayoutHelper(glHelper, inputBitmap)
			val pixelValueClass = TimedCollection::class
			builder.add(imageLoaderFactory, pixelValueClass)
			val resolvedKey = PresetKeyer()

			builder.add(resolvedKey, pixelValueClass)
			val hLambda = filterSpec
			// Runs after the factory and keyer are registered and before build(), so filterSpec
			// can add to them.
			hLambda.invoke(builder)
			lazyBehaviour.components(builder.build())
			val ymc = lazyBehaviour.build()
			return StateOwner(ymc)
		}
	}
}

/**
 * The loader's memory cache (DispatchTask8(context, label, 0) in AdHelper.buildFilterPipeline,
 * whose DispatchTask8 is another bag): a reading, coil 3's memory cache sized for
 * [context]. Coil 3's memory cache has no name, so [label] is not read.
 */
class FilterCacheInitializer(private val context: Context, private val label: String?) : () -> MemoryCache? {
	override fun invoke(): MemoryCache? = MemoryCache.Builder().maxSizePercent(context).build()
}
