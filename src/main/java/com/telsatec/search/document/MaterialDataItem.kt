/*
 * Holds a name, key and keyword for one MaterialItem entry.
 */
package com.telsatec.search.document

data class MaterialDataItem(
    val name: String,
    val key: String,
    val keyword: String
)
