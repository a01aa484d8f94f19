package unnamed

import android.content.Context
import com.ralbenex.database.bean.collection.CollectionBean
import java.util.Collections
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class CollectionOverlayer(context: Context) :
    CollectionManager(context) {

	private val tag = "Overlayer_Collection_system"

	private val repository by lazy {
		CollectionRepository(this)
	}

	private val classNameKey = "className"


	private val collectionType = 2

	override val type: Int
		get() = collectionType


	private val state = MutableStateFlow(OverlayerState(Int.MIN_VALUE, emptyMap()))

	var callback: ModelPipelineCallback? = null

	/**
	 * This is read once at construction and also stored into every inserted bean.
	 */
	private val enabled: Boolean = FeatureFlags2.isFeatureSupported()

	override val isFeatureSupport: Boolean
		get() = enabled

	override suspend fun collect(cutoutId: Int, item: Any?) {
		var extra: Map<String, String> = emptyMap()

		// The className is stored only for MaskMaterialDrawBean items with a non-null className.
		// All other items get an empty misc map.
		if (item is MaskMaterialDrawBean) {
			item.className?.let {
				extra = Collections.singletonMap(classNameKey, it)
			}
		}

		val bean = CollectionBean(
			collectionType,
			cutoutId,
			enabled,
			misc = extra
		)
		collectionStore().insert(bean)
		// Each insert is followed by a 100 ms pause before returning.
		ThrottleUtils.pause(100L)
	}

	override suspend fun uncollect(cutoutId: Int) {
		super.uncollect(cutoutId)
	}

	override suspend fun refresh() {
		coroutineScope {
			OverlayerLoader.load(this@CollectionOverlayer)
		}
	}
}
