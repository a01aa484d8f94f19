/*
 * Keeps the locally stored materials of one materialType in step with the server's list, acting as
 * a CacheRemoteMediator. fetchRemoteData wraps the server response in ResultHolder.Success.
 * ensureList keeps only entries whose className starts with muscle and marks each entry as
 * domestic or not. onLoadResult diffs that list against the stored materials and applies
 * deletions, reorders and inserts in one Room transaction. diffCalculator is built lazily on the
 * first comparison and reused afterwards.
 */
package unnamed

import androidx.room.withTransaction
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.database.bean.MaterialTypeBean
import android.view.Menu
import androidx.paging.PagingSource.LoadResult

class MaterialTypeRepository(
    val database: TelsaTecDatabase,
    val networkApi: ResourceApiService,
    val materialType: String,
) : CacheRemoteMediator<MaterialTypeBean, MaterialTypeBean>() {

    val diffCalculator = lazy { DiffCalculator() }

    /**
     * Namespaces cached data per type, so the domestic type uses materialType_domestic.
     */
    override fun getCacheKeyPrefix(): String = "materialType_$materialType"

    override suspend fun prepareDefaultData() {
        LogUtils.log("肌肉素材开始初始化")
        // The start and finish log lines bracket the insertion of default muscle types run through
        // muscleTypeSpec.
        muscleTypeSpec.execute { insertDefaultMuscleTypes(database) }
        LogUtils.log("肌肉素材完成初始化")
    }

    /**
     * forceUpdate is ignored, and the call always awaits the network and wraps its data as a
     * success; nothing here catches a failure from the request.
     */
    override suspend fun fetchRemoteData(forceUpdate: Boolean): ResultHolder<List<MaterialTypeBean>> {
        return networkApi.getMaterialClasses("telsatec", materialType)
            .await()
            .getData()
            .let {
                ResultHolder.Success(it)
            }
    }

    /**
     * Builds a new list instead of filtering in place, but isDomestic is set on every input item,
     * including those that are dropped.
     */
    override fun ensureList(list: MutableList<MaterialTypeBean>): MutableList<MaterialTypeBean> {
        val result = mutableListOf<MaterialTypeBean>()
        list.forEach {
            it.isDomestic = materialType == "domestic"
            if (it.className.startsWith("muscle")) {
                result.add(it)
            }
        }
        return result
    }

    override suspend fun onLoadResult(list: MutableList<MaterialTypeBean>, result: LoadResult) {
        val album = database.photoAlbumDao()
        val mask = database.maskDao()
        val isDomestic = materialType == "domestic"

        // 数据库中已保存的素材
        val oldList = album.getMaterials(isDomestic)

        val newList = list.let {
            it
        }

        // The diff is taken against the rows read just above; if it reports no change, nothing is
        // written.
        val changes = diffCalculator.value.compare(oldList, newList)

        if (changes.changed().not()) {
            LogUtils.log("没有变化")
            return
        }

        database.withTransaction {
            // 1. 删除已不存在的项
            album.getMaterials(isDomestic).map { it.materialId }.forEach { existId ->
                if (newList.any { it.materialId == existId }.not()) {
                    // Stored ids are read again inside the transaction, and any id missing from
                    // newList loses both its album row and its mask entry.
                    val item = album.getAlbum(existId)
                    if (item != null) {
                        album.deleteAlbum(item)
                        mask.deleteMaterial(item.materialId)
                    }
                }
            }

            // 2. 处理保留和移动的项
            changes.retained().forEach { (oldIndex, newIndex) ->
                val item = newList[newIndex]
                // Retained items are rewritten with a 1-based order taken from their new position,
                // so an item moved to index 2 gets order_number 3; the old index is not used.
                val menu = Menu(
                    id = 0,
                    number = 0,
                    material_name = item.materialName,
                    material_uuid = item.materialUUId,
                    material_type = materialType,
                    order_number = newIndex + 1,
                    material_id = item.materialId,
                    recommend_scene = item.recommendScene,
                    is_hot = item.isHot,
                    is_new = item.isNew,
                    reference_image = item.referenceImage,
                    added_time = item.addTime,
                    new_expiration_time = item.newExpirationTime.toInt(),
                    material_version = item.materialVersion,
                    latest_material_version = item.latestMaterialVersion,
                    start_time = item.startTime.toLong(),
                    end_time = item.endTime.toLong(),
                    attribute_group_id = item.attributeGroupId,
                    attribute_group_name = item.attributeGroupName,
                    attribute_group_order_number = item.attributeGroupOrderNumber,
                    muscle_subtype = "muscle_subtype",
                )
                album.updateAlbum(menu)
            }

            // 3. 添加新项
            changes.added().forEach { index ->
                val item = newList[index]
                // New items use the same field mapping and a 1-based order_number from their index
                // in newList before being inserted.
                val menu = Menu(
                    id = 0,
                    number = 0,
                    material_name = item.materialName,
                    material_uuid = item.materialUUId,
                    material_type = materialType,
                    order_number = index + 1,
                    is_hot = item.isHot,
                    is_new = item.isNew,
                    material_id = item.materialId,
                    recommend_scene = item.recommendScene,
                    reference_image = item.referenceImage,
                    added_time = item.addTime,
                    new_expiration_time = item.newExpirationTime.toInt(),
                    material_version = item.materialVersion,
                    latest_material_version = item.latestMaterialVersion,
                    start_time = item.startTime.toLong(),
                    end_time = item.endTime.toLong(),
                    attribute_group_id = item.attributeGroupId,
                    attribute_group_name = item.attributeGroupName,
                    attribute_group_order_number = item.attributeGroupOrderNumber,
                    muscle_subtype = "muscle_subtype",
                )
                album.insertAlbum(menu)
            }
        }
    }

    /**
     * No update info is provided, so null is always returned.
     */
    override suspend fun fetchUpdateInfo(): MaterialTypeBean? {
        return null
    }

}
