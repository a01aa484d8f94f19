/*
 * Serves a paged list in which each page holds every item of one category, and the page key is
 * that category's index in allData. The category list is filled lazily on the first load, after a
 * remote refresh when one is requested, and is then reused for later loads while it is non-empty.
 * The type byte picks the mask path or the material path. Both paths look up the category at the
 * key and query its items by class name.
 */
package unnamed

import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.MaskTypeBean
import com.ralbenex.database.bean.MaterialTypeBean
import kotlin.math.max
import androidx.paging.PagingSource.LoadResult

class StickerPagingSource(
    private val database: TelsaTecDatabase,
    private val service: ResourceApiService,
    private val locatInf: String,
    private val type: Byte
) : PagingSource<Int, Any>() {

    private var allData: List<Any> = emptyList()
    /**
     * True only when locatInf equals "domestic"; every DAO query in this class is filtered by it.
     */
    private val zone = locatInf == "domestic"


    /**
     * Takes the key from the page nearest the anchor as prevKey + 1 or nextKey - 1, so a prevKey
     * of 2 gives 3; null makes the refresh start at index 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        val ints = state.anchorPosition
        if (ints != null) {
            val closestPage = state.closestPageToPosition(ints)
            closestPage?.prevKey?.let { return it + 1 }
            closestPage?.nextKey?.let { return it - 1 }
            return null
        }
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // Only type 0 loads masks and every other value loads materials; any throwable, including
        // an out-of-range key, becomes LoadResult.Error.
        return if (type == 0x0.toByte()) {
            try {
                loadMask(params)
            } catch (e: Throwable) {
                LogUtils.error("load error", e)
                LoadResult.Error(e)
            }
        } else {
            try {
                loadMaterial(params)
            } catch (e: Throwable) {
                LoadResult.Error(e)
            }
        }
    }

    private suspend fun loadMask(params: LoadParams<Int>): LoadResult.Page<Int, Any> {
        if (allData.isEmpty()) loadAllMaskTypes()
        // A null key on the first load means category index 0.
        val div = params.key ?: 0

        val target = allData[div] as MaskTypeBean

        val pre = if (div == 0) null else div - 1
        // Keys stop at both ends of allData: with 3 categories, key 0 has no prevKey and key 2 has
        // no nextKey.
        val next: Int? = if (div == allData.size - 1) null else div + 1

        if (LogUtils.config.enabled) {
            LogUtils.error("load field", target, div, pre, next, allData.size, allData)
        }

        val data: List<Any> = queryMaskByClassName(target.className)

        return LoadResult.Page(data, pre, next)
    }


    private suspend fun loadMaterial(params: LoadParams<Int>): LoadResult.Page<Int, Any> {
        if (allData.isEmpty()) loadAllMaterialTypes()
        val div = params.key ?: 0
        val string = (allData[div] as MaterialTypeBean).className
        val queryMaterial = queryMaterialByClassName(string)
        val data: List<Any> = queryMaterial

        val preKey = if (div == 0) null else div - 1
        val nextKey: Int? = if (div == allData.size - 1) null else div + 1

        return LoadResult.Page(data, preKey, nextKey)
    }

    private suspend fun loadAllMaterialTypes() {
        val tks = MaterialTypeRepository(database, service, locatInf)
        // The remote load runs only for LAUNCH_INITIAL_REFRESH, given an empty PagingState with
        // page size 20.
        val mt = resolveInitialRefresh(tks)
        if (mt == RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH) {
            val sgData = PagingState<Int, Any>(emptyList(), null, PagingConfig(20), 0)
            tks.load(LoadType.REFRESH, sgData)

        }
        val types: List<MaterialTypeBean> = database.puzzleTextureDao().getMaterialTypes(zone)


        val muscleM = ArrayList<MaterialTypeBean>()
        val muscleB = ArrayList<MaterialTypeBean>()
        // Class names containing "muscleM" form one group, and every other name goes to the second
        // group.
        types.forEach {
            if (it.className.contains("muscleM")) {
                muscleM.add(it)
            } else {
                muscleB.add(it)
            }
        }

        // Alternate entries from both groups
        allData = ArrayList<Any>().apply {
            // With muscleM = [m0, m1, m2] and muscleB = [b0], the result is m0, b0, m1, m2, so the
            // longer group's leftovers follow in order.
            val maxLength = max(muscleM.size, muscleB.size)
            for (i in 0 until maxLength) {
                if (i < muscleM.size) {
                    add(muscleM[i])
                }
                if (i < muscleB.size) {
                    add(muscleB[i])
                }
            }
        }
    }


    private suspend fun loadAllMaskTypes() {
        val tks = MaskTypeRemoteMediator(database, service, locatInf)

        val mt = resolveInitialRefresh(tks)
        if (mt == RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH) {
            val sgData = PagingState<Int, Any>(emptyList(), null, PagingConfig(20), 0)
            tks.load(LoadType.REFRESH, sgData)

        }

        val dao = database.tutorialDao()

        allData = dao.getMaskTypes(zone)

        // Throwing leaves allData empty, so the next load repeats the whole category fetch.
        if (allData.isEmpty()) throw Exception("stickerClassification is empty")

    }

    /**
     * Loads the material items for one category name within the current zone.
     */
    private suspend fun queryMaterialByClassName(param: String): List<Any> {

        val dao = database.materialTypeDao()
        return dao.getByClassName(zone, param)

    }

    /**
     * Loads the mask items for one category name within the current zone.
     */
    private suspend fun queryMaskByClassName(param: String): List<Any> {

        val dao = database.updateInfoDao()
        return dao.getByClassName(zone, param)

    }
}
