/*
 * A list adapter that shows each speed value as "<value>x" and marks the selected row through
 * SelectAdapter's selection state.
 */
package com.telsatec.video.widget.edit.controller.time

import android.annotation.SuppressLint
import android.widget.TextView
import com.ralbenex.commont.adapter.SelectAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telsatec.video.R

class TimeAdapter(data: MutableList<String>? = null) :
    SelectAdapter<String, BaseViewHolder>(
        R.layout.item_time, data
    ) {
    companion object {
        fun create(): TimeAdapter {
            val data = mutableListOf("0.25", "0.5", "1.0", "2.0", "4.0")
            return TimeAdapter(data)
        }
    }

    init {
        // With the list from create, index 2 is "1.0", so that row starts selected.
        setDefaultIndex(2)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: String) {
        val tvSpeed = holder.getView<TextView>(R.id.tv_speed)
        tvSpeed.text = item + "x"
        tvSpeed.isSelected = isSelected(holder)
    }
}
