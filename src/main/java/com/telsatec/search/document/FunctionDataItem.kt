/*
 * Five string fields for one entry in a FunctionItem's data list.
 */
package com.telsatec.search.document

data class FunctionDataItem(
    val name: String,
    val image: String,
    val title: String,
    val keyword: String,
    val sign: String,
)
