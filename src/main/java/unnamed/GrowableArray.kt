package unnamed

/**
 * A growable array with its backing store in view (CollectionManager copies its observers into one
 * before a dispatch and walks content up to size).
 */
class GrowableArray<T>(var size: Int, var content: Array<T?>) {
    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }

    /** Inserts the elements at index, growing the backing array when they don't fit. */
    fun addAll(index: Int, elements: Collection<T>) {
        val count = elements.size
        if (size + count > content.size) {
            content = content.copyOf(maxOf(size + count, content.size * 2))
        }
        System.arraycopy(content, index, content, index + count, size - index)
        elements.forEachIndexed { i, element -> content[index + i] = element }
        size += count
    }
}
