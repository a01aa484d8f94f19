package com.ralbenex.database.bean

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import unnamed.LanguageProvider
import unnamed.getLocalLanguage
import unnamed.toLanguageMap

@Entity(tableName = "muscle_class_table")
data class MaterialTypeBean(
    @PrimaryKey
    var className: String,
    var names: String,
    var classNameUrl: String,
    var updateTime: String,
    var isDomestic: Boolean = true
) : LanguageProvider {

    /**
     * Ignored by Room, so the parsed map is never stored as a column and is rebuilt from names in
     * each new instance.
     */
    @Ignore
    private var _languageBean: Map<String, String>? = null

    // Parsed from names on first access and cached
    override val languageBean: Map<String, String>
        get() {
            if (_languageBean == null) {
                _languageBean = names.toLanguageMap()
            }
            return _languageBean!!
        }

    override val localLanguage: String
        get() = languageBean.getLocalLanguage()

}
