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
     * A network event retries loading while the list is still empty and the network is there.
     */
    override fun onUpdate(event: NetworkUtils.Event?) {
        if (items.itemCount == 0 && NetworkUtils.isConnected()) {
            // 数据为空时重新触发加载
            items.refresh()
        }
    }
}
