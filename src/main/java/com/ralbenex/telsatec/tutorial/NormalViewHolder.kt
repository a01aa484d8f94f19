/*
 * Caches the container, name and image views of a normal tutorial row so binding does not search
 * the layout again.
 */
package com.ralbenex.telsatec.tutorial

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.telsatec.R

class NormalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  /**
   * Each `!!` lookup throws if the inflated layout lacks that id.
   */
  val container: ConstraintLayout = itemView.findViewById(R.id.cl_normal)!!
  val name: TextView = itemView.findViewById(R.id.name)!!
  val image: ImageView = itemView.findViewById(R.id.image)!!
}
