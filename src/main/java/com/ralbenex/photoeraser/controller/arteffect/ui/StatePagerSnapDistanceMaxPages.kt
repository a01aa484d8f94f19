package com.ralbenex.photoeraser.controller.arteffect.ui

import androidx.compose.foundation.pager.PagerSnapDistance

/**
 * Limits snapping to at most [pagesLimit] pages away from the start page in either direction.
 * [key] takes part in equality so that a new key yields a new snap distance.
 */
class StatePagerSnapDistanceMaxPages(
    private val pagesLimit: Int, private val key: Any
) : PagerSnapDistance {
    override fun calculateTargetPage(
        startPage: Int, suggestedTargetPage: Int, velocity: Float, pageSize: Int, pageSpacing: Int
    ): Int {
        // Example: with startPage 5 and pagesLimit 1, a suggested page of 8 gives 6 and a
        // suggested page of 2 gives 4.
        return suggestedTargetPage.coerceIn(startPage - pagesLimit, startPage + pagesLimit)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as StatePagerSnapDistanceMaxPages

        if (pagesLimit != other.pagesLimit) return false
        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pagesLimit
        // Uses the same fields as equals, so equal instances hash alike.
        result = 31 * result + key.hashCode()
        return result
    }
}
