/*
 * Keeps one filter repository, chosen once by stateType, plus Compose snapshot state for a colour
 * key and a list of timed items, and routes seek requests through that state. Both seek methods go
 * through seekToItem, which always records the target's PageKey first. When the item list is
 * non-empty, a seek moves a pager to an index. Otherwise it hands the effect to
 * ItemListState.onPageChanged.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class StateController constructor(@JvmField val owner: StateOwner, context: Context, private val stateType: Byte) {

    // LambdaDispatcher9 case 6 (ContextProvider here): the favourites store of this
    // controller's repository.
    val contextProvider by lazy { CollectionAdder(context, getState()) }
    // The JVM names keep the delegates' accessors apart from getStateHolder/setColor below.
    @get:JvmName("stateHolderLazy")
    private val stateHolder by lazy { ItemListState(this) }

    /**
     * The lambda runs only when the value is read, so reading items declared further down is fine;
     * the flag turns true once items has any entry and follows later snapshot changes.
     */
    private val enabledFlag = derivedStateOf { items.isNotEmpty() }


    @JvmField
    val colorState = mutableStateOf(PageKey.Unspecified)

    /**
     * Delegating to colorState means writes through color or setColor reach whoever observes
     * colorState.
     */
    @set:JvmName("colorValue")
    private var color by colorState

    private val items = SnapshotStateList<TimedCollection>()

    @JvmField
    val indexList = derivedStateOf { items.toList() }

    /**
     * stateType 0 gives PortraitArtEffect, 1 gives ArtEffectScene(null), and any other value, such
     * as 5, gives ShapeEffectScene.
     */
    private val state: FilterRepository = when (stateType) {
        0.toByte() -> PortraitArtEffect()
        1.toByte() -> ArtEffectScene(null)
        else -> ShapeEffectScene()
    }

    /**
     * Each cast takes the same branch as the creation above, so it cannot fail.
     */
    fun getState(): FilterRepository {
        return when (stateType) {
            0.toByte() -> state as PortraitArtEffect
            1.toByte() -> state as ArtEffectScene
            else -> state as ShapeEffectScene
        }
    }


    /**
     * Gives the first effect of the first group only if it is unbounded; an empty group list, an
     * empty effect list or a bounded first effect all give null.
     */
    fun getActiveTrack(): TimedCollection? {
        val currentPage = getState()
        return currentPage.getGroups().firstOrNull()?.let { effectGroup ->
            effectGroup.artEffectList.firstOrNull()?.let { ae ->
                if (ae.isUnbounded()) ae else null
            }
        }
    }

    fun getStateHolder(): ItemListState = stateHolder

    fun isEnabled(): Boolean = enabledFlag.value

    /**
     * coroutineScope returns only after every child launched during load has finished.
     */
    suspend fun initialize() {
        coroutineScope {
            getState().load(contextProvider)
        }
    }

    /**
     * A negative index still updates color and still needs a page controller, but skips the page
     * change; with no primaryController and no getPageController result, the method returns with
     * only color changed.
     */
    fun seekToItem(index: Int, artEffect: TimedCollection?, coroutineScope: CoroutineScope) {
        color = artEffect?.let { PageKey(it.startTime) } ?: PageKey.Unspecified
        if (enabledFlag.value) {
            val pageController = getStateHolder().let {
                it.primaryController ?: it.getPageController()
            } ?: return
            if (index >= 0) {
                coroutineScope.launch {
                    pageController.setForcePage(index)
                }
            }
            return
        }
        val model = getStateHolder()
        model.onPageChanged(artEffect, coroutineScope, false)
    }

    fun seekTo(artEffect: TimedCollection?, coroutineScope: CoroutineScope) {
        if (!enabledFlag.value) {
            seekToItem(-1, artEffect, coroutineScope)
        } else {
            // indexOf gives -1 for an effect not in the list, which seekToItem treats as no page
            // change; an effect at position 2 moves the pager to page 2.
            val currentPage = indexList.value.indexOf(artEffect)
            seekToItem(currentPage, artEffect, coroutineScope)
        }
    }

    fun setColor(artEffect: PageKey) {
        color = artEffect
    }

}
