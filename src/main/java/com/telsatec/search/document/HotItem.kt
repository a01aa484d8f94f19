/*
 * Holds five strings per hot entry, the same shape as FunctionDataItem.
 */
package com.telsatec.search.document

data class HotItem(
    val name: String,
    val image: String,
    val title: String,
    val keyword: String,
    val sign: String
)
