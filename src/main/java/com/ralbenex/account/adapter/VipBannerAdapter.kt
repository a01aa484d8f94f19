/*
 * Feeds a fixed set of VIP banner pages to a RecyclerView. The constructor reads titles, contents
 * and images from app resources into an internal list once. Binding copies one entry's image,
 * title and content into a holder, whose three views are looked up once when it is created.
 */
package com.ralbenex.account.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.codeutils.AppContextHolder
import com.ralbenex.usercenter.R

class VipBannerAdapter : RecyclerView.Adapter<VipBannerAdapter.VipBannerHolder>() {
    // 创建存储列表
    private val beans = mutableListOf<VipBannerBean>()

    /**
     * Titles decide how many beans are made, and contents and images are read at the same indices,
     * so each of those arrays needs at least as many entries.
     */
    init {
        // 获取标题数组
        val titles =
            AppContextHolder.getApp().resources.getStringArray(R.array.vip_banner_titles)
        // 获取内容数组
        val contents =
            AppContextHolder.getApp().resources.getStringArray(R.array.vip_banner_contents)
        // 获取图片数组
        val typedArray = AppContextHolder.getApp().resources.obtainTypedArray(R.array.vip_banner_imgs)
        // 循环创建 VipBannerBean 对象并添加到 beans 列表中
        for (i in titles.indices) {
            // 获取图片资源 ID
            val imgRes = typedArray.getResourceId(i, 0)
            // 获取标题
            val title = titles[i]
            // 获取内容
            val content = contents[i]
            beans.add(VipBannerBean(imgRes, title, content))
        }
        typedArray.recycle()
    }

    /**
     * The count stays fixed after init, since nothing else adds to beans.
     */
    override fun getItemCount(): Int {
        return beans.size
    }

    override fun onBindViewHolder(holder: VipBannerHolder, position: Int) {
        holder.imageView.setImageResource(beans[position].imgRes)
        holder.titleView.text = beans[position].title
        holder.contentView.text = beans[position].content
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipBannerHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_vip_banner, parent, false)
        return VipBannerHolder(view)
    }

    data class VipBannerBean(val imgRes: Int, val title: String, val content: String)

    class VipBannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.iv_vip_banner)
        val titleView: AppCompatTextView = itemView.findViewById(R.id.tv_vip_banner_title)
        val contentView: AppCompatTextView = itemView.findViewById(R.id.tv_vip_banner_content)
    }
}
