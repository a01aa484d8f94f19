/*
 * Room entity for a font, keyed for caching by its id, whose cache state flow is created on first
 * read rather than together with the object.
 */
package com.ralbenex.database.bean

import androidx.room.Entity
import androidx.room.Ignore
import unnamed.CacheOwner
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 字体
 */

@Entity
data class FontBean(

    /**
     * ID
     */
    var id:Int ,

    /**
     * 名称
     */
    var name:String,

    /**
     * 类型
     */
    var type:String,

    var coverUrl:String,

    var fontUrl:String,

    /**
     * 浏览量
     */
    var viewNum:Int,

    /**
     * 点赞数
     */
    var likeNum:Int,

    /**
     * 地区
     */
    var region: String = "domestic",

    /**
     * 字体语言
     */
    var fontLanguage: String = "zh",

    ):CacheOwner {

    /**
     * Stays null until cacheState is first read, and because it is outside the constructor, equals
     * and copy ignore it.
     */
    private var _cacheState: MutableStateFlow<Int>? = null

    // Created on first access
    override val cacheState: MutableStateFlow<Int>
        get() {
            var state = _cacheState
            if (state == null) {
                state = MutableStateFlow(0)
                _cacheState = state
            }
            return state
        }

    /**
     * The cache key is the numeric id, unlike BackgroundBean, which uses big.
     */
    override val key: Any
        get() = id

    /**
     * 占位
     */
    @Ignore
    var placeholderVisible: Boolean =  true

}
