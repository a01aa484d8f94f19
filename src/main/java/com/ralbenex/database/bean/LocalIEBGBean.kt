package com.ralbenex.database.bean

/**
 * 描述抠像背景表
 */
class LocalIEBGBean(
    var domestic: List<GetBackgroundIdBean>, var foreign: List<GetBackgroundIdBean>
)
