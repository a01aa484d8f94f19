/*
 * Inserts a copy of a background bean under a fresh negative id; only when the insert succeeds are
 * the id and view count written back to the item and bean and the row notified.
 */
package unnamed

// 添加到收藏：插入收藏记录并更新背景数据的 id 和 viewNum
suspend fun addToCollection(listRow: BackgroundRow, bg: BackgroundListItem, viewNum: Int) {
    val cacheBean = bg.bean
    val db = listRow.database().backgroundDao()
    val type = cacheBean.type
    val tId = db.findMinId(type) //从-1000开始
    // A current minimum of -1005 gives -1006, while no rows or a minimum of -3 gives -1000.
    val id = minOf((tId ?: -1) - 1 , -1000)
    val insert = cacheBean.copy(id = id, viewNum = viewNum)
    val index = listRow.database().backgroundDao().insert(
        insert
    )
    if (index.toInt() == -1) {
        LogUtils.error("addToCollection insert fail id:$id  ", insert)
    } else {
        bg.id = id
        cacheBean.id = id
        cacheBean.viewNum = viewNum
        listRow.onAddedToCollection(id, bg)
        LogUtils.info("addToCollection insert success id:$id ", insert)
    }
}
