/*
 * Response envelope: status code, message, and PuzzleTextureBean lists keyed by string.
 */
package com.ralbenex.database.net

import com.ralbenex.database.bean.PuzzleTextureBean

class PuzzleTextureNetResult(
    val code: String,
    val msg: String,
    val data: Map<String,List<PuzzleTextureBean>>
)
