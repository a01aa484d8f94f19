package com.ralbenex.tutorial.ui

/**
 * The lambda receives both the index and the element at that index.
 */
class IndexedItemMapper(
    private val lambda: (Int, Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(
        p1: Int,
    ): Any {
        // p1 must be a valid index into items, otherwise List.get throws
        // IndexOutOfBoundsException.
        return lambda(p1, items[p1])
    }
}
