/*
 * Applies a sticker sync diff for the owner's category. The stickers DAO is reset and refilled
 * with stickerKeys, and each inserted entry's class name is updated in the classification DAO. The
 * MMKV remote-update-time key is removed for each updated entry whose update time changed and for
 * each deleted entry.
 */
package unnamed

import android.util.Log
import com.ralbenex.database.bean.GetStickersIdBean
import com.tencent.mmkv.MMKV
import java.util.LinkedHashSet

/**
 * 缓存失效处理
 * */
class StickerCacheInvalidator(
    private val owner: StickersClassificationFetcher,
    private val forceRefresh: Boolean,
    private val stickerKeys: List<Int>,
    private val diffState: ExpandDiffResult,
    private val fieldSet: LinkedHashSet<InsertDiff<GetStickersIdBean>>,
    private val changedEntries: LinkedHashSet<UpdateDiff<GetStickersIdBean>>,
    private val removedEntries: LinkedHashSet<DeleteDiff<GetStickersIdBean>>
) {
    suspend operator fun invoke() {
        val type = owner.category
        val stickersDao = owner.stickersDao

        stickersDao.reset(forceRefresh)
        stickersDao.insertAll(stickerKeys)

        // An initial diff with no inserts, updates or deletes stops after the DAO is refilled.
        if (diffState.isInitial && diffState.inserted.isEmpty() && diffState.updated.isEmpty() && diffState.deleted.isEmpty())
            return

        for (insert in fieldSet) {
            owner.classificationDao.update(insert.item.getClassName(), forceRefresh)
        }

        for (update in changedEntries) {
            // 内容更新，失效缓存
            if (update.oldItem.getUpdateTime() != update.newItem.getUpdateTime()) {
                // Example: class name "emoji" in category 2 gives
                // "stickers_emoji_2_remote_update_time".
                val key = ("stickers_" + update.newItem.getClassName() + "_" + type
                        + "_remote_update_time")

                MMKV.defaultMMKV().remove(key)

                Log.d("StickerFieldsRM", "invalidateCache: $key")
            }
        }

        for (remove in removedEntries) {
            // 失效缓存
            val key = ("stickers_" + remove.item.getClassName() + "_" + type
                    + "_remote_update_time")
            MMKV.defaultMMKV().remove(key)

            Log.d("StickerFieldsRM", "invalidateCache: $key")
        }
    }
}
