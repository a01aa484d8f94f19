/*
 * Keeps an in-memory set of collected ids in step with a database flow of collection rows, and
 * pushes membership changes to registered observers. `collectFlow` feeds each emitted list into
 * `dispatchCollectionChange`. That method replaces the id set, advances a generation counter and
 * notifies every observer whose stored generation differs. `addObserver` replays the current state
 * to a newly added observer once any dispatch has happened. Separately, it tracks whether an
 * art-effect tip is showing, preferring `tipHolder`'s state over a flag loaded from MMKV.
 */
package unnamed

import android.content.Context
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.collection.CollectionBean
import com.tencent.mmkv.MMKV
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import java.util.TreeSet
import java.util.concurrent.atomic.AtomicInteger

abstract class CollectionManager(context: Context) : SuspendHandler {

    companion object {
        private const val DEFAULT_PRODUCT_ID_NAME = "collection_tip_art_effect"

        /**
         * The counter starts at `Int.MIN_VALUE`, meaning nothing has been dispatched yet, and
         * wraps from `Int.MAX_VALUE` to `Int.MIN_VALUE + 1`.
         */
        private const val DEFAULT_GENERATION_ID = Int.MIN_VALUE
        private const val INITIALIZED_GENERATION_ID = Int.MIN_VALUE + 1
        private const val OVERFLOW_GENERATION_ID = Int.MAX_VALUE
    }

    var tipHolder: TipViewModel? = null

    /**
     * Ordering by identity hash means adding the same instance twice is a no-op, so `addObserver`
     * notifies it only once.
     */
    private val observers = TreeSet<CollectionSource>(Comparator { first, second ->
        System.identityHashCode(first).compareTo(System.identityHashCode(second))
    })
    private val generationId = AtomicInteger(DEFAULT_GENERATION_ID)

    val database: TelsaTecDatabase by lazy { TelsaTecDatabase.getDatabase(context) }
    val useCase: CollectionRepository by lazy { database.fontDao() }
    private val collectionFlow: Flow<List<CollectionBean>> by lazy {
        useCase.queryFlow(getCollectionType(), isCollectionEnabled()) as Flow<List<CollectionBean>>
    }

    val shared: MMKV by lazy { MmkvStore.mmkv }

    /**
     * Reused scratch array that receives a snapshot of `observers` on every dispatch.
     */
    private val observerBuffer = GrowableArray(0, arrayOfNulls<CollectionSource>(16))
    /**
     * Holds only the ids from the latest dispatch, because it is cleared and refilled each time.
     */
    private val collectionIds: TreeSet<Int> = sortedSetOf()

    private val tipKey: String by lazy { "collection_tip_${getCollectionType()}" }

    /**
     * Read from MMKV once, on first use, and any decode failure yields false.
     */
    private val artEffectFlag: MutableState<Boolean> by lazy {
        mutableStateOf(
            try {
                shared.decodeBool(tipKey)
            } catch (t: Throwable) {
                false
            }
        )
    }

    /**
     * Inserts a row for this manager's type and then pauses 100 ms after the write.
     */
    override suspend fun emit(t: Int) {
        val collectionBean = CollectionBean(getCollectionType(), t, isCollectionEnabled())
        useCase.insert(collectionBean)
        delay(100L)
    }

    open suspend fun removeCollection(collectionId: Int) {
        val collectionBean = CollectionBean(getCollectionType(), collectionId, isCollectionEnabled())
        useCase.delete(collectionBean)
        delay(100L)
    }

    override fun setCollector(art: CollectionSource) {
        observers.remove(art)
    }

    open fun getCollectionType(): Int = 0

    abstract fun isCollectionEnabled(): Boolean

    open suspend fun collectFlow() {
        collectionFlow.collect { beans ->
            dispatchCollectionChange(beans) { it.collectionKey }
        }
    }

    fun addObserver(art: CollectionSource) {
        val obs = observers
        if (obs.add(art)) {
            // A new observer is caught up only if a dispatch has already run and the observer does
            // not already carry the current generation.
            val target = generationId.get()
            if (target != DEFAULT_GENERATION_ID) {
                val targetId = art.collectionGenerationId
                if (targetId != target) {
                    val value = try {
                        collectionIds.contains(art.collectionId)
                    } catch (t: Exception) {
                        LogUtils.log("hasCollection", t)
                        false
                    }
                    art.onCollectionChange(target, value)
                }
            }
        }
    }

    fun <T> dispatchCollectionChange(elements: Iterable<T>, idOf: (T) -> Int) {
        val ids = collectionIds
        ids.clear()
        elements.forEach {
            ids.add(idOf(it))
        }

        // Int.MIN_VALUE means "nothing dispatched yet", so wrap around past it
        val counter = generationId
        // On the first dispatch, MIN_VALUE increments to MIN_VALUE + 1, while MAX_VALUE is reset
        // to MIN_VALUE + 1 instead of overflowing.
        if (!counter.compareAndSet(OVERFLOW_GENERATION_ID, INITIALIZED_GENERATION_ID)) {
            counter.incrementAndGet()
        }
        val buffer = observerBuffer
        buffer.clear()
        // Observers are notified from this snapshot rather than from the live set.
        buffer.addAll(buffer.size, observers)

        try {
            val target = counter.get()
            LogUtils.log("dispatchCollectionChange", target, ids, buffer.size)
            val content = buffer.content
            val size = buffer.size
            for (index in 0 until size) {
                val art = content[index] as CollectionSource
                if (target != DEFAULT_GENERATION_ID) {
                    val key = art.collectionGenerationId
                    // Observers that already hold this generation are skipped, so they are not
                    // notified twice for the same state.
                    if (key != target) {
                        art.onCollectionChange(target, ids.contains(art.collectionId))
                    }
                }
            }
        } catch (t: Exception) {
            LogUtils.log("dispatchCollectionChange", t)
        }
    }

    fun dismissArtEffectTip() {
        // The fallback runs only when `tipHolder` is null, because a non-null holder makes `run`
        // return Unit even when its tip is already false.
        tipHolder?.run {
            if (artEffectTip.value) {
                shared.removeValueForKey(DEFAULT_PRODUCT_ID_NAME)
                artEffectTip.value = false
                return
            }
        } ?: run {
            if (artEffectFlag.value) {
                try {
                    shared.removeValueForKey(tipKey)
                } catch (t: Throwable) {
                    // removal failures are ignored
                }
                artEffectFlag.value = false
            }
        }
    }

    val isArtEffectShown: Boolean
        get() {
            val flag = artEffectFlag
            // Uses the holder's tip state when a holder is set, otherwise the locally loaded flag.
            return tipHolder?.artEffectTip?.value ?: flag.value
        }
}
