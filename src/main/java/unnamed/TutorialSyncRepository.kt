/*
 * Keeps the local tutorial table in step with the server for one region and language. runRequest
 * syncs only for the first RequestMode: it fetches tutorials and stamps each with the domestic
 * flag, language and list position. update then compares them with the stored rows and writes the
 * deletions and changes. A companion flag and key skip repeat syncs for the same region and
 * language across instances. On any error, fallbackToCache fills or replaces the table from the
 * preset tutorials built by loadTutorials, and then the failure is returned or the cancellation
 * rethrown.
 */
package unnamed

import androidx.room.withTransaction
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.TutorialAllBean
import com.ralbenex.database.bean.TutorialItemBean
import com.ralbenex.database.net.NetResult
import java.util.concurrent.CancellationException

class TutorialSyncRepository(
    private val database: TelsaTecDatabase,
    private val apiService: ResourceApiService,
    private val region: String,
    private val language: String,
): ViewStateHelper() {

    private val dao: TutorialListener = database.puzzleTypeDao()
    /**
     * True only when region is exactly "domestic"; copied onto every tutorial this class saves.
     */
    private val domestic = region == "domestic"

    companion object {
        // 是否已从服务器更新过
        var hasUpdated = false

        /**
         * Holds "region|language" of the last successful sync, so hasUpdated alone never skips a
         * sync for a different region or language.
         */
        private var updatedKey: String? = null
    }

    /**
     * Built once per instance on first access, which happens only when the cache fallback needs
     * preset tutorials.
     */
    private val tutorialAsset by lazy {
        loadTutorials()
    }

    private suspend fun update(remoteTypes: List<TutorialAllBean>) {
        // 本地资源是否存在
        val locationTypes = dao.getTutorials()

        // An empty table takes the remote list as is, with no comparison.
        if (locationTypes.isEmpty()) {
            // 本地不存在数据，直接将获取到的数据存储到数据库
            dao.saveTutorials(remoteTypes)
            return
        } else {
            // 判断语言是否一致，不一致，则直接清空重写
            val local = locationTypes[0]
            // Only the first row's language is checked; a mismatch replaces all tutorials and
            // items inside one transaction.
            if (language != local.language) {
                database.withTransaction {
                    dao.clearTutorials()
                    dao.deleteTutorialItem()
                    dao.saveTutorials(remoteTypes)
                }
                return
            }

            // 语言一致，则根据远端资源和本地资源的区别来更新数据库
            // 远端已不存在的本地数据
            val removeTypes = locationTypes.filter { local ->
                remoteTypes.all { remote ->
                    local.name != remote.name
                }
            }

            // 远端新增或内容有变化的数据
            val updateTypes = remoteTypes.filter { remote ->
                val localType = locationTypes.firstOrNull { it.name == remote.name }
                // Tutorials are matched by name; a missing local one or any changed top-level
                // field marks the remote one for saving, e.g. a new cover_url.
                if (localType == null || localType.id != remote.id || localType.name != remote.name
                    || localType.desc != remote.desc || localType.cover_url != remote.cover_url
                ) {
                    return@filter true
                }
                val localItems: List<TutorialItemBean> = localType.items ?: emptyList()
                val remoteItems: List<TutorialItemBean> = remote.items ?: emptyList()
                if (localItems.size != remoteItems.size) {
                    return@filter true
                }
                // Items are compared position by position after normalizeText, so the same items
                // in a different order count as changed.
                val sameItems = localItems.indices.all { index ->
                    val localItem = localItems[index]
                    val remoteItem = remoteItems[index]
                    normalizeText(localItem.text) == normalizeText(remoteItem.text)
                        && normalizeText(localItem.image_url) == normalizeText(remoteItem.image_url)
                        && normalizeText(localItem.desc) == normalizeText(remoteItem.desc)
                }
                // Kept when any remaining field differs; e.g. like_num going from 10 to 11 alone
                // still rewrites the whole tutorial.
                !(sameItems
                    && localType.sign == remote.sign
                    && localType.baseSign == remote.baseSign
                    && localType.keyword == remote.keyword
                    && localType.view_num == remote.view_num
                    && localType.like_num == remote.like_num
                    && localType.created_at == remote.created_at
                    && localType.order == remote.order)
            }

            LogUtils.error("test_", "updateSize",  removeTypes.size, updateTypes.size)

            // The transaction is skipped entirely when nothing was removed or changed.
            if (removeTypes.isNotEmpty() || updateTypes.isNotEmpty()) {
                database.withTransaction {
                    // 删除远端已不存在的数据
                    dao.deleteTutorials(removeTypes)

                    // 存储新增或变化的数据
                    dao.saveTutorials(updateTypes)
                }
            }
        }
    }

    override suspend fun runRequest(mode: RequestMode, state: RequestState): RequestResult {
        try {
            // 只有第一种模式需要请求远端数据
            when (mode.ordinal) {
                // Ordinal 0 falls through to the sync; ordinals 1 and 2 succeed at once without a
                // request.
                0 -> Unit
                1 -> return RequestSuccess()
                2 -> return RequestSuccess()
                else -> throw NoWhenBranchMatchedException()
            }

            // hasUpdated lives in the companion, so it is shared by every instance. After one
            // successful sync, later calls return early only for the same region and language.
            if (hasUpdated && updatedKey == "$region|$language") {
                // 避免重复更新
                LogUtils.error("test_", "no need updated", region, language)
                return RequestSuccess()
            }

            // await suspends until the call completes, and any failure it throws lands in the
            // catch below.
            val response: NetResult<List<TutorialAllBean>> =
                apiService.getTutorials("telsatec", "android", region, language, "text_and_image", 1).await()

            val remoteData = response.data
            remoteData.forEachIndexed { index, tutorial ->
                tutorial.domestic = domestic
                tutorial.language = language
                // Order is the server's list index, so a reordered list shows up in update as
                // changed tutorials.
                tutorial.order = index
            }

            update(remoteData)

            // Set only after update finishes, so a failed sync is tried again on the next call.
            hasUpdated = true
            updatedKey = "$region|$language"
            return RequestSuccess()
        } catch (e: Exception) {
            LogUtils.error("test_", e.message, e)
            // 远端资源获取异常，直接使用本地缓存的数据
            fallbackToCache()
            if (e is CancellationException) {
                throw e
            }
            return RequestFailure(e)
        }
    }

    suspend fun fallbackToCache() {
        // With an empty table, preset tutorials for the language are saved if any exist; otherwise
        // the table stays empty.
        if (dao.getTutorials().isEmpty()) {
            // 本地无缓存，使用预置数据
            val list = tutorialAsset[language]
            if (list != null) {
                list.forEachIndexed { index, tutorial ->
                    tutorial.domestic = domestic
                    tutorial.order = index
                    tutorial.language = language
                }
                dao.saveTutorials(list)
            }
            return
        }

        // 缓存语言与当前语言一致，无需处理
        if (dao.getTutorials().getOrNull(0)?.language == language) {
            return
        }

        // A table in another language is cleared first; if no preset list exists for the current
        // language, it is left empty.
        dao.clearTutorials()

        val list = tutorialAsset[language] ?: return
        list.forEachIndexed { index, tutorial ->
            tutorial.domestic = domestic
            tutorial.order = index
            tutorial.language = language
        }
        dao.saveTutorials(list)
    }
}
