package com.ralbenex.database.bean.collection

/**
 * @Description: 收藏
 */
data class CollectionBean(
    var collectionType: Int = -1,
    var collectionKey: Int,
    var isDomestic: Boolean=true,//默认是国内数据
    var collectionTime: Long = System.currentTimeMillis(),
    var collectionParameter: Map<String, String> = emptyMap()
)
