/*
 * Response envelope: status code, message, and MuscleBean lists keyed by string.
 */
package com.ralbenex.database.net

import com.ralbenex.database.bean.MuscleBean

class MuscleNetResult(
    val code: String,
    val msg: String,
    val data: Map<String,List<MuscleBean>>
)
