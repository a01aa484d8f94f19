/*
 * Displays material items in a list, loading each preview bitmap in a coroutine on the process
 * lifecycle scope and showing a placeholder until it arrives. loadMaterials replaces the list and
 * uses a request counter to drop stale responses. loadBitmap sets the downloading flag and
 * refreshes the row before and after each repository download. Two flags let callers pause image
 * loading and clicks.
 */
package com.ralbenex.body.adapter

import android.graphics.Bitmap
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ralbenex.body.R
import com.ralbenex.body.databinding.ItemVestMaterialBinding
import com.ralbenex.body.source.bean.DataBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import material.MaterialRepository

class MuscleAdapter : BaseQuickAdapter<DataBean, BaseDataBindingHolder<ItemVestMaterialBinding>>(
    R.layout.item_vest_material
) {

    init {
        val dataBean = DataBean()
        // All six entries are the same empty DataBean, so placeholder rows show before any
        // materials load.
        setNewInstance(mutableListOf(dataBean, dataBean, dataBean, dataBean, dataBean, dataBean))
    }

    var imageLoadEnabled = true
    var clickEnabled = true

    // 懒加载机制
    private val placeholderDrawable by lazy {
        ContextCompat.getDrawable(context, com.ralbenex.commont.R.drawable.placeholder)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemVestMaterialBinding>, item: DataBean) {
        val binding = holder.dataBinding ?: return
        // The tag records which item this recycled view is bound to, so a bitmap that arrives
        // after the view is rebound is dropped.
        binding.itemImage.tag = item
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            if (!imageLoadEnabled) return@launch
            binding.itemLock.setViewVisible(item.isvip == 1)
            binding.progressBar.setViewVisible(item.isDowning)
            // Without a previewBitmap, the placeholder shows while loadBitmap runs, and its result
            // becomes bitmap.
            val bitmap = item.previewBitmap ?: kotlin.run {
                binding.itemImage.setImageDrawable(placeholderDrawable)
                loadBitmap(holder.layoutPosition, item)
            }
            // The identity check skips the bitmap if the view now shows another item.
            if (bitmap != null && imageLoadEnabled && binding.itemImage.tag === item) binding.itemImage.setImageBitmap(bitmap)
        }
    }

    override fun setOnItemClick(v: View, position: Int) {
        if (!clickEnabled) return
        super.setOnItemClick(v, position)
    }

    /**
     * The repository is created on first use by the RepositoryInitializer object.
     */
    private val repository by lazy(RepositoryInitializer)

    // 当前素材
    private var currentMaterialType = ""

    private var materialRequestId = 0

    fun loadMaterials(materialType: String) {
        // The counter increments before the early return. If request 1 is still pending when
        // request 2 starts, request 1's result fails the id check and is discarded.
        val requestId = ++materialRequestId
        // currentMaterialType changes only after a successful load, so repeated calls for a type
        // still loading each launch a fetch.
        if (currentMaterialType == materialType) return
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.Main) {
            val materialList = repository.fetchMaterials(materialType)
            if (isActive && materialList != null && requestId == materialRequestId) {
                setNewInstance(materialList)
                currentMaterialType = materialType
            }
        }
    }

    private suspend fun loadBitmap(position: Int, dataBean: DataBean): Bitmap? {
        return withContext(Dispatchers.Main) {
            // A stored applyBitmap is returned without downloading.
            if (dataBean.applyBitmap != null) {
                return@withContext dataBean.applyBitmap
            }

            // A duplicate request returns null; rows are rebound when the running download
            // finishes.
            if (dataBean.isDowning) { // 正在下载
                return@withContext null
            }
            dataBean.isDowning = true
            // Rebinding the row shows the progress bar.
            notifyItemChanged(position)
            val bitmap = repository.downloadBitmap(dataBean)
            dataBean.isDowning = false
            notifyItemChanged(position)
            if (!imageLoadEnabled) return@withContext null
            return@withContext bitmap
        }
    }

    suspend fun loadItemBitmap(position: Int): Bitmap? = loadBitmap(position, getItem(position))

    /**
     * Any positive isvip counts here, while convert shows the lock only when isvip is exactly 1.
     */
    fun isVipItem(position: Int): Boolean = getItem(position).isvip > 0

    private fun View.setViewVisible(boolean: Boolean) {
        visibility = if (boolean) View.VISIBLE else View.GONE
    }

    object RepositoryInitializer : () -> MaterialRepository {
        override fun invoke(): MaterialRepository = MaterialRepository()
    }
}
