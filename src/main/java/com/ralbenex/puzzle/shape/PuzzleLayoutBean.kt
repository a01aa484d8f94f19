/*
 * Mutable holder for a named layout: a shape string, several boolean flags, and its list of shape
 * entries.
 */
package com.ralbenex.puzzle.shape

class PuzzleLayoutBean(
    var name: String,
    var puzzleShape: String,
    var head: Boolean,
    var vip: Boolean,
    var showRatio: Boolean,
    var showPadding: Boolean,
    var showRadius: Boolean,
    var content: List<PuzzleShapeBean>
)
