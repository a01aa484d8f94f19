/*
 * Pages album entries into a RecyclerView, diffing them with AlbumsItemCallback, and binds each
 * row's thumbnail and name into an AlbumViewHolder. Taps go to one optional lambda that receives
 * this adapter, the tapped view and the position.
 */
package com.ralbenex.telsatec.album

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.album.manager.AlbumsManagerAdapter
import com.ralbenex.telsatec.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class AlbumPagingAdapter : PagingDataAdapter<AlbumsManagerAdapter.AlbumItem, AlbumViewHolder>(AlbumsManagerAdapter.AlbumsItemCallback()) {

    /**
     * Public route to getItem. It can return null when paging placeholders are in use, and reading
     * an item may start loading nearby pages.
     */
    public fun getItemAt(position: Int): AlbumsManagerAdapter.AlbumItem? {
        return getItem(position)
    }

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {

        val albumItem = getItem(position)
        // A null item still binds: Glide gets a null model and the title text is set to null.
        val requestOptions = RequestOptions.placeholderOf(com.zalnero.removal.R.drawable.placeholder)

        Glide.with(holder.thumbnail).load(albumItem?.thumbnailFile).apply(requestOptions).into(holder.thumbnail)
        holder.title.text = albumItem?.displayName

        // The lambda reads the holder's current position when tapped. Nothing happens while no listener is
        // set.
        holder.itemView.setOnClickListener {
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                itemClickListener?.invoke(this, it, currentPosition)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_ablum_cover, parent, false)

        return AlbumViewHolder(view)

    }

    /**
     * Read when a row is tapped, not when it is bound, so a new lambda also applies to rows
     * already on screen.
     */
    private var itemClickListener: ((adapter: AlbumPagingAdapter, view: View, position: Int) -> Unit)? = null

    fun setOnItemClickListener(listener: ((adapter: AlbumPagingAdapter, view: View, position: Int) -> Unit)?) {
        itemClickListener = listener
    }

}
