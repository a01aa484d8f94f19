/*
 * Keeps the stored sticker classification groups for one category in step with the remote service.
 * The fetched list is requested from the API, filtered by ensureList and handed to saveRemoteData,
 * which diffs it against the stored groups. When nothing is stored yet, the list is written as is.
 * Otherwise one transaction replaces the whole group list and touches the per-group and
 * per-sticker rows only for deleted, changed and new groups. The category selects the remote data,
 * and when it equals "domestic" it also sets the flag used on every stored row.
 */
package unnamed

import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.GetStickersIdBean
import com.google.gson.Gson

class StickersClassificationFetcher(
    val database: TelsaTecDatabase,
    val api: ResourceApiService,
    val category: String,
) : CacheRemoteMediator() {
    /**
     * stickersDao reads the stored keys and does the first full write, while classificationDao
     * holds the per-group and per-sticker rows.
     */
    val stickersDao = database.collectionDao()
    val classificationDao = database.maskDao()
    override suspend fun prepareDefaultData() {
        StickerDefaultValueSpecHolder.SPEC.initMmkv(FetchStickersAction(database))
    }

    override suspend fun fetchRemoteData(requireCache: Boolean): Any? {
        val result = api.getStickerClasses("telsatec", category).await()
        val success = Success(result.data)
        return success
    }


    override fun ensureList(
        rawDataValue: List<Any?>
    ): List<Any?> {

        // Only the category "domestic" sets the flag; any other category stores rows with false.
        val domestic = "domestic" == this.category
        return (rawDataValue as List<GetStickersIdBean>).run {
            val useCase = mutableListOf<GetStickersIdBean>()
            forEach { getStickersIdBean ->
                getStickersIdBean.domestic = domestic
                // Every bean gets the flag before filtering, so the kept beans carry it into
                // storage; for example, fetched [hair, eyes] yields [eyes].
                when (getStickersIdBean.className) {
                    // These classes are left out of the list
                    "hair", "maleHair", "tip" -> {
                    }
                    else -> {
                        useCase.add(getStickersIdBean)
                    }
                }
            }
            useCase
        }
    }

    override suspend fun saveRemoteData(list: List<Any?>, result: FetchResult) {
        diffAndUpdate(list)
    }


    suspend fun diffAndUpdate(newList: List<Any?>) {
        val domestic = "domestic" == this.category
        // mutableList holds the stored groups for this flag, and oldList is the freshly fetched
        // list.
        val mutableList = stickersDao.getKeys(domestic) as List<Any?>
        val oldList = newList
        // Empty storage skips the diff and goes to the replaceAll branch below.
        if (mutableList.isNotEmpty()) {
            val diffCallback = diffState.value as DiffCallbacks
            // Generate the changed data first
            val modified: ExpandDiffResult<Any?> = with(diffCallback) {
                val insertedItems: MutableSet<InsertDiff<Any?>> = mutableListOf<InsertDiff<Any?>>().toMutableSet()
                // Updated Items
                val updatedItems: MutableSet<ChangeDiff<Any?>> = mutableListOf<ChangeDiff<Any?>>().toMutableSet()
                val removedItems: MutableSet<DeleteDiff<Any?>> = mutableListOf<DeleteDiff<Any?>>().toMutableSet()
                // Used to record matching items
                val matchedOldIndices: MutableSet<Int> = mutableSetOf<Int>()

                // Iterate the stored items to find changes
                for (newItem in mutableList) {
                    // Each stored item is matched to the first fetched item that areItemsTheSame
                    // accepts. A fetched item can match several stored items, but the set records
                    // its index only once.
                    var matchedOldItem: Any? = null
                    var matchedOldIndex = -1
                    // Find the matching item in the fetched list
                    for (i in oldList.indices) {
                        val oldItem = oldList[i]
                        if (callback.areItemsTheSame(newItem, oldItem)) {
                            matchedOldItem = oldItem
                            matchedOldIndex = i
                            break
                        }
                    }
                    if (matchedOldItem == null) {
                        // No matching fetched item, the stored item is to be deleted
                        removedItems.add(DeleteDiff(oldPointer = newItem))
                    } else {
                        // Mark the index of the matching fetched item
                        matchedOldIndices.add(matchedOldIndex)

                        // If the contents differ, an update is required
                        if (!callback.areContentsTheSame(newItem, matchedOldItem)) {
                            // The stored item is passed first and the matched fetched item second.
                            updatedItems.add(
                                ChangeDiff(
                                    newItem,
                                    matchedOldItem
                                )
                            )
                        }
                    }
                }

                // Fetched items without a stored match are to be inserted
                for (i in oldList.indices) {
                    if (matchedOldIndices.contains(i).not()) {
                        insertedItems.add(InsertDiff(newPointer = oldList[i]))
                    }
                }

                // Checks if the order has changed
                val hasOrderChanged: Boolean = if (oldList.size >= mutableList.size) {
                    (mutableList.indices).any {
                        !callback.areItemsTheSame(mutableList[it], oldList[it])
                    }
                } else {
                    (oldList.indices).any {
                        !callback.areItemsTheSame(mutableList[it], oldList[it])
                    }
                }

                // Returns the results
                ExpandDiffResult(
                    deletedItems = removedItems,
                    newItems = insertedItems,
                    changedItems = updatedItems,
                    hasOrderChanged = hasOrderChanged
                )
            }

            with(LogUtils) {
                if (config.localLog) slogger() parse {
                    error(mutableList.size, oldList.size, modified.newItems.size, modified.changedItems.size, modified.deletedItems.size)
                    error("toBeDeleted", modified.deletedItems, "toBeUpdated", modified.changedItems,
                            "toBeInserted", modified.newItems, "orderChange", modified.hasOrderChanged)
                }
            }

            // Storage already matches when no item was inserted, deleted or changed and the order
            // is the same, so nothing is written.
            if ((modified.deletedItems.isEmpty() && modified.newItems.isEmpty() && modified.changedItems.isEmpty()) && modified.hasOrderChanged.not()) {
                return
            }

            // The database is updated only when the data has changed
            runInTransactionBlock(database) {
                oldList.let {
                    collectionDao().clearAll(domestic)
                    collectionDao().insertStickers(it)
                }
                modified.deletedItems.takeIf { it.isNotEmpty() }?.map { it.oldPointer }
                    ?.let { list ->
                        list as List<GetStickersIdBean>
                        // A removed group's row is deleted for this flag, along with each of its
                        // sticker id rows.
                        list.forEach { bean ->
                            classificationDao.delete(bean.gro_id, domestic)
                            bean.stickers.forEach { sticker ->
                                classificationDao.deleteStickerId(sticker.stickerId, domestic)
                            }
                        }
                    }
                modified.changedItems.takeIf { it.isNotEmpty() }?.map { it.newPointer }?.let {
                    it as List<GetStickersIdBean>
                    // Each changed group gets its group row updated and its sticker list rewritten
                    // as a JSON string.
                    it.forEach {
                        classificationDao.updateGroup(it, domestic)
                        classificationDao.update(it.gro_id, domestic, Gson().toJson(it.stickers))
                    }
                }
                modified.newItems.takeIf { it.isNotEmpty() }?.map { it.newPointer }
                    ?.let {
                        it as List<GetStickersIdBean>
                        it.forEach {
                            classificationDao.insertGroup(it, domestic)
                            classificationDao.insertIds(it.gro_id, domestic, Gson().toJson(it.stickers))
                            // map is used only for its side effects: each sticker is tagged with
                            // the flag, then its id row and a JSON copy of the sticker are
                            // inserted. An empty sticker list skips this step.
                            it.stickers.takeIf { it.isNotEmpty() }?.map {
                                it.domestic = domestic
                                classificationDao.insertStickerId(it)
                                classificationDao.insertStickerJson(
                                    GetStickerJsonBean(
                                        it.stickerId,
                                        domestic,
                                        Gson().toJson(it)
                                    )
                                )
                            }
                        }
                    }
            }

        } else {
            // This branch calls only replaceAll and none of the classificationDao methods.
            LogUtils.error("首次获取")
            // 数据为空则直接查入到数据库
            stickersDao.replaceAll(oldList)
        }

    }

    override suspend fun fetchUpdateInfo(): Any? = null

    /**
     * Including the category keeps the cache keys of each category apart.
     */
    override fun getCacheKeyPrefix(): String = "stickers_classification_$category"
    /**
     * Created on first use in diffAndUpdate, and only when stored data exists; it supplies the
     * areItemsTheSame and areContentsTheSame checks.
     */
    val diffState = lazy { DiffCallbacks(StickersIdDiffCallback()) }


}
