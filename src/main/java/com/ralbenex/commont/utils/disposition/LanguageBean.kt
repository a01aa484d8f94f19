/*
 * Holds optional per-language texts and returns the one for the current DebugFlags language,
 * falling back to another filled-in one when it is missing.
 */
package com.ralbenex.commont.utils.disposition

import androidx.annotation.Keep
import language.DebugFlags

@Keep
data class LanguageBean(
    val en: String? = null,
    val zh: String? = null, // 中文
    val ar: String? = null,
    val it: String? = null,
    val ja: String? = null, // 日语
    val ru: String? = null
) {
    fun getSource(): String? {
        // The first true flag wins; with none true, English is picked.
        val languageStr: String? = if (DebugFlags.isChinese()) {
            zh
        } else if (DebugFlags.isEnglish()) {
            en
        } else if (DebugFlags.isItalian()) {
            it
        } else if (DebugFlags.isJapanese()) {
            ja
        } else if (DebugFlags.isRussian()) {
            ru
        } else if (DebugFlags.isArabic()) {
            ar
        } else {
            en
        }

        // Fallback order is en, zh, ru, ja, ar, it: with Italian current, it and en null and zh
        // set, zh is returned; null only when all six are null.
        return if (languageStr != null){
            languageStr
        }else{
            if (en != null){
                en
            }else if (zh != null){
                zh
            }else if (ru != null) {
                ru
            } else if (ja != null) {
                ja
            } else if (ar != null) {
                ar
            } else if (it != null) {
                it
            } else {
                null
            }
        }

    }
}
