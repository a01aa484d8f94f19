/*
 * Groups MaterialDataItem entries under an mid, name, title and sign.
 */
package com.telsatec.search.document

data class MaterialItem(
    val mid: Int,
    val name: String,
    val title: String,
    val sign: String,
    val data: List<MaterialDataItem>
)
