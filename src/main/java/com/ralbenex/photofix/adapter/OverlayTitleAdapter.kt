/*
 * Shows the overlay category titles, each with its own selected state, with the first title
 * selected from the start. Each title's text is taken from the field that matches the device's
 * current language.
 */
package com.ralbenex.photofix.adapter

import com.ralbenex.commont.weight.RadioBaseQuickAdapter
import com.ralbenex.photofix.R
import com.ralbenex.photofix.bean.MaskTranslateBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import i4.TextBinder
import java.util.Locale

class OverlayTitleAdapter :
    RadioBaseQuickAdapter<MaskTranslateBean, BaseViewHolder>(R.layout.graft_item_title) {

    init {
        selectPosition(0)
    }

    override fun convert(holder: BaseViewHolder, item: MaskTranslateBean) {
        val tvId = R.id.item_tv_title
        TextBinder.setSelected(
            holder, tvId, isSelected(holder.layoutPosition)
        )
        // 获取当前语言的语言代码
        val lang = Locale.getDefault().language.lowercase(Locale.ROOT)
        // Only the bare language code is compared, so every Chinese variant maps to ch. Languages
        // not listed here, such as fr or de, fall back to the English text.
        when (lang) {
            "zh" -> {
                holder.setText(tvId, item.ch)
            }

            "en" -> {
                holder.setText(tvId, item.en)
            }

            "ja" -> {
                holder.setText(tvId, item.ja)
            }

            "it" -> {
                holder.setText(tvId, item.it)
            }

            "ru" -> {
                holder.setText(tvId, item.ru)
            }

            "ar" -> {
                holder.setText(tvId, item.ar)
            }

            else -> holder.setText(tvId, item.en)
        }
    }

}
