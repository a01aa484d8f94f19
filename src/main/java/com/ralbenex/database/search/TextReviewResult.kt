/*
 * Holds an integer code and a message string as one immutable value.
 */
package com.ralbenex.database.search

data class TextReviewResult(
    val code: Int,
    val msg: String
)
