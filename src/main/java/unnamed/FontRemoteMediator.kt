/*
 * Keeps a local font list in step with the remote service for one region and language.
 * fetchUpdateInfo compares the remote update time with the one stored under the
 * region-plus-language key. It reports whether a refresh is needed and, when one is, attaches a
 * deferred checkUpdateInfo call. fetchRemoteData downloads the list, ensureList stamps each font
 * with the region and language, and onLoadResult saves the list in one database transaction.
 */
package unnamed

import android.util.Log
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.FontBean
import com.ralbenex.database.bean.UpdateInfo
import com.ralbenex.database.net.NetResult

// 下载 Font 列表
class FontRemoteMediator(
    private val database: TelsaTecDatabase,
    private val fontApi: ResourceApiService,
    private val region: String,
    private val language: String,
) : CacheRemoteMediator<FontBean>() {


    private val fontDao = database.stickersDao
    override suspend fun fetchUpdateInfo(): GenericResult {
        val localUpdateInfo = fontDao.findUpdateTimeByKey(cacheKey())
        val remoteUpdateInfo = fontApi.getFontUpdateTime(region, language, "knockout").await().data
        Log.i(TAG, "localUpdateInfo:$localUpdateInfo,remoteUpdateInfo:$remoteUpdateInfo")
        // With no local record the local time is null, so any non-null remote time counts as an
        // update.
        if (remoteUpdateInfo.updateTime != localUpdateInfo?.updateTime) {
            // Name and signature are set before the record goes to checkUpdateInfo, which runs
            // only when the caller invokes the block.
            remoteUpdateInfo.name = "Font"
            remoteUpdateInfo.signature = cacheKey()
            val block: suspend () -> Unit = { checkUpdateInfo(remoteUpdateInfo) }
            return GenericResult(true, remoteUpdateInfo, block)
        }
        Log.i(TAG, "没有更新")
        return GenericResult(false, remoteUpdateInfo, null)
    }

    override fun getCacheKeyPrefix(): String {
        return "font_${cacheKey()}"
    }

    /**
     * The two parts are joined with no separator; for example, "us" and "en" give "usen".
     */
    private fun cacheKey() = "$region$language"

    override suspend fun fetchRemoteData(needRefresh: Boolean): FilterResult<FontBean> {
        val remoteResult = fontApi.getFonts(region, language, "knockout").await()
        val remoteData = remoteResult.data
        return FilterResult(remoteData)
    }

    override fun ensureList(resultList: List<FontBean>): List<FontBean> {
        resultList.forEach {
            it.region = region
            it.fontLanguage = language
        }
        return resultList
    }

    override suspend fun onLoadResult(resultList: List<FontBean>, filterResult: GenericResult) {
        runInTransaction(database) {
            fontDao.saveFonts(resultList, filterResult)
        }
    }

    companion object {
        private const val TAG = "FontRemoteMediator"
    }

}
