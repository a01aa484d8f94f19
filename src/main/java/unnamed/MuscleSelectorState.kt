package unnamed

import android.content.Context
import com.ralbenex.database.bean.MaterialTypeBean
import com.ralbenex.database.bean.MuscleBean
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.filterNotNull
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/**
 * Holds the muscle and material selection state and wires the repository and muscle source back to
 * this object.
 */
class MuscleSelectorState(
    context: Context,
    cacheFileManager: CacheFileManager,
    loader: NullablePair?,
    initialMuscleBean: MuscleBean?
) {
    @JvmField
    var muscleAreaHandler: MuscleAreaHandler? = null

    // Click received before a handler was attached.
    @JvmField
    var pendingClick: Runnable? = null

    @JvmField
    var initialMuscleBean: MuscleBean? = initialMuscleBean

    @JvmField
    val repository: DataRepository = DataRepository(context, cacheFileManager, loader)

    @JvmField
    val stateHolder: MaterialStateHolder = MaterialStateHolder()

    @JvmField
    val muscleSource: MuscleSource = MuscleSource(repository, stateHolder)

    @JvmField
    val materialPresenter: MaterialPresenter = MaterialPresenter(stateHolder)

    /**
     * Both ranges are 1 to 100 with a start value of 60, which matches sliderValue.
     */
    @JvmField
    val slider: SnappingSlider = SnappingSliderFactory.createSliderState(FloatRange3(1.0f, 100.0f), FloatRange3(1.0f, 100.0f), 60.0f, 0.0f, 0.0f, false, 504)

    @JvmField
    val material: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val flagState: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val sliderValue: MutableFloatState = mutableFloatStateOf(60.0f)

    @JvmField
    val secondaryValue: MutableFloatState = mutableFloatStateOf(25.0f)

    /**
     * The value the slider shows (StateReader kind 0, read as the brush mode's value,
     * secondaryValue while the erase brush is on, else sliderValue, the layer's opacity).
     */
    @JvmField
    val derivedState: State<Float> = derivedStateOf { if (isMaterial()) secondaryValue.floatValue else sliderValue.floatValue }

    init {
        // Owners are set before any bundle is applied, so callbacks made during init can reach
        // this object.
        muscleSource.owner = this
        repository.owner = this
        if (!repository.materialBundle.isEmpty()) {
            applyMaterialBundle(repository.materialBundle)
        }
        val collection = repository.materialCollection
        // Written after the bundle, so the muscle collection entry is present even when the bundle
        // has none.
        if (!collection.manMaterials.isEmpty() || !collection.womanMaterials.isEmpty()) {
            val current = repository.materialCollection
            (stateHolder.primaryMap as SnapshotStateMap<String, Any?>).put("MuscleMaterialCollection", current.manMaterials)
            (stateHolder.secondaryMap as SnapshotStateMap<String, Any?>).put("MuscleMaterialCollection", current.womanMaterials)
        }
        // For SliderCallback kinds 0 and 1, the slider's moves set the shown value; its
        // release hands the value to the brush (a reading, as sliderValueChange).
        val changeListener: (Any?, Any?, Any?) -> Unit = { _, value, _ -> setShownValue(value as Float) }
        slider.listeners.add(changeListener)
        val endListener: (Any?) -> Unit = { _ -> sliderValueChange(derivedState.value) }
        slider.endListeners.add(endListener)
    }

    /**
     * Returns the first material type whose className equals name, with its index. A null name
     * matches only a null className. If the list is empty or has no match, a request with a 2000
     * ms timeout takes over.
     */
    suspend fun materialIndex(name: String?): Any? {
        val materials = materialPresenter.config.typesState.value as List<*>
        if (!materials.isEmpty()) {
            val iterator = materials.iterator()
            var index = 0
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1
                    break
                }
                if ((iterator.next() as MaterialTypeBean).className == name) {
                    break
                }
                index++
            }
            if (index != -1) {
                return MaterialMatch(index, materials[index])
            }
        }
        // Waits for the type to come (findMaterial).
        return withTimeout(2000) { snapshotFlow { findMaterial(name) }.filterNotNull().first() }
    }

    /**
     * Returns the index of the first muscle with this id. If there is none, it falls back to a
     * request with a 2000 ms timeout.
     */
    suspend fun muscleIndex(id: Int): Any? {
        val muscles = muscleSource.muscles()
        if (!muscles.isEmpty()) {
            val iterator = muscles.iterator()
            var index = 0
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1
                    break
                }
                if ((iterator.next() as MuscleBean).id == id) {
                    break
                }
                index++
            }
            if (index != -1) {
                return index
            }
        }
        // For MultiShutdownRunnable2 kind 12, waits for the muscle to come, as the type's wait.
        return withTimeout(2000) { snapshotFlow { muscleSource.muscles().indexOfFirst { it.id == id } }.first { it != -1 } }
    }

    /**
     * Applies the initial muscle bean once. It is cleared before use, so later calls do nothing.
     * Failures, including timeouts from the index lookups, are caught, logged and returned as
     * ResultFailure instead of being thrown.
     */
    suspend fun initDefaultMuscleBean(): Any {
        val outcome: Any = try {
            LogUtils.error("initDefaultMuscleBean", "start")
            val muscleBean = initialMuscleBean
            if (muscleBean != null) {
                initialMuscleBean = null
                val man = muscleBean.isMan
                // isManState is the holder's (repository.isManState, set here, is read nowhere).
                (muscleSource.stateHolder.isManState as MutableState<Boolean>).value = man
                val match = materialIndex(muscleBean.className) as MaterialMatch
                // select is the presenter's applyMaterial; ItemScroller.scrollToItem the
                // type list's scroll.
                materialPresenter.applyMaterial(match.index, match.value as MaterialTypeBean)
                materialPresenter.range.scrollToItem(match.index + 1, 0)
                val index = (muscleIndex(muscleBean.id) as Number).toInt()
                // The list is read again here and indexed with the position that muscleIndex
                // returned.
                val selected = muscleSource.muscles()[index] as MuscleBean
                (stateHolder.selectedMuscleId as IntState as MutableIntState).intValue = selected.id
                // For DefaultClickAction kind 15, no follow-up after the add.
                onClickMuscleBean(selected, null)
                if (!muscleSource.listState.isReady()) {
                    // Waits until the muscle list reports that it is ready.
                    snapshotFlow { muscleSource.listState.isReady() }.first { it }
                }
                // Scrolls only after the ready check, so the scroll is applied to a ready list.
                muscleSource.listState.scrollTo(index)
            }
            Unit
        } catch (th: Throwable) {
            Result.failure<Unit>(th)
        }
        val error = (outcome as? Result<*>)?.exceptionOrNull()
        if (error != null) {
            LogUtils.error("initDefaultMuscleBean", error)
        }
        // "success" is logged only when no failure was caught.
        if (error == null) {
            LogUtils.error("initDefaultMuscleBean", "success")
        }
        return outcome
    }

    /**
     * The type of this class name among the shown types,
     * with its index, or null while it is not there.
     */
    private fun findMaterial(name: String?): MaterialMatch? {
        val list = materialPresenter.config.typesState.value
        val index = list.indexOfFirst { it.className == name }
        return if (index != -1) MaterialMatch(index, list[index]) else null
    }

    /** The erase switch (MuscleCard's switchMode): the brush mode flips; the brush tells the mode back. */
    fun switchMode() {
        muscleAreaHandler?.primary?.setBrushMode(!isMaterial())
    }

    /** The slider's value for the brush mode in use. */
    fun setShownValue(value: Float) {
        if (isMaterial()) secondaryValue.floatValue = value else sliderValue.floatValue = value
    }

    /** The toolbar slider's value (MuscleCard's sliderValueChange): shown, and handed to the brush. */
    fun sliderValueChange(value: Float) {
        setShownValue(value)
        muscleAreaHandler?.primary?.applySliderValue(value)
    }

    fun isMaterial(): Boolean {
        return material.value
    }

    fun onClickMuscleBean(muscleBean: MuscleBean, action: (() -> Unit)?) {
        val handler = muscleAreaHandler
        val level = LogUtils.config().level
        val flags = LogUtils.config().flags
        if (LogUtils.config().enabled) {
            var savedLevel: Byte = 0
            var savedFlags: Byte = 0
            synchronized(LogUtils.config()) {
                savedLevel = LogUtils.config().level
                savedFlags = LogUtils.config().flags
            }
            // Applies the captured logger settings for this call, then restores the previous ones.
            LogUtils.config().level = level
            LogUtils.config().flags = flags
            try {
                LogUtils.error("onClickMuscleBean", "listener:" + handler, "muscleBean:" + muscleBean)
            } catch (e: Throwable) {
                synchronized(LogUtils.config()) {
                    if (LogUtils.config().level == level && LogUtils.config().flags == flags) {
                        LogUtils.config().level = savedLevel
                        LogUtils.config().flags = savedFlags
                    }
                }
                throw e
            }
            synchronized(LogUtils.config()) {
                if (LogUtils.config().level == level && LogUtils.config().flags == flags) {
                    LogUtils.config().level = savedLevel
                    LogUtils.config().flags = savedFlags
                }
            }
        }
        // With no handler attached, the click is stored in pendingClick. Only the latest click is
        // kept.
        if (handler != null) {
            handler.addMuscleItem(muscleBean, action)
            return
        }
        // The stored click adds the muscle once a handler
        // is there (onConnect runs it).
        pendingClick = Runnable {
            LogUtils.error("onClickMuscleBean", "lazyClickRunnable:" + pendingClick, "muscleBean:" + muscleBean, "listener:" + muscleAreaHandler)
            muscleAreaHandler?.addMuscleItem(muscleBean, action)
        }
    }

    /**
     * An empty bundle leaves both maps and both states unchanged.
     */
    fun applyMaterialBundle(bundle: MaterialBundle) {
        val holder = stateHolder
        val types = holder.secondaryMap as SnapshotStateMap<String, Any?>
        val materials = holder.primaryMap as SnapshotStateMap<String, Any?>
        if (bundle.isEmpty()) {
            return
        }
        // The muscle collection entries survive replacing the maps with the bundle's content.
        val savedMaterials = materials.get("MuscleMaterialCollection") as List<*>?
        val savedTypes = types.get("MuscleMaterialCollection") as List<*>?
        materials.clear()
        // Only the keys in the bundle and the muscle collection entry remain. Any other earlier
        // entries are dropped.
        materials.putAll(bundle.materialsByKey)
        if (savedMaterials != null) {
            materials.put("MuscleMaterialCollection", savedMaterials)
        }
        types.clear()
        types.putAll(bundle.typesByKey)
        if (savedTypes != null) {
            types.put("MuscleMaterialCollection", savedTypes)
        }
        (holder.primaryState as MutableState<Any?>).value = bundle.primaryValue
        (holder.secondaryState as MutableState<Any?>).value = bundle.secondaryValue
    }
}
