/*
 * Describes one image result: its links, size, format, dimensions, thumbnail and insight metadata.
 */
package com.ralbenex.database.search.bing

/**
 * All properties are non-nullable, so every field needs a value whenever an instance is built.
 */
data class ImageItem(
    val webSearchUrl: String,
    val name: String,
    val thumbnailUrl: String,
    val datePublished: String,
    val isFamilyFriendly: Boolean,
    val contentUrl: String,
    val hostPageUrl: String,
    val contentSize: String,
    val encodingFormat: String,
    val hostPageDisplayUrl: String,
    val width: Int,
    val height: Int,
    val hostPageDiscoveredDate: String,
    val isTransparent: Boolean,
    val thumbnail: Thumbnail,
    val imageInsightsToken: String,
    val insightsMetadata: InsightsMetadata,
    val imageId: String,
    val accentColor: String,
)
