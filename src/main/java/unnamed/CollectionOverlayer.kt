package unnamed

import android.content.Context
import com.ralbenex.database.bean.collection.CollectionBean
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class CollectionOverlayer(context: Context) :
    CollectionManager(context) {

	@JvmField
	val tag = "Overlayer_Collection_system"

	private val repository by lazy {
		useCase
	}

	private val classNameKey = "className"


	private val collectionType = 2

	override fun getCollectionType(): Int = collectionType


	@JvmField
	val state = MutableStateFlow(OverlayerState(Int.MIN_VALUE, emptyMap<Any, Any>()))

	var callback: ((List<MaskMaterialDrawBean>) -> Unit)? = null

	/**
	 * This is read once at construction and also stored into every inserted bean.
	 */
	private val enabled: Boolean = FeatureFlags2.isFlagE()

	override fun isCollectionEnabled(): Boolean = enabled

	suspend fun collect(cutoutId: Int, item: Any?) {
		var extra: Map<String, String> = emptyMap()

		// The class key is stored only for MaskMaterialDrawBean items with a non-null key.
		// All other items get an empty misc map.
		if (item is MaskMaterialDrawBean) {
			item.key?.let {
				extra = Collections.singletonMap(classNameKey, it)
			}
		}

		val bean = CollectionBean(
			collectionType,
			cutoutId,
			enabled,
			collectionParameter = extra
		)
		repository.insert(bean)
		// Each insert is followed by a 100 ms pause before returning.
		delay(100L)
	}

	override suspend fun removeCollection(cutoutId: Int) {
		super.removeCollection(cutoutId)
	}

	/**
	 * Follows the stored collection: its observers (the masks' hearts) learn each change, and the
	 * callback gets the collected masks among the loaded ones, newest first.
	 */
	suspend fun refresh() {
		coroutineScope {
			launch { collectFlow() }
			@Suppress("UNCHECKED_CAST")
			combine(useCase.queryFlow(collectionType, enabled) as Flow<List<CollectionBean>>, state) { beans, loaded ->
				val masks = loaded.groups.values.flatMap { it as List<*> }.filterIsInstance<MaskMaterialDrawBean>()
				beans.mapNotNull { bean -> masks.firstOrNull { it.collectionId == bean.collectionKey } }
			}.collect { collected ->
				withContext(Dispatchers.Main) { callback?.invoke(collected) }
			}
		}
	}
}
