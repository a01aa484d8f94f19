/*
 * Groups FunctionDataItem entries under a numeric fid and a title.
 */
package com.telsatec.search.document

data class FunctionItem(val fid: Int, val title: String, val data: List<FunctionDataItem>)
