/*
 * Immutable holder for an original query and four alteration strings, compared by value.
 */
package com.ralbenex.database.search.bing

data class QueryContext(
        val originalQuery: String,
        val alterationDisplayQuery: String,
        val alterationOverrideQuery: String,
        val alterationMethod: String,
        val alterationType: String
)
