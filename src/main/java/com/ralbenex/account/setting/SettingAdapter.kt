/*
 * Binds settings rows to a list layout and shows a cache-size label only on CacheSizeItem rows. A
 * CacheSizeItem reads its size in a suspend call and switches to the main dispatcher. It then
 * stores the text and refreshes only its own row with a payload, which is handled by the payload
 * form of convert.
 */
package com.ralbenex.account.setting

import androidx.annotation.StringRes

import com.ralbenex.commont.utils.CacheUtils
import com.ralbenex.usercenter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingAdapter(
    data: MutableList<SettingItem>?
) : BaseQuickAdapter<SettingItem, BaseViewHolder>(
    R.layout.item_setting,
    data
) {

    /**
     * Every row gets its title. The size label is shown only for cache rows and hidden on the
     * others, because row views are reused.
     */
    override fun convert(holder: BaseViewHolder, item: SettingItem) {
        holder.setText(R.id.tv_set_subtitle, item.titleId)
        if (item is CacheSizeItem) {
            holder.setGone(R.id.tv_cache_size, false)
            holder.setText(R.id.tv_cache_size, item.cacheSize)
        } else {
            holder.setGone(R.id.tv_cache_size, true)
        }
    }

    // Partial refresh: only the cache size text is updated
    override fun convert(holder: BaseViewHolder, item: SettingItem, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (item is CacheSizeItem) {
            holder.setText(R.id.tv_cache_size, item.cacheSize)
        }
    }

    open class SettingItem(
        @StringRes
        var titleId: Int
    )

    class CacheSizeItem(
        @StringRes
        titleId: Int,
        var cacheSize: String = ""
    ) : SettingItem(titleId) {

        fun applyCacheSize(adapter: SettingAdapter, cacheSize: String) {
            this.cacheSize = cacheSize
            // SettingItem does not override equals, so indexOf finds this exact instance; if it is
            // absent (-1), no row is notified.
            adapter.data.indexOf(this).takeIf { it >= 0 }
                ?.let { adapter.notifyItemChanged(it, cacheSize) }
        }

        // Reads the cache size, then applies it on the main thread
        suspend fun loadCacheSize(adapter: SettingAdapter) {
            val cacheSize = CacheUtils.get().readCacheSize()
            // The adapter notification touches views, so it has to run on the main thread.
            withContext(Dispatchers.Main) {
                applyCacheSize(adapter, cacheSize)
            }
        }
    }
}
