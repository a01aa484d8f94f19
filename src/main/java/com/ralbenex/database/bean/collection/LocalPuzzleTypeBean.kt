package com.ralbenex.database.bean.collection

import com.ralbenex.database.bean.PuzzleTypeBean

/**
 * @Description: 收藏拼图
 */
class LocalPuzzleTypeBean(
    var domestic: List<PuzzleTypeBean>,
    var foreign: List<PuzzleTypeBean>
){

}
