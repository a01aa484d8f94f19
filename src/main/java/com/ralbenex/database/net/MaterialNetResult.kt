/*
 * Response envelope: status code, message, and a flat MaterialTypeBean list.
 */
package com.ralbenex.database.net

import com.ralbenex.database.bean.MaterialTypeBean

class MaterialNetResult(
    val code: String,
    val msg: String,
    val data: List<MaterialTypeBean>
)
