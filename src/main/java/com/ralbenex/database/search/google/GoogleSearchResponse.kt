/*
 * Describes the body of a Google search response as plain Kotlin data classes, with no parsing or
 * logic. The top-level class holds request metadata, timing, an optional spelling correction and
 * the result list. The nested classes only group parts of that body. Because the data classes
 * compare by value, two responses with equal fields are equal.
 */
package com.ralbenex.database.search.google

/**
 * The spelling and items properties default to null, so a response with no results has null items
 * rather than an empty list. Callers must null-check items before iterating.
 */
data class GoogleSearchResponse(
    val kind: String,
    val url: Url,
    val queries: Queries?,
    val searchInformation: SearchInformation,
    val spelling: Spelling? = null,
    val items: List<GoogleSearchItem>? = null
) {
    /**
     * Both properties are non-null strings, so a response must always carry a url object.
     */
    data class Url(
        val type: String,
        val template: String
    )

    /**
     * The queries object itself is nullable. Inside it, previousPage and request are non-null
     * lists but nextPage is nullable, so a missing next page shows up as null.
     */
    data class Queries(
        val previousPage: List<Request>,
        val request: List<Request>,
        val nextPage: List<Request>?
    )
    /**
     * Every property is nullable, so any of them can be absent. The count, startIndex and
     * startPage values are Int, but totalResults stays a String.
     */
    data class Request(
        val title: String?,
        val totalResults: String?,
        val searchTerms: String?,
        val count: Int?,
        val startIndex: Int?,
        val startPage: Int?,
        val language: String?,
        val inputEncoding: String?,
        val outputEncoding: String?,
        val safe: String?,
        val cx: String?,
        val sort: String?,
        val filter: String?,
        val gl: String?,
        val cr: String?,
        val googleHost: String?,
        val disableCnTwTranslation: String?,
        val hq: String?,
        val hl: String?,
        val siteSearch: String?,
        val siteSearchFilter: String?,
        val exactTerms: String?,
        val excludeTerms: String?,
        val linkSite: String?,
        val orTerms: String?,
        val relatedSite: String?,
        val dateRestrict: String?,
        val lowRange: String?,
        val highRange: String?,
        val fileType: String?,
        val rights: String?,
        val searchType: String?,
        val imgSize: String?,
        val imgType: String?,
        val imgColorType: String?,
        val imgDominantColor: String?
    )

    /**
     * The totals are strings rather than numbers, so a caller must convert them before any
     * arithmetic. Only searchTime is numeric.
     */
    data class SearchInformation(
        val searchTime: Double,
        val formattedSearchTime: String,
        val totalResults: String,
        val formattedTotalResults: String,
    )

    // 拼写纠正
    data class Spelling(
        val correctedQuery: String,
        val htmlCorrectedQuery: String
    )

    //搜索结果
    data class GoogleSearchItem(
        val kind: String,
        val title: String,
        val htmlTitle: String,
        val link: String,
        val displayLink: String,
        val snippet: String,
        val htmlSnippet: String,
        val cacheId: String? = null,
        val formattedUrl: String,
        val htmlFormattedUrl: String,
        val mime: String? = null,
        val fileFormat: String? = null,
        val image: Image? = null,
        val labels: List<Label>? = null
    )  {
        // image
        data class Image(
            val contextLink: String,
            val height: Int,
            val width: Int,
            val byteSize: Int,
            val thumbnailLink: String,
            val thumbnailHeight: Int,
            val thumbnailWidth: Int
        )
    }

    // labels
    data class Label(
        val name: String,
        val displayName: String,
        val label_with_op: String
    )
}
