package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import com.ralbenex.database.bean.MuscleBean

/**
 * The muscle list's source (nowhere under any of its names: MuscleSelectorState's MuscleSource,
 * MuscleUiKt.MuscleScreen's MuscleScreenState, ReceiverFunction 25's MuscleLaunch, the source-form
 * MuscleMaterial.kt's MuscleMaterialState): the shown muscles of the selected type and sex, the sex
 * switch, the list's scroll state and a muscle's click, which selects it and hands it to the panel
 * state (owner). Written from its callers.
 */
class MuscleSource(
    @JvmField val repository: DataRepository,
    @JvmField val stateHolder: MaterialStateHolder,
) {
    @JvmField
    var owner: MuscleSelectorState? = null

    /** The list's scroll state (MuscleScreen's actionSource). */
    @JvmField
    val listState: ListSource = ListSource()

    /** The cards' collection owner (MuscleScreen's selection). */
    @JvmField
    val selection: MaterialStateHolder = stateHolder

    fun muscles(): List<MuscleBean> = stateHolder.musclesState.value

    fun getMuscleData(): List<MuscleBean> = muscles()

    fun onSexChange(isMan: Boolean) {
        stateHolder.isManState.value = isMan
    }

    /** The muscle becomes the selected one, then the panel state takes the click. */
    fun clickMuscleBean(bean: MuscleBean, callback: () -> Unit) {
        stateHolder.selectedMuscleId.intValue = bean.id
        owner?.onClickMuscleBean(bean, callback)
    }

    /**
     * The list's LazyListState as the list asks for it (provide), whether the list has laid out
     * its items (isReady) and a scroll to one (scrollTo).
     */
    class ListSource {
        private val state = LazyListState()

        fun provide(composer: Composer): LazyListState = state

        fun isReady(): Boolean = state.layoutInfo.totalItemsCount > 0

        suspend fun scrollTo(index: Int) {
            state.scrollToItem(index)
        }
    }
}
