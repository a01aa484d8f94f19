/*
 * Describes one mask category whose names string is parsed into multilingual names for
 * LanguageProvider.
 */
package com.ralbenex.database.bean

import unnamed.LanguageBean
import unnamed.LanguageInitializer
import unnamed.LanguageProvider

data class MaskTypeBean(
    var className: String,
    var names: String,
    var classNameUrl: String,
    var updateTime: String,
    var isDomestic: Boolean = true
) : LanguageProvider {

    // Multilingual names, built lazily on first access
    val languageBean: LanguageBean by lazy { LanguageInitializer.parse(names) }

    /**
     * Parsing happens only once, on first access, so later changes to names are not picked up.
     */
    override fun getLanguageBean_p6QMTuA(): Map<*, *> = languageBean.map

    val localLanguage: String
        get() = languageBean.localLanguage
}
