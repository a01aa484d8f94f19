/*
 * Immutable width and height pair with value-based equality and copy.
 */
package com.ralbenex.database.search.bing

data class Thumbnail(
        val width: Int,
        val height: Int
)
