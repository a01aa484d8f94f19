package unnamed

import android.app.Application
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.commont.base.activity.BaseActivity
import com.telsatec.search.document.SearchDocument
import com.tencent.mmkv.MMKV
import java.util.LinkedList
import androidx.core.util.Consumer
import kotlinx.coroutines.launch

/**
 * SearchActivity's view model. It loads the search
 * resource from the app's config service (RetouchSearchResourceApi, at the resource service's
 * address, the setting ResourceApiService.HOST_KEY), indexes its documents, and for each query asks
 * the functions that answer a search for their entries. A chosen entry goes through its function:
 * its permissions, then the album for the media it takes, then the function starts its screen
 * (SearchLaunchAction).
 */
class SearchResourceViewModel(application: Application) : AndroidViewModel(application) {
    /** One result: the function that answers it and its entry. */
    class Result(val function: SearchFunction, val item: FunctionItem2)

    /** The functions a search asks: the main features, the router the main component hands on ("GetRouteRepository"). */
    val functions: List<SearchFunction> = listOf(MainFeatureRouter())

    val query = mutableStateOf("")

    val results = mutableStateListOf<Result>()

    private val index = SearchIndex()

    init {
        viewModelScope.launch {
            val host = MMKV.defaultMMKV().decodeString(ResourceApiService.HOST_KEY, "https://privacy.photoapp.example/")!!
            val resource = runCatching {
                CircleSolver.createService(RetrofitFactory.INSTANCE, host, RetouchSearchResourceApi::class.java).fetchRetouchSearchResource()
            }.onFailure { LogUtils.error("search resource", it) }.getOrNull()
            if (resource != null) {
                index.put(SearchDocuments.buildSearchDocuments(resource).filterIsInstance<SearchDocument>())
                onTextChanged(query.value)
            }
        }
    }

    /** The results of [text]: each function's entries for the documents it matches, each entry once. */
    fun onTextChanged(text: String) {
        query.value = text
        val found = LinkedList(index.search(text))
        val entries = functions.flatMap { function ->
            function.matchSearchResults(LinkedList(found), LinkedList<SearchDocument>()).map { Result(function, it as FunctionItem2) }
        }
        results.clear()
        results.addAll(entries.distinctBy { it.function to it.item })
    }

    /** Opens a result: its function asks for what it needs, then takes the picked media, or none, to its screen. */
    fun open(activity: BaseActivity<*>, result: Result) {
        val function = result.function
        val item = result.item
        function.requestPermissions(activity, item) { granted ->
            if (granted == true) launch(activity, function, item)
            Unit
        }
    }

    private fun launch(activity: BaseActivity<*>, function: SearchFunction, item: FunctionItem2) {
        if (function.getActivityClass(item.value) == null) return
        val action = SearchLaunchAction(function, activity, item.value, null)
        if (!function.isEnabled()) {
            action.invoke(emptyList<MediaFile>())
            return
        }
        val several = function.prepareOptions(PickerOptions(), activity, item).mode == 1
        val type = if (function.needsStorage()) MediaType.VIDEO else MediaType.IMAGE
        val picker = MediaPicker(PickerConfig(activity.activityResultRegistry, type, if (several) 9 else 1, 4, false, null))
        picker.listener = Consumer<List<MediaFile>> { files -> action.invoke(files) }
        picker.pendingAction = Runnable { }
        picker.launchPicker()
    }
}
