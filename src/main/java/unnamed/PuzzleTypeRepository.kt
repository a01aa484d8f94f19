/*
 * Loads puzzle background types from a remote service and syncs them into the local database.
 * createTask fetches the list, marks each entry's region, keeps class names that match "BGtexture"
 * and appends a built-in "BGtexture2" entry when the response lacks one. refreshPuzzleTypes then
 * diffs the result against local rows for the same region and writes changes in a transaction. The
 * companion flags are shared by every instance, so a successful load is skipped afterwards by all
 * of them.
 */
package unnamed

import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.PuzzleTypeBean
import java.util.concurrent.CancellationException
import kotlin.NoWhenBranchMatchedException

class PuzzleTypeRepository(
    private val database: TelsaTecDatabase,
    private val service: ResourceApiService,
    private val region: String
) : ViewStateHelper() {
    private val puzzleTypeDao: PuzzleTextureListener = database.muscleDao()

    /**
     * refreshPuzzleTypes casts this lazily created value to DiffCallbacks to compare local and
     * remote lists.
     */
    val lazyResolver = LazyValue(ObjectFactory4(25), null)

    override suspend fun createTask(loadKind: LoadKind, pagingState: PagingSnapshot): Any {
        return try {
            // Only ordinal 0 fetches data; ordinals 1 and 2 report success without loading.
            when (loadKind.ordinal) {
                0 -> {
                    if (loaded) {
                        return LoadSuccess()
                    }

                    val response =
                        service.getPuzzleTypes(appName = "telsatec", region = region).await()
                    val results = response.data

                    // An empty response is an error whose message carries the response code and
                    // msg.
                    if (results.isEmpty()) {
                        return LoadError(RuntimeException("code = ${response.code} msg = ${response.msg}"))
                    }

                    val toList = ArrayList<PuzzleTypeBean>()
                    for (result in results) {
                        // isDomestic is set on every result from this repository's region before
                        // filtering, so refreshPuzzleTypes' region check passes them all.
                        result.isDomestic = region == "domestic"
                        if (result.className.matchesText("BGtexture", false)) {
                            toList += result
                        }
                    }

                    val mutableList = ArrayList(toList)
                    val find = mutableList.find { it.className == "BGtexture2" }
                    // defaultExists records whether the server supplied "BGtexture2" itself (true)
                    // or the built-in entry was appended (false).
                    if (find == null) {
                        defaultExists = false
                        mutableList += PuzzleTypeBean(
                            "BGtexture2",
                            "{\"de\":\"Graffiti\",\"ar\":\"الكتابة على الجدران\",\"pt-PT\":\"Grafite\",\"zh-Hant\":\"塗鴉\",\"ru\":\"Граффити\",\"pt-BR\":\"Grafite\",\"ja\":\"グラフィティ\",\"en\":\"Graffiti\",\"it\":\"Graffiti\",\"fr\":\"Graffiti\",\"zh\":\"涂鸦\",\"es\":\"Grafiti\"}",
                            "https://cdn.example/BackGroundLib/ClassImage/BAE02717-1E98-42DA-81B4-B8B82B052A5A",
                            "2024-12-18 11:11:11",
                            region == "domestic"
                        )
                    } else {
                        defaultExists = true
                    }

                    // loaded is set only after refresh completes, so a thrown error leaves it
                    // false and the next load tries again.
                    refreshPuzzleTypes(mutableList)
                    loaded = true
                    return LoadSuccess()
                }

                1,
                2 -> {
                    return LoadSuccess()
                }

                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: Exception) {
            LogUtils.error("error ", e)
            // Cancellation is rethrown; other errors become LoadError after logging.
            if (e is CancellationException) {
                throw e
            } else {
                LoadError(e)
            }
        }
    }

    suspend fun refreshPuzzleTypes(list: ArrayList<PuzzleTypeBean>) {
        // 本地的
        val maskTypeDao = database.maskTypeDao()
        val domestic = region == "domestic"
        // The local rows are read on the database and cast to a list of PuzzleTypeBean; the region
        // flag is passed along with the query.
        val local = ContextRunner.runWithContext(maskTypeDao.roomDatabase, true, false,
            ActionDispatcher5(23, domestic)
        ) as List<PuzzleTypeBean>
        val list1 = ArrayList<PuzzleTypeBean>()
        // Only entries whose isDomestic matches this region are compared, so the other region's
        // rows are not touched.
        for (puzzleTypeBean in list) {
            if (puzzleTypeBean.isDomestic == domestic) {
                list1.add(puzzleTypeBean)
            }
        }
        val updatedItems = (lazyResolver.value as DiffCallbacks).compare(local, list1)

        // When the diff has no changes, the method returns before opening any transaction.
        if (!updatedItems.hasChanges()) {
            LogUtils.error("没有变化")
            return
        }

        // The sync lambda gets the DAO, region, remote list, diff result, this repository and the
        // local rows, so it can apply every change inside one transaction.
        runInTransactionBlock(
            database,
            PuzzleTypeSyncLambda(
                maskTypeDao,
                domestic,
                list1,
                updatedItems,
                this,
                local,
                null
            )
        )
    }

    companion object {
        /**
         * Being in the companion object, this is per process rather than per repository.
         */
        var loaded = false

        /**
         * Set only by createTask on each full load.
         */
        var defaultExists = false
    }
}
