package com.ralbenex.bodybeautify.controller.hairstyle

import androidx.paging.compose.LazyPagingItems
import com.ralbenex.codeutils.NetworkUtils
import com.ralbenex.database.bean.HairBean

/**
 * 网络监听器
 */
class RefreshOnEmptyListener(
    private val items: LazyPagingItems<HairBean>,
) : NetworkUtils.Listener {

    override fun onCleared() {
    }

    /**
     * Any network event retries loading, but only while the list is still empty.
     */
    override fun onUpdate(event: NetworkUtils.Event?) {
        if (items.itemCount == 0) {
            // 数据为空时重新触发加载
            items.refresh()
        }
    }
}
