/*
 * Holds the two counts nested under an image item's insights.
 */
package com.ralbenex.database.search.bing

data class InsightsMetadata(
    val pagesIncludingCount: Int,
    val availableSizesCount: Int,
)
