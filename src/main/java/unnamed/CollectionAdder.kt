/*
 * Saves favourite presets as collection beans that store a group index and a filter index, and
 * resolves those indexes when the caller leaves them as -1. The collection type comes from the
 * config mode and is fixed at construction. The debug flag is also fixed at construction and is
 * reused as the enabled state, the query flag and the bean's domestic flag. Infos that are not
 * TimedCollection go to the base class emit unchanged.
 */
package unnamed

import android.content.Context
import com.ralbenex.database.bean.collection.CollectionBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

// 添加到收藏数据
class CollectionAdder(context: Context, config: FilterRepository) : CollectionManager(context) {
    private val collectionType: Int
    private val groupIndexKey = "groupIndexKey"
    private val filterIndexKey = "filterIndexKey"
    val enabled = FeatureFlags2.isDebugMode()

    override fun isCollectionEnabled(): Boolean {
        return enabled
    }

    val config = config

    override fun getCollectionType(): Int {
        return collectionType
    }

    init {
        // Mode 0, 1 and 2 map to types 4, 5 and 6. Any other mode throws, so an adder cannot be
        // built for an unknown mode.
        collectionType = when (config.mode.toInt()) {
            0 -> {
                4
            }
            1 -> {
                5
            }
            2 -> {
                6
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // DispatchLambda13 case 26 (AdderInitializer here): the favourites' rows (the
    // base's query of this type) read on IO, each row as the preset its group and filter
    // indexes (written by emit below) name.
    val multiEffectConfigFactory = LazyValue({
        (useCase.queryFlow(collectionType, enabled) as Flow<List<CollectionBean>>).map { beans ->
            beans.mapNotNull { bean ->
                val group = config.groups.getOrNull(bean.collectionParameter[groupIndexKey]?.toIntOrNull() ?: -1)
                // An index that is missing or not numeric parses to -1, so getOrNull returns null
                // and mapNotNull drops that row instead of failing.
                group?.artEffectList?.getOrNull(bean.collectionParameter[filterIndexKey]?.toIntOrNull() ?: -1)
            }
        }.flowOn(Dispatchers.IO)
    }, null)

    suspend fun emit(source: Int, info: Any?) {
        LogUtils.debug("addToCollection", "id:$source,source:$info")
        // Only timed infos get index resolution. Any other info is dropped and the base emit
        // receives just the source.
        if (info is TimedCollection) {
            val startTime = info.startTime
            var index1 = info.firstIndex
            // A firstIndex of -1 means the group is unknown. In that case the group is searched
            // only when the high half of startTime equals the mode. Example: with mode 2 and
            // startTime (2 shl 32) or 7, the first group holding an entry whose low half is 7
            // wins. With a different mode, index1 stays -1.
            if (index1 == -1) {
                // 高32位与模式比较，低32位与条目比较
                if ((startTime shr 32).toInt() == config.mode.toInt()) {
                    for ((index, group) in config.groups.withIndex()) {
                        if (group.artEffectList.isNotEmpty()) {
                            // Every entry in a searched group is cast to TimedCollection, so these
                            // lists must hold only that type.
                            val findItem = group.artEffectList.find {
                                ((it as TimedCollection).startTime and 0xffffffffL).toInt() ==
                                        (startTime and 0xffffffffL).toInt()
                            }
                            if (findItem != null) {
                                index1 = index
                                break
                            }
                        }
                    }
                }
            }
            var index2 = info.lastIndex
            if (index2 == -1) {
                // Looks up by the resolved group index1; when that is -1, getOrNull returns null and index2
                // becomes -1.
                index2 = config.groups.getOrNull(index1)?.artEffectList?.indexOf(info) ?: -1
            }
            // Indexes are stored as decimal strings, and -1 may be stored. The factory's parse
            // later drops such rows.
            val bean = CollectionBean(
                collectionType,
                collectionKey = source,
                isDomestic = enabled,
                collectionParameter = mapOf(
                    groupIndexKey to "$index1",
                    filterIndexKey to "$index2"
                )
            )
            LogUtils.debug("addToCollection", "collectionBean:$bean")
            useCase.insert(bean)
            // Suspends for 100 ms after the insert, before emit returns to its caller.
            delay(100L)
        } else {
            super.emit(source)
        }
    }
}
