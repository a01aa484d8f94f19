package unnamed

import java.util.Locale

/**
 * A name in several languages, keyed by language code (LanguageProvider's languageBean, a map).
 * localLanguage is the device language's entry, else the English one.
 */
@JvmInline
value class LanguageBean(val map: Map<String, String>) {
    val localLanguage: String
        get() = map[Locale.getDefault().language] ?: map["en"] ?: ""
}
