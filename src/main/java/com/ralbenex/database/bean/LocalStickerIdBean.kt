package com.ralbenex.database.bean

/**
 * 本地化保存 贴纸Id标签
 */
class LocalStickerIdBean(
    /**
     * 国内地区
     */
    var domestic: List<GetStickersIdBean>,

    /**
     * 国外地区
     */
    var foreign: List<GetStickersIdBean>
)
