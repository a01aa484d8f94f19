/*
 * Holds one search entry as a data class; id, keyword and isFunction have no defaults and must
 * always be passed.
 */
package com.telsatec.search.document

data class SearchDocument(

    val namespace: String = NAME_SEARCH,

    val id: String,

    val score: Int = 0,

    val keyword: String,

    val isFunction: Boolean,

    val materialType: Int = 0,

    val materialClassification: String = ""
) {

    companion object {

        const val NAME_SEARCH = "search"

    }

    /**
     * Leaves namespace, score and keyword out of the text.
     */
    fun toSortString() : String =
        "id:${id} , isFunction : $isFunction , materialType : $materialType , materialClassification: $materialClassification"

}
