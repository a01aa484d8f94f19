/*
 * Response envelope: status code, message, and StickersBean lists keyed by string.
 */
package com.ralbenex.database.net

import com.ralbenex.database.bean.StickersBean

class StickersNetResult(
    val code: String,
    val msg: String,
    val data: Map<String,List<StickersBean>>
)
