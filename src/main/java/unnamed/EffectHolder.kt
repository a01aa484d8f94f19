/*
 * Builds a list of effect groups once from lazily produced source data, creating one item per
 * effect through the overridable createItem, and tracks which group is selected. The first
 * getGroups call does the build, caches the result and selects the first group; later calls return
 * the cache. findItemById and awaitUpdate both go through getGroups, so either can trigger the
 * build. Identity comes from getLayoutInfo().group.id, which equals and hashCode share. The three
 * lazy values come from EffectHolderStateFactory with codes 0, 1 and 2, and their getters cast the
 * produced values.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.coroutineScope

abstract class EffectHolder {
    /**
     * Null until getGroups first builds the groups; once set, it is never rebuilt here.
     */
    var cachedGroups: ArrayList<EffectGroupHolder>? = null
    var dirty: Boolean = false
    var scrollHolder: AnimatedIntValue? = null
    val isSelectedState = mutableStateOf(false)
    val itemDefs = ActionProvider(0, 3, 0)
    val gestureState = LazyStateHolder<Unit>(null)
    private val selectedGroup = mutableStateOf<EffectGroupHolder?>(null)
    /**
     * Read through getLayoutState as an ItemListState, while collectionAdder is read through
     * getMeasureState as a CollectionAdder.
     */
    val measureRoot = LazyValue2(
        producer = EffectHolderStateFactory(this, 0), null
    )
    val collectionAdder = LazyValue2(
        producer = EffectHolderStateFactory(this, 1), null
    )
    val items = SnapshotStateList<Any>()
    /**
     * findItemById compares this value against the upper 32 bits of an id; subclasses override it
     * to claim their own ids.
     */
    open val stateId: Int get() = 0
    val groupsSource = LazyValue2(
        producer = EffectHolderStateFactory(this, 2), null
    )

    /**
     * By default makes a CollectionItemState from the effect's name and its running index;
     * isLazyItem recognizes exactly this class.
     */
    open fun createItem(params: GpuFilterParams, index: Int): AbstractCollectionState {
        val block = CollectionItemState(params, params.name, index)
        return block
    }

    /**
     * With stateId 1, the id 4294967301 (1 shl 32 plus 5) passes the check, and the scan then
     * returns the first layer, in group order and then layer order, whose key PageKey.matches
     * accepts.
     */
    fun findItemById(id: Long): PageSnapshot? {
        // The upper 32 bits of the id hold the state id.
        if ((id shr 32).toInt() != stateId) {
            return null
        }
        val groups = getGroups()
        for (groupIndex in groups.indices) {
            val group = groups[groupIndex]
            val effectList = group.artEffectList
            for (layerIndex in effectList.indices) {
                val layer = effectList[layerIndex]
                if (PageKey.matches(layer.params.key, id)) {
                    return PageSnapshot(group, groupIndex, layer, layerIndex)
                }
            }
        }
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality requires the same runtime class and the same id, so subclasses sharing an id
        // still differ.
        if (other == null || javaClass != other.javaClass) return false
        val effect = other as EffectHolder
        return this.getId() == effect.getId()
    }

    // Builds the groups once from the source data, numbering the items across all groups.
    fun getGroups(): List<EffectGroupHolder> {
        if (cachedGroups == null) {
            val data = groupsSource.value as List<EffectGroupData>
            val groups = ArrayList<EffectGroupHolder>(CollectionUtils.sizeOrDefault(data, 10))
            // The index keeps counting across groups: with groups of 3 and 2 effects, the second
            // group's items get 3 and 4.
            var periodIndex = 0

            for (source in data) {
                // Shifts the source's own range down by one before it is copied, so a range of 1
                // to 4 becomes 0 to 3.
                source.fromIndex--
                source.toIndex--

                val groupName = source.name.id
                val artEffectList = source.artEffectList
                val items = ArrayList<AbstractCollectionState>(CollectionUtils.sizeOrDefault(artEffectList, 10))

                for (params in artEffectList) {
                    val index = periodIndex
                    periodIndex++
                    val entry = createItem(params, index)
                    val itemParams = entry.params
                    // Negative positions are left alone; a position of 0 becomes -1 and its state
                    // is reset to the initial state.
                    if (itemParams.position >= 0) {
                        val initial = itemParams.initialState
                        val variant = itemParams.variant
                        itemParams.position--
                        itemParams.state = initial
                        itemParams.variant = variant
                    }
                    items.add(entry)
                }

                val fromIndex = source.fromIndex
                val toIndex = source.toIndex
                groups.add(EffectGroupHolder(groupName, fromIndex, toIndex, items))
            }

            cachedGroups = groups
            // Selection moves to the first group, or to null when there are no groups, only when
            // the groups are first built.
            setSelectedGroup(groups.firstOrNull())
            return groups
        }
        // Later changes to groupsSource are not picked up, because the cache is returned as is.
        return cachedGroups as ArrayList<EffectGroupHolder>
    }

    fun getId(): Int = getLayoutInfo().group.id

    fun getMeasureState(): CollectionAdder = collectionAdder.value as CollectionAdder

    fun getLayoutState(): ItemListState = measureRoot.value as ItemListState

    override fun hashCode(): Int = getId()

    fun getSelectedGroup(): EffectGroupHolder? = selectedGroup.value

    /**
     * Suspends until the groups exist, building them inside a coroutine scope if needed.
     */
    suspend fun awaitUpdate() {
        coroutineScope {
            getGroups()
        }
    }

    /**
     * The old group's flag is cleared before the new one is set, so passing the already selected
     * group leaves it selected.
     */
    fun setSelectedGroup(group: EffectGroupHolder?) {
        selectedGroup.value?.let { old ->
            old.selected.value = false
        }
        if (group != null) {
            group.selected.value = true
        }
        selectedGroup.value = group
    }

    abstract fun getLayoutInfo(): FilterRepository

    /**
     * An exact class match, so subclasses of CollectionItemState return false.
     */
    open fun isLazyItem(item: AbstractCollectionState): Boolean =
        item.javaClass == CollectionItemState::class.java

}
