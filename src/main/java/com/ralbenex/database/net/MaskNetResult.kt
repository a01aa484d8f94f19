/*
 * Response envelope: status code, message, and MaskBean lists keyed by string.
 */
package com.ralbenex.database.net

import com.ralbenex.database.bean.MaskBean

class MaskNetResult(
    val code: String,
    val msg: String,
    val data: Map<String,List<MaskBean>>
)
