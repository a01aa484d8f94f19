/*
 * Models one image search response: its type tag, links, query context, estimated match count,
 * offsets and the list of image items.
 */
package com.ralbenex.database.search.bing

data class BingImageResponseBody(
    val _type: String,
    val instrumentation: Instrumentation,
    val readLink: String,
    val webSearchUrl: String,
    val queryContext: QueryContext,
    val totalEstimatedMatches: Int,
    val nextOffset: Int,
    val currentOffset: Int,
    val value: List<ImageItem>,
)
