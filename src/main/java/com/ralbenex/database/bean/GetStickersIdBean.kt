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
    override val languageBean: LanguageBean by lazy { LanguageInitializer.parse(names) }

    /**
     * Parsed once from names on first access, so later changes to names are not reflected.
     */
    override fun getLocalLanguage(): String {
        return languageBean.localLanguage
    }
}
