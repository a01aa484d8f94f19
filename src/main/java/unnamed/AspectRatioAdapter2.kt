package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.commont.widget.SuperTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.removal.R

class AspectRatioAdapter2 : SelectableAdapter {


    /**
     * A Boolean payload only refreshes the selected state, because the partial bind rebinds the
     * label and icon only for an Int payload.
     */
    override fun onSelectionChanged(position: Int, choose: Boolean) {
        notifyItemChanged(position, choose)
    }

    protected constructor() : super(0, null)

    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     * @param payloads A non-null list of merged payloads that can be used to do efficient partial
     * bind.
     */
    override fun convert(helper: BaseViewHolder, item: Any?, payloads: List<Any>) {
        val ar = item as AspectRatioItem
        val szt = helper.getView<SuperTextView>(R.id.aspect_ratio_item)
        if (szt.isSelected != isChecked(helper)) {
            szt.isSelected = isChecked(helper)
        }
        // Payloads are scanned from newest to oldest for the first Int.
        var isPayload: Int? = null
        payloads.listIterator(payloads.size).apply {
            while(hasPrevious()){
                val ph = previous()
                if(ph is Int){
                    isPayload = ph
                    return@apply
                }
            }
        }
        // If there is no Int payload, only the selection is updated.
        isPayload ?: return
        szt.text = ar.label(context)
        szt.setTopDrawable(ar.icon(szt.context))
    }

    /**
     * Override this method and use the helper to adapt the view to the given item.
     *
     * @param helper A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    override fun convert(helper: BaseViewHolder, item: Any?) {
        val ar = item as AspectRatioItem
         val szt = helper.getView<SuperTextView>(R.id.aspect_ratio_item)
        szt.text = ar.label(context)
        szt.setTopDrawable(ar.icon(szt.context))
        szt.isSelected = isChecked(helper)
    }


    override fun selectItem(position: Int, itemView: View) {
       super.selectItem(position, itemView)
        // Smooth-scrolls to the selected item. Any failure here is ignored, and the selection made
        // by super still stands.
        try {
            val recyclerView = this.recyclerView
            val layoutManager = recyclerView.getLayoutManager()
            var  linearLayoutManager = if (layoutManager is LinearLayoutManager) layoutManager else null
            linearLayoutManager?.apply {
                val smoothScroller: RecyclerView.SmoothScroller =  TimedSmoothScroller(recyclerView.context, 0, 50f, null, ScrollCallback(19.toByte()))
                    smoothScroller.targetPosition = position
                    startSmoothScroll(smoothScroller)
            }
        } catch (e: Throwable) {
        }
    }
    override fun setOnItemClick(v: View, position: Int) {
        // Type -1 items are always reselected and bypass the super click handling.
        if((getItem(position) as AspectRatioItem).type==-1){
            selectItem(position, v)
            return
        }
        // Clicking the current item again on a toggleable item rebinds its label and icon through
        // an Int payload and reselects it. On other items the click is ignored.
        if(position==selectedPosition){
          if((getItem(position) as AspectRatioItem).canToggle()){
              notifyItemChanged(position,position)
              selectItem(position, v)
          }else{
              return
          }
        }
        super.setOnItemClick(v, position)
    }
}
