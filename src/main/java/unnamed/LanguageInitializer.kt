package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Parses a bean's names, a JSON object of language code to text. */
object LanguageInitializer {
    fun parse(names: String): LanguageBean =
        LanguageBean(Gson().fromJson<Map<String, String>>(names, object : TypeToken<Map<String, String>>() {}.type) ?: emptyMap())
}
