package unnamed

/** The language code of the strings the app shows (R.string.local_language_code), kept current on a configuration change. */
object LocaleConfig {
    var languageCode: String = ""
}
