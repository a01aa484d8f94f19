/*
 * Response envelope: status code, message, and a flat MaskTypeBean list.
 */
package com.ralbenex.database.net

import com.ralbenex.database.bean.MaskTypeBean

class MaskTypeNetResult(
    val code: String,
    val msg: String,
    val data: List<MaskTypeBean>
)
