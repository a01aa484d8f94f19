/*
 * Data-class response envelope: status code, message, and HairBean lists keyed by string.
 */
package com.ralbenex.database.net

import com.ralbenex.database.bean.HairBean

data class HairNetResult(
    val code: String,
    val msg: String,
    val data: Map<String, List<HairBean>>
)
