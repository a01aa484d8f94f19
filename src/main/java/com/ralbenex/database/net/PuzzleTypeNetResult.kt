/*
 * Response envelope: status code, message, and a flat PuzzleTypeBean list.
 */
package com.ralbenex.database.net

import com.ralbenex.database.bean.PuzzleTypeBean

class PuzzleTypeNetResult(
    val code: String,
    val msg: String,
    val data: List<PuzzleTypeBean>
)
