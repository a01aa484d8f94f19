package unnamed

import android.content.Context
import com.ralbenex.database.bean.MaterialTypeBean
import com.ralbenex.database.bean.MuscleBean
import androidx.compose.runtime.IntState

/**
 * Holds the muscle and material selection state and wires the repository and muscle source back to
 * this object.
 */
class MuscleSelectorState(
    context: Context,
    cacheFileManager: CacheFileManager,
    loader: MaterialLoader?,
    initialMuscleBean: MuscleBean?
) {
    @JvmField
    var muscleAreaHandler: TaggedHolder2? = null

    // Click received before a handler was attached.
    @JvmField
    var pendingClick: MultiTaskRunnable2? = null

    @JvmField
    var initialMuscleBean: MuscleBean? = initialMuscleBean

    @JvmField
    val repository: DataRepository = DataRepository(context, cacheFileManager, loader)

    @JvmField
    val stateHolder: LazyStateHolder = LazyStateHolder(1.toByte())

    @JvmField
    val muscleSource: MuscleSource = MuscleSource(repository, stateHolder)

    @JvmField
    val materialPresenter: MaterialPresenter = MaterialPresenter(stateHolder)

    /**
     * Both ranges are 1 to 100 with a start value of 60, which matches sliderValue.
     */
    @JvmField
    val slider: Action2 = SliderStates.createDefault(ValueRange2(1.0f, 100.0f), ValueRange2(1.0f, 100.0f), 60.0f, 0.0f, 0.0f, false, 504)

    @JvmField
    val material: ValueState = androidx.compose.runtime.c.f(false)

    @JvmField
    val flagState: ValueState = androidx.compose.runtime.c.f(false)

    @JvmField
    val sliderValue: MutableFloatHolder = androidx.compose.runtime.c.a(60.0f)

    @JvmField
    val secondaryValue: MutableFloatHolder = androidx.compose.runtime.c.a(25.0f)

    @JvmField
    val derivedState: DerivedState2 = DerivedStates.derive(StateReader(this, 0.toByte()))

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
        if (!collection.materials.isEmpty() || !collection.types.isEmpty()) {
            val current = repository.materialCollection
            (stateHolder.materialsByKey as StateMap<String, Any?>).put("MuscleMaterialCollection", current.materials)
            (stateHolder.typesByKey as StateMap<String, Any?>).put("MuscleMaterialCollection", current.types)
        }
        val changeListener = SliderCallback(this, 0.toByte())
        slider.changeListeners.add(changeListener)
        val endListener = SliderCallback(this, 1.toByte())
        slider.endListeners.add(endListener)
    }

    /**
     * Returns the first material type whose className equals name, with its index. A null name
     * matches only a null className. If the list is empty or has no match, a request with a 2000
     * ms timeout takes over.
     */
    suspend fun materialIndex(name: String?): Any? {
        val materials = (materialPresenter.source.materialTypes as DerivedState2).getValue() as List<*>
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
        return Timeouts.withTimeout(Durations.of(2000, DurationKind.MILLISECONDS), Request16(this, name, null, 15.toByte()))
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
        return Timeouts.withTimeout(Durations.of(2000, DurationKind.MILLISECONDS), MultiShutdownRunnable2(this, id, null, 12.toByte()))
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
                (muscleSource.repository.isManState as ValueState).setValue(man)
                val match = materialIndex(muscleBean.className) as MaterialMatch
                materialPresenter.select(match.index, match.value as MaterialTypeBean)
                ItemScroller.shared.scrollToItem(materialPresenter.listState, match.index + 1)
                val index = (muscleIndex(muscleBean.id) as Number).toInt()
                // The list is read again here and indexed with the position that muscleIndex
                // returned.
                val selected = muscleSource.muscles()[index] as MuscleBean
                (stateHolder.selectedMuscleId as IntState).setIntValue(selected.id)
                onClickMuscleBean(selected, DefaultClickAction(15.toByte()))
                if (!muscleSource.listState.isReady()) {
                    // Waits until the muscle list reports that it is ready.
                    FlowFilters.first(CoroutineUtils.observe(StateReader(this, 1.toByte())), CoroutineTask6(2, null, 12.toByte()))
                }
                // Scrolls only after the ready check, so the scroll is applied to a ready list.
                muscleSource.listState.scrollTo(index)
            }
            Unit
        } catch (th: Throwable) {
            ResultFailure(th)
        }
        val error = Results.exceptionOrNull(outcome)
        if (error != null) {
            LogUtils.error("initDefaultMuscleBean", error)
        }
        // "success" is logged only when no failure was caught.
        if (outcome !is ResultFailure) {
            LogUtils.error("initDefaultMuscleBean", "success")
        }
        return outcome
    }

    fun isMaterial(): Boolean {
        return material.getValue() as Boolean
    }

    fun onClickMuscleBean(muscleBean: MuscleBean, action: ClickAction?) {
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
            handler.onMuscleClick(muscleBean, action)
            return
        }
        pendingClick = MultiTaskRunnable2(this, muscleBean, action, 27.toByte())
    }

    /**
     * An empty bundle leaves both maps and both states unchanged.
     */
    fun applyMaterialBundle(bundle: MaterialBundle) {
        val holder = stateHolder
        val types = holder.typesByKey as StateMap<String, Any?>
        val materials = holder.materialsByKey as StateMap<String, Any?>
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
        (holder.primaryState as ValueState).setValue(bundle.primaryValue)
        (holder.secondaryState as ValueState).setValue(bundle.secondaryValue)
    }
}
