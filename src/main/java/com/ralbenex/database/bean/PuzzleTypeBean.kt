package com.ralbenex.database.bean

import unnamed.LanguageProvider
import unnamed.LanguageUtils
import unnamed.ThemeWrapper

data class PuzzleTypeBean(
  var className: String,
  var names: String,
  var classNameUrl: String,
  var updateTime: String,
  var isDomestic: Boolean = true
) : LanguageProvider {
  /**
   * Filled once from names on first read; later changes to names do not refresh it.
   */
  private var _languageBean: Map<String, String>? = null

  // Parsed from names on first access and cached
  override val languageBean: Map<String, String>
    get() {
      if (_languageBean == null) {
        _languageBean = ThemeWrapper.languageMap(names)
      }
      return _languageBean!!
    }

  /**
   * Chooses from the cached map, so it never re-parses names.
   */
  override fun getLocalLanguage(): String? {
    return LanguageUtils.localLanguage(languageBean)
  }
}
