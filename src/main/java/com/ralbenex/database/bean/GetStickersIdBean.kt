/*
 * Sticker category record that serves as a LanguageProvider; the map getter and getLocalLanguage
 * both read one shared languageBean, so parsing happens only once.
 */
package com.ralbenex.database.bean

import unnamed.LanguageBean
import unnamed.LanguageInitializer
import unnamed.LanguageProvider

data class GetStickersIdBean(
    var className: String,
    var names: String,
    var classNameUrl: String,
    var updateTime: String,
    // 是否国内数据 => 国内为true
    var isDomestic: Boolean = true
): LanguageProvider {
    // 多语言名称，首次访问时由 names 解析
    val languageBean: LanguageBean by lazy { LanguageInitializer.parse(names) }

    /**
     * The first call here or to getLocalLanguage triggers parsing of names.
     */
    override fun getLanguageBean_p6QMTuA(): Map<*, *> = languageBean.map

    fun getLocalLanguage(): String {
        return languageBean.localLanguage
    }
}
