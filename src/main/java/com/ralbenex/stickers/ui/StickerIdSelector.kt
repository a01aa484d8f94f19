/*
 * This key function gives each grid item its sticker's id as the key.
 */
package com.ralbenex.stickers.ui

import com.ralbenex.database.bean.StickersBean

object StickerIdSelector : Function1<StickersBean, Any> {
    override fun invoke(bean: StickersBean): Any {
        return bean.id
    }
}
