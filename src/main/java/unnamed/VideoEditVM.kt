package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The video edit screen's state: whether the player plays or loads, its position, whether a filter
 * changed the video, and the header's title and button visibility that the binding shows.
 */
class VideoEditVM {
    private val playing = MutableLiveData(false)
    private val loading = MutableLiveData(false)
    private val filterChanged = MutableLiveData(false)

    @JvmField
    val position = MutableLiveData(0)

    @JvmField
    val title = lazy { MutableLiveData<String>() }

    @JvmField
    val backVisible = lazy { MutableLiveData(true) }

    @JvmField
    val exportVisible = lazy { MutableLiveData(true) }

    fun setPlaying(isPlaying: Boolean) {
        playing.value = isPlaying
    }

    fun playingState(): LiveData<Boolean> = playing

    fun setLoading(isLoading: Boolean) {
        loading.postValue(isLoading)
    }

    fun loadingState(): LiveData<Boolean> = loading

    /** From the main thread only; other threads use postPosition. */
    fun setPosition(positionMs: Int) {
        position.value = positionMs
    }

    fun postPosition(positionMs: Int) {
        position.postValue(positionMs)
    }

    fun filterChanged(): MutableLiveData<Boolean> = filterChanged
}
