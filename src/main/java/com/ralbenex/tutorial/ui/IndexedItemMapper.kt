package com.ralbenex.tutorial.ui

/**
 * The lambda receives both the index and the element at that index.
 */
class IndexedItemMapper(
    private val lambda: (Int, Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(
        index: Int,
    ): Any {
        // index must be a valid index into items, otherwise List.get throws
        // IndexOutOfBoundsException.
        return lambda(index, items[index])
    }
}
