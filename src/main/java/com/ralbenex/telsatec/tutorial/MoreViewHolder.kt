/*
 * Holds the clickable container of a "more" row so the adapter can attach a click handler to it.
 */
package com.ralbenex.telsatec.tutorial

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.telsatec.R

class MoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  val container: ConstraintLayout = itemView.findViewById(R.id.cl_more)!!
}
