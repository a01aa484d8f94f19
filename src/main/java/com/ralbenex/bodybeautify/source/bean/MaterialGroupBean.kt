/*
 * Material groups keyed by string, with localized titles looked up by key.
 */
package com.ralbenex.bodybeautify.source.bean

import unnamed.AppLanguage

data class MaterialGroupBean @JvmOverloads constructor(
    var create: String? = null,
    var material: Map<String, MaterialBean>? = null,
    var titles: List<TitleBean>? = null,
    var modify: String? = null,
) {
    fun getTitleName(key: String?): String? {
        if (key == null) {
            return null
        }
        // Returns null when titles is null or no title has this key.
        val bean = titles?.find { it.key == key } ?: return null
        // Languages are checked in this order, and any unlisted language falls back to English.
        return when {
            AppLanguage.isChinese() -> bean.ch
            AppLanguage.isEnglish -> bean.en
            AppLanguage.isRussian -> bean.ru
            AppLanguage.isArabic -> bean.ar
            AppLanguage.isItalian -> bean.it
            AppLanguage.isJapanese -> bean.ja
            else -> bean.en
        }
    }

    /**
     * Always returns the Chinese title, whatever the app language.
     */
    fun getTitleNameCh(key: String?): String? {
        if (key == null) {
            return null
        }
        return titles?.find { it.key == key }?.ch
    }

}
