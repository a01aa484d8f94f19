package classify

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.RemoteMediator
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import collection.CollectionOwner
import com.ralbenex.database.bean.GetStickersIdBean
import com.ralbenex.database.bean.StickersBean
import unnamed.StickersDao

/**
 * The sticker picker's state (StickersMain's): the region's sticker
 * classes, one pager page each, and a page's stickers, both paged from the database; [classesMediator]
 * fills the database from the resource service when the classes load.
 */
@OptIn(ExperimentalPagingApi::class)
class EffectClassification(
    private val dao: StickersDao,
    private val isDomestic: Boolean,
    classesMediator: RemoteMediator<Int, GetStickersIdBean>?,
) : CollectionOwner {
    private val classes = Pager(PagingConfig(pageSize = 20), remoteMediator = classesMediator) { dao.classesPagingSource(isDomestic) }.flow

    @Composable
    fun stickerIds(): LazyPagingItems<GetStickersIdBean> = classes.collectAsLazyPagingItems()

    /** The stickers of the class on page; null while that class isn't loaded. */
    @Composable
    fun pageStickers(page: Int, data: LazyPagingItems<GetStickersIdBean>): LazyPagingItems<StickersBean>? {
        val type = (if (page < data.itemCount) data.peek(page) else null)?.className ?: return null
        val stickers = remember(type) { Pager(PagingConfig(pageSize = 30)) { dao.pagingSource(isDomestic, type) }.flow }
        return stickers.collectAsLazyPagingItems()
    }
}
