package com.ralbenex.database.bean

/**
 * Equality compares all six fields, path and both times included.
 */
data class PhotoBean constructor(
    var uid: Int,                  // 唯一标识
    val name: String,                 // 照片名称
    var albumId:  Int,            // 相册表关联的id
    var modificationTime: Long,       // 属于图片修改的时间戳
    val shootingTime: Long,          // 属于拍摄时间字段 时间戳
    var path: String,                 // 图片存储的路径
)
