/*
 * Value holder pairing a shape string with rect and padding values kept as string lists.
 */
package com.ralbenex.puzzle.shape

data class PuzzleShapeBean(
    var shape: String,
    var rect: List<String>,
    var padding: List<String>
)
