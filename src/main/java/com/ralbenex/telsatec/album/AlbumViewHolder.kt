/*
 * Holds one album row's thumbnail and title views, looked up once per inflated view; a missing id
 * throws at creation.
 */
package com.ralbenex.telsatec.album

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.telsatec.R

class AlbumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val thumbnail: ImageView = itemView.findViewById(R.id.iv_album_item)!!
    val title: TextView = itemView.findViewById(R.id.tv_album_item)!!
}
