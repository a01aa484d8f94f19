package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import collection.CollectionOwner
import com.ralbenex.database.bean.MaterialTypeBean
import com.ralbenex.database.bean.MuscleBean

/**
 * The muscle panel's material state, nowhere under any of its names (MuscleSelectorState's
 * LazyStateHolder(1), FlowEmitter's MaterialStateHolder, MaterialCollectionLookup's CollectionOwner,
 * MaterialPresenter's MaterialConfig, MuscleUiKt's MuscleStateHolder and MuscleSelection): the
 * material types of each sex (primary: men's), each sex's muscles by type class name (the user's
 * collected muscles under "MuscleMaterialCollection"), the selected type (-1: the collection) and
 * muscle, and whether the lists are loading. Its derived values are MaterialCollectionLookup's.
 * It is the muscle cards' collection owner. Written from its callers.
 */
class MaterialStateHolder : CollectionOwner {
    @JvmField
    val isManState: MutableState<Boolean> = mutableStateOf(true)

    @JvmField
    val primaryState: MutableState<Any?> = mutableStateOf(emptyList<MaterialTypeBean>())

    @JvmField
    val secondaryState: MutableState<Any?> = mutableStateOf(emptyList<MaterialTypeBean>())

    @JvmField
    val primaryMap: SnapshotStateMap<String, Any?> = SnapshotStateMap()

    @JvmField
    val secondaryMap: SnapshotStateMap<String, Any?> = SnapshotStateMap()

    @JvmField
    val indexState: MutableIntState = mutableIntStateOf(-1)

    @JvmField
    val selectedMuscleId: MutableIntState = mutableIntStateOf(-1)

    @JvmField
    val loadingState: MutableState<Boolean> = mutableStateOf(false)

    /** The shown sex's material types. */
    @JvmField
    val typesState: State<List<MaterialTypeBean>> = derivedStateOf { MaterialCollectionLookup(this, 0.toByte()).invoke() as List<MaterialTypeBean> }

    /** The selected type, or null with the collection selected. */
    @JvmField
    val valueState: State<MaterialTypeBean?> = derivedStateOf { MaterialCollectionLookup(this, 1.toByte()).invoke() as MaterialTypeBean? }

    /** The selected type's class name ("MuscleMaterialCollection" for the collection). */
    @JvmField
    val keyState: State<String> = derivedStateOf { MaterialCollectionLookup(this, 2.toByte()).invoke() as String }

    /** The muscles shown: the selected key's, of the shown sex. */
    @JvmField
    val musclesState: State<List<MuscleBean>> = derivedStateOf { MaterialCollectionLookup(this, 4.toByte()).invoke() as List<MuscleBean> }

    fun isPrimary(): Boolean = isManState.value

    /** Whether the men's lists are shown (the sex switch's value). */
    fun isEnabled(): Boolean = isPrimary()
}
