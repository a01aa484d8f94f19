package com.ralbenex.database.bean

import unnamed.LanguageBean
import unnamed.LanguageProvider

data class MaskTypeBean(
    var className: String,
    var names: String,
    var classNameUrl: String,
    var updateTime: String,
    var isDomestic: Boolean = true
) : LanguageProvider {

    // Multilingual names, built lazily on first access
    override val languageBean: LanguageBean by lazy { LanguageBean.parse(names) }

    /**
     * Comes from names parsed once; changing names after first access does not update it.
     */
    override val localLanguage: String
        get() = languageBean.localLanguage
}
