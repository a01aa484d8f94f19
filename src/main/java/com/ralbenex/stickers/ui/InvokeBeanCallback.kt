/*
 * This suspend wrapper calls the click callback directly with the bean.
 */
package com.ralbenex.stickers.ui

import com.ralbenex.database.bean.StickersBean

suspend fun invokeBeanCallback(
    onClick: (StickersBean) -> Unit,
    bean: StickersBean
) {
    onClick(bean)
}
