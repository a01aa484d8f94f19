/*
 * Root search resource: a version string plus the hot, function and material lists.
 */
package com.telsatec.search.document

data class RetouchSearchResource(
    val version: String,
    val hot: List<HotItem>,
    val functions: List<FunctionItem>,
    val materials: List<MaterialItem>,
)
