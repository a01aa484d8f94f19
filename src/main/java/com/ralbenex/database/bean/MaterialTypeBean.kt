/*
 * Represents one row of muscle_class_table, keyed by className, and serves its localized labels by
 * parsing the names string into a LanguageBean that both the map accessor and localLanguage read.
 */
package com.ralbenex.database.bean

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import unnamed.LanguageBean
import unnamed.LanguageInitializer
import unnamed.LanguageProvider

@Entity(tableName = "muscle_class_table")
data class MaterialTypeBean(
    @PrimaryKey
    var className: String,
    var names: String,
    var classNameUrl: String,
    var updateTime: String,
    var isDomestic: Boolean = true
) : LanguageProvider {

    @Ignore
    private var _languageBean: LanguageBean? = null

    // Parsed from names on first access and cached
    val languageBean: LanguageBean
        get() {
            if (_languageBean == null) {
                _languageBean = LanguageInitializer.parse(names)
            }
            return _languageBean!!
        }

    override fun getLanguageBean_p6QMTuA(): Map<*, *> = languageBean.map

    val localLanguage: String
        get() = languageBean.localLanguage

}
