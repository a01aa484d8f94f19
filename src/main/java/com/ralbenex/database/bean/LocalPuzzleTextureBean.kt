/*
 * Pairs domestic and foreign puzzle texture details in one holder.
 */
package com.ralbenex.database.bean

class LocalPuzzleTextureBean(
    /**
     * 国内地区
     */
    var domestic: LocalPuzzleTextureBeanDetail,

    /**
     * 国外地区
     */
    var foreign: LocalPuzzleTextureBeanDetail
)
