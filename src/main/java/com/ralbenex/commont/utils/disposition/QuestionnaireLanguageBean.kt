/*
 * Holds one text in up to six languages and picks the one for the current language.
 */
package com.ralbenex.commont.utils.disposition

import unnamed.isArabic
import unnamed.isChinese
import unnamed.isEnglish
import unnamed.isItalian
import unnamed.isJapanese
import unnamed.isRussian

/**
 * 多语言支持的数据类
 * 所有字段为可空类型，默认值为 null
 */
data class QuestionnaireLanguageBean(
    val en: String? = null,
    val zh: String? = null,
    val ar: String? = null,
    val it: String? = null,
    val ja: String? = null,
    val ru: String? = null
) {
    /**
     * Chinese is tested first; a null pick falls back through en, zh, ru, ja, ar, it, so Russian
     * with only zh set returns zh, and all-null returns null.
     */
    fun getSource(): String? {
        val selected = when {
            isChinese() -> zh
            isEnglish.value -> en
            isItalian.value -> it
            isJapanese.value -> ja
            isRussian.value -> ru
            isArabic.value -> ar
            else -> en
        }
        return selected ?: en ?: zh ?: ru ?: ja ?: ar ?: it
    }
}
