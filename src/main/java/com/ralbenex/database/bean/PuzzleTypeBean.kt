/*
 * Holds one puzzle type and turns its names string into a LanguageBean the first time the bean is
 * needed. It serves that bean's map and local language through LanguageProvider.
 */
package com.ralbenex.database.bean

import unnamed.LanguageBean
import unnamed.LanguageInitializer
import unnamed.LanguageProvider

data class PuzzleTypeBean(
  var className: String,
  var names: String,
  var classNameUrl: String,
  var updateTime: String,
  var isDomestic: Boolean = true
) : LanguageProvider {
  private var _languageBean: LanguageBean? = null

  // Parsed from names on first access and cached
  val languageBean: LanguageBean
    get() {
      if (_languageBean == null) {
        // The cache is never cleared, so a names value assigned after the first access does not
        // change languageBean.
        _languageBean = LanguageInitializer.parse(names)
      }
      return _languageBean!!
    }

  override fun getLanguageBean_p6QMTuA(): Map<*, *> = languageBean.map

  fun getLocalLanguage(): String? {
    return languageBean.localLanguage
  }
}
