/*
 * Binds DataBean items into rows showing a Glide-loaded preview image, a VIP tag and a caption,
 * and watches each item's cache-state flow to drive the download indicators. The adapter lazily
 * builds one coroutine scope on first bind and shares it across all rows. That scope comes from
 * the host lifecycle's job when an owner is found, and is a main scope otherwise. Each
 * MuscleViewHolder launches its own collection job in it. Jobs are cancelled on rebind or recycle,
 * and the shared scope is cancelled and cleared on detach, so the next bind rebuilds it.
 */
package com.ralbenex.bodybeautify.controller.muscle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.body.databinding.ItemMuscleBinding
import com.ralbenex.bodybeautify.source.bean.DataBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalnero.removal.R
import java.util.Objects
import unnamed.BaseCoroutineScope
import unnamed.CacheStateFlow
import unnamed.CoroutineScopeWrapper
import unnamed.JobKey
import unnamed.LogUtils
import unnamed.NonPropagatingHandler
import unnamed.SecondaryValue
import unnamed.cancelJobWithMessage
import unnamed.cancelScopeWithMessage
import unnamed.combineContext
import unnamed.createDeferredCoroutineDefault
import unnamed.createMainScope
import unnamed.createScope
import unnamed.findLifecycleOwner
import unnamed.lifecycleCoroutineScope
import kotlinx.coroutines.Dispatchers

class MuscleAdapter protected constructor() : BaseQuickAdapter<Any?, BaseViewHolder>(0) {

    /**
     * Shared by every row's observe job; null before the first bind and again after detach.
     */
    private var coroutineScope: CoroutineScopeWrapper? = null

    override fun convert(holder: BaseViewHolder, item: Any?) {
        // Both casts assume holders come only from onCreateDefViewHolder and items are DataBean;
        // anything else throws ClassCastException.
        holder as MuscleViewHolder
        item as DataBean

        val view = holder.dataBinding

        view?.run {
            val textView = this.textView
            val imageIV = this.imageView
            val tvVipTag = this.vipTag

            // Any positive isvip shows the tag; zero or below uses GONE so the tag takes no space.
            tvVipTag.visibility = if (item.isvip > 0) View.VISIBLE else View.GONE

            Glide.with(imageIV)
                .load(item.getPreview_image())
                .placeholder(R.drawable.placeholder)
                .into(imageIV)

            textView.isSelected = true
            textView.setText("null" + holder.getLayoutPosition())
        }

        // Scope bound to the host lifecycle; a main scope is used when none can be found
        val coroutine = coroutineScope ?: run {
            // Any exception while finding the owner or its scope falls back to a main scope, so
            // binding still gets a scope.
            val coroutine = try {
                val owner = findLifecycleOwner(recyclerView)
                val lifecycleScope =
                    if (owner != null)
                        lifecycleCoroutineScope(owner.lifecycle)
                    else null

                LogUtils.log(lifecycleScope)

                if (lifecycleScope != null) {
                    // The job read from the lifecycle scope's context goes to
                    // NonPropagatingHandler and is combined with Dispatchers.Main to build the
                    // shared scope.
                    val s = lifecycleScope.coroutineContext.get(JobKey.key) as SecondaryValue?
                    createScope(combineContext(NonPropagatingHandler(s), Dispatchers.Main))
                } else {
                    createMainScope()
                }
            } catch (_: Exception) {
                createMainScope()
            }

            // Cached so later binds reuse this scope instead of searching for the owner again.
            this.coroutineScope = coroutine
            coroutine
        }

        holder.observeDownloadState(coroutine, item)
    }


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflate =
            ItemMuscleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Inflates through the binding with attachToParent false, because RecyclerView attaches
        // the row itself.
        return MuscleViewHolder(Objects.requireNonNull(inflate.getRoot()))
    }

    class MuscleViewHolder(itemView: View) : BaseDataBindingHolder<ItemMuscleBinding>(itemView) {

        /**
         * Handle of this holder's current collection job; replaced on each bind.
         */
        private var observeJob: SecondaryValue? = null

        fun observeDownloadState(coroutineScope: BaseCoroutineScope, item: DataBean) {

            // Runs before the early returns, so a rebound row never keeps collecting its previous
            // item's flow.
            cancelObserve()

            val binding = dataBinding ?: return

            // A value of 1 means finished: both indicators are hidden and no collector starts; any
            // other value starts collection.
            val finish = (item.cacheState as CacheStateFlow).value == 1

            if (finish) {
                binding.ivDownload.visibility = View.GONE
                binding.loading.visibility = View.GONE
                return
            }

            // The collector gets the binding, the holder and the coroutine receiver so it can
            // update the indicators on each emission.
            observeJob = createDeferredCoroutineDefault(coroutineScope, Dispatchers.Main) {
                item.cacheState.collect(MuscleStateCollector(binding, this@MuscleViewHolder, this))
            }
        }

        fun cancelObserve() {
            // With no job this does nothing; clearing the handle lets the next bind start fresh.
            observeJob?.cancelJobWithMessage("onViewRecycled")
            observeJob = null
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)

        // Stops every row's collection at once; nulling the scope makes the next convert rebuild
        // it for the new host.
        coroutineScope?.cancelScopeWithMessage("onDetachedFromRecyclerView")
        coroutineScope = null
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        holder as MuscleViewHolder
        super.onViewRecycled(holder)
        holder.dataBinding?.run {
            val img = this.imageView
            // Clears any pending Glide load so the recycled row does not show a late image from
            // its old item.
            Glide.with(img).clear(img)
        }

        holder.cancelObserve()
    }
}
