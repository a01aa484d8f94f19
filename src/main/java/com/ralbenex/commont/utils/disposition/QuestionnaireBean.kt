/*
 * Holds one questionnaire configuration whose texts each come as a per-language
 * QuestionnaireLanguageBean; the no-argument constructor gives a hidden, empty instance.
 */
package com.ralbenex.commont.utils.disposition

import unnamed.isLanguageEmpty

data class QuestionnaireBean(
    var id: String,
    var isShow: Boolean,
    var title: QuestionnaireLanguageBean?,
    var content: QuestionnaireLanguageBean?,

    var infoOneTitle: QuestionnaireLanguageBean?,
    var infoOneContent: QuestionnaireLanguageBean?,
    var infoTwoTitle: QuestionnaireLanguageBean?,
    var infoTwoContent: QuestionnaireLanguageBean?,


    var ok: QuestionnaireLanguageBean?,
    var url: QuestionnaireLanguageBean?
) {
    // 无参构造方法
    constructor() : this("", false, null, null, null, null, null, null, null, null)

    /**
     * Needs isShow plus non-empty content, ok and url; the title and info fields are not checked.
     */
    fun validate(): Boolean {
        return isShow && !isLanguageEmpty(content) && !isLanguageEmpty(ok) && !isLanguageEmpty(url)
    }
}
