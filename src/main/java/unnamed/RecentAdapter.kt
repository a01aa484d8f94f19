/*
 * Binds each list item, which must be a RecentBean, to its row: the video icon is visible only for
 * video items, and Glide loads the bean's uri into the thumbnail view with default request
 * options.
 */
package unnamed

import android.widget.ImageView
import com.ralbenex.telsatec.database.bean.RecentBean
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.removal.R

/** Adapter that shows recent items with a thumbnail and a video badge. */
class RecentAdapter protected constructor() :
	BaseQuickAdapter<Any, BaseViewHolder>(0)  {
	
	override fun convert(holder0: BaseViewHolder, item: Any) {
		val recentBean = item as RecentBean
		
		holder0.setVisible(R.id.ic_video, recentBean.isVideo)
		
		val v = holder0.getView<ImageView>(R.id.recentImg)
		
		Glide.with(context)
			.load(recentBean.uri)
			.apply(RequestOptions())
			.into(v)
	}
}
