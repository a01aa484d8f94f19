/*
 * Wraps a single type tag string nested in the search response.
 */
package com.ralbenex.database.search.bing

data class Instrumentation(
    val _type: String,
)
