package com.ralbenex.database.bean

/**
 * 更新背景表
 */
data class GetBackgroundIdBean(
    var className: String,
    var names: String,
    var classNameUrl: String,
    var updateTime: String,
    // 是否国内数据 => 国内为true
    var isDomestic: Boolean = true
)
