/*
 * Renders one preview thumbnail per filter item by running that item's GPU filter over a shared
 * source bitmap off screen, inside coroutines launched in lifecycleScope. Each bind of a position
 * without a cached preview starts one job; finished previews are kept in bitmaps and running or
 * finished jobs in jobs, both keyed by layout position. Selection changes go out as payload
 * notifications, so only the selection views are restyled. updateBitmap supplies the source image,
 * cancels every job and empties both caches so that previews are redrawn from the new source.
 */
package com.ralbenex.photoeraser.filter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View
import androidx.core.util.valueIterator
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import com.ralbenex.commont.adapter.SelectAdapter
import com.ralbenex.photoeraser.R
import com.ralbenex.photoeraser.databinding.ItemGpuimageFilterBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import model.FilterItem
import utils.logException

/**
 * vipStart is compared with each item's layout position, and filterFactory builds the filter for
 * every item that is neither the none item nor a lookup item.
 */
class FilterAdapter(
    var vipStart: Int,
    var filterFactory: (FilterItem) -> GPUImageFilter,
    private val offScreenHelper: OffScreenGLSurfaceHelper,
    private val lifecycleScope: LifecycleCoroutineScope
) :
    SelectAdapter<FilterItem,
            BaseDataBindingHolder<ItemGpuimageFilterBinding>>(R.layout.item_gpuimage_filter) {
    /**
     * Stays null until updateBitmap is called and is passed as it is to getSafetyResultBitmap.
     */
    private var sourceBitmap: Bitmap? = null

    init {
        initSelectedPosition(0)
    }


    // Filtered previews and their pending render jobs, keyed by adapter position
    private val bitmaps = SparseArray<Bitmap>()
    private val jobs = SparseArray<Job>()
    /**
     * One white drawable, created on first use, is shared by every selected none item.
     */
    val placeholderDrawable: Drawable by lazy {
        ColorDrawable(Color.WHITE)
    }


    override fun onSelectChanged(
        position: Int,
        isSelected: Boolean
    ) {
        // A non-empty payload sends the rebind to the payload overload of convert, which only
        // restyles selection and leaves the preview image alone.
        notifyItemChanged(position, isSelected)

    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemGpuimageFilterBinding>,
        item: FilterItem
    ) {
        holder.dataBinding?.let { dataBinding ->
            dataBinding.filterName.text = item.displayName()
            updateSelection(holder, item)
            val oldBitmap = cachedBitmap(holder.layoutPosition)
            val isNone = item.isNone()
            if (!isNone) {
                // The check is strictly greater, so with vipStart 3 the tag shows from position 4
                // onward and not at position 3.
                dataBinding.vipTag.visibility = if (holder.layoutPosition > vipStart) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                if (oldBitmap != null) {
                    dataBinding.filterImage.setImageBitmap(oldBitmap)
                } else {
                    // Entries leave jobs only when a view is recycled or on updateBitmap, so a
                    // recorded job here stops a second render of the same position from being
                    // launched.
                    if (jobs.get(holder.layoutPosition) != null) {
                        return@let
                    }
                    val job = lifecycleScope.launch {
                        // Lookup filters need their lookup table image loaded first
                        val filter = if (!item.isLookup()) {
                            filterFactory(item)
                        } else {
                            // Suspends until Glide delivers the lookup table image, decoded at 200
                            // by 200.
                            val lookupBitmap = loadBitmap(item.lookupRes(), 200, 200)
                            val gpuImageLookupFilter = GPUImageLookupFilter()
                            gpuImageLookupFilter.setBitmap(lookupBitmap)
                            gpuImageLookupFilter
                        }
                        val bitmap = offScreenHelper.getSafetyResultBitmap(sourceBitmap, filter)
                        // A null result leaves the item without a preview and adds nothing to the
                        // cache.
                        if (bitmap != null) {
                            // The layout position is read again after the render has suspended, so
                            // the cache key is the holder's position at the moment the render
                            // finishes.
                            bitmaps.put(holder.layoutPosition, bitmap)
                            dataBinding.filterImage.setImageBitmap(bitmap)
                        }
                    }
                    jobs.put(holder.layoutPosition, job)
                }
            } else {
                dataBinding.vipTag.visibility = View.GONE
                // The none item shows the white placeholder only while it is selected and
                // otherwise shows an empty image.
                dataBinding.filterImage.setImageDrawable(
                    if (isItemSelected(holder)) placeholderDrawable else null
                )
            }
        }


    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemGpuimageFilterBinding>,
        item: FilterItem,
        payloads: List<Any>,
    ) {
        updateSelection(holder, item)

    }

    fun updateSelection(
        holder: BaseDataBindingHolder<ItemGpuimageFilterBinding>,
        item: FilterItem
    ) {
        holder.dataBinding?.apply {
            filterName.isSelected = isItemSelected(holder)
            root.isSelected = isItemSelected(holder)
            filterEmptyIcon.isSelected = false
            if (item.isNone()) {
                filterImage.isSelected = false
                filterEmptyIcon.isVisible = true
                if (isItemSelected(holder)) {
                    filterImage.setImageDrawable(placeholderDrawable)
                } else {
                    filterImage.setImageDrawable(null)
                }
                filterSelectedIcon.visibility = View.GONE
            } else {
                filterImage.isSelected = isItemSelected(holder)
                filterEmptyIcon.isVisible = false
                if (isItemSelected(holder)) {
                    // A selected adjustable item, or one with an adjust bar, shows
                    // filterSelectedIcon; any other selected item shows filterSelectedNoBarIcon
                    // instead.
                    if (item.isAdjustable() || item.hasAdjustBar()) {
                        filterSelectedIcon.visibility = View.VISIBLE
                        filterSelectedNoBarIcon.visibility = View.GONE
                    } else {
                        filterSelectedIcon.visibility = View.GONE
                        filterSelectedNoBarIcon.visibility = View.VISIBLE
                    }
                } else {
                    filterSelectedIcon.visibility = View.GONE
                    filterSelectedNoBarIcon.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Returns null until a render for that position has finished with a non-null bitmap.
     */
    fun cachedBitmap(position: Int): Bitmap? {
        return bitmaps.get(position)
    }

    /**
     * Suspends the caller until Glide calls onResourceReady. Width and height default to the
     * original size of the resource.
     */
    suspend fun loadBitmap(
        source: Int,
        width: Int = Target.SIZE_ORIGINAL,
        height: Int = Target.SIZE_ORIGINAL
    ): Bitmap = suspendCancellableCoroutine { continuation ->
        val target = object : SimpleTarget<Bitmap>(width, height) {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                continuation.resume(resource)
            }

        }
        Glide.with(context).asBitmap()
            .load(source)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
            .into(target)
        // If the waiting coroutine is cancelled, the Glide request for this target is cleared.
        continuation.invokeOnCancellation {
            Glide.with(context).clear(target)
        }
    }

    override fun onViewRecycled(
        holder: BaseDataBindingHolder<ItemGpuimageFilterBinding>
    ) {
        // Cancels the pending render and forgets its job, so that a later bind of this position
        // can launch a new one.
        val job = jobs[holder.layoutPosition]
        job?.cancel()
        jobs.remove(holder.layoutPosition)
    }

    fun updateBitmap(bitmap: Bitmap?) {
        try {
            // Running renders are cancelled before both caches are cleared, so that work on the
            // old source stops.
            jobs.valueIterator().forEach { it.cancel() }
            jobs.clear()
            bitmaps.clear()
            sourceBitmap = bitmap
            refreshSelection(0)
        } catch (e: Exception) {
            e.logException()
        }
    }


}
