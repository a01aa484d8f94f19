/*
 * Gives Java callers static collection helpers that always return fresh ArrayLists. Number helpers
 * widen every value to Double, and the joins copy the first collection and then append to it. The
 * joinToString family reads a bit mask to pick defaults. The many aliases all funnel into plus or
 * into the eight-argument joinToString, so a change to either of those reaches every alias.
 */
package unnamed

/**
 * kotlin-stdlib's collection functions, under the names the Java code calls them with. Each hands
 * on to the stdlib function of the same meaning.
 */
object ListUtils {
    // Numbers

    @JvmStatic fun average(values: Iterable<Number>): Double = values.map { it.toDouble() }.average()
    /**
     * Unlike average, which gives NaN for no values, this throws NoSuchElementException when
     * values is empty.
     */
    @JvmStatic fun max(values: Iterable<Number>): Double = values.maxOf { it.toDouble() }
    /**
     * An empty input gives 0.0.
     */
    @JvmStatic fun sum(values: Iterable<Number>): Double = values.sumOf { it.toDouble() }

    // New lists

    @JvmStatic fun <T> copyOf(items: Iterable<T>): ArrayList<T> = ArrayList(items.toList())
    @JvmStatic fun <T> toArrayList(items: Collection<T>): ArrayList<T> = ArrayList(items)
    /**
     * Returns the same object, not a copy.
     */
    @JvmStatic fun <T> asIterable(items: Iterable<T>): Iterable<T> = items
    /**
     * Null entries are dropped and the rest keep their order.
     */
    @JvmStatic fun <T> filterNotNull(items: Iterable<T?>): ArrayList<T> = items.filterNotNullTo(ArrayList())

    // Joining: an element, or all elements of a collection, after the given ones

    @JvmStatic fun <T> plus(items: Iterable<T>, element: T): ArrayList<T> = ArrayList(items.toList()).apply { add(element) }
    /**
     * Neither input is changed: the result is a new list holding items first, then elements in
     * their iteration order.
     */
    @JvmStatic fun <T> plus(items: Iterable<T>, elements: Iterable<T>): ArrayList<T> = ArrayList(items.toList()).apply { addAll(elements) }
    /**
     * plusElement, combine and the one-element forms of r0 and plusLists all add through plus, so
     * they behave identically.
     */
    @JvmStatic fun <T> plusElement(items: Iterable<T>, element: T): ArrayList<T> = plus(items, element)
    @JvmStatic fun <T> combine(items: Iterable<T>, element: T): ArrayList<T> = plus(items, element)
    @JvmStatic fun <T> r0(items: Iterable<T>, element: T): ArrayList<T> = plus(items, element)
    @JvmStatic fun <T> r0(items: Iterable<T>, elements: Iterable<T>): ArrayList<T> = plus(items, elements)
    @JvmStatic fun <T> plusLists(items: Iterable<T>, element: T): ArrayList<T> = plus(items, element)
    @JvmStatic fun <T> plusLists(items: Iterable<T>, elements: Iterable<T>): ArrayList<T> = plus(items, elements)
    @JvmStatic fun <T> mergeLists(items: Iterable<T>, elements: Iterable<T>): ArrayList<T> = plus(items, elements)
    @JvmStatic fun <T> concatLists(items: Iterable<T>, elements: Iterable<T>): ArrayList<T> = plus(items, elements)
    @JvmStatic fun <T> concat(items: Iterable<T>, elements: Iterable<T>): ArrayList<T> = plus(items, elements)
    /**
     * Removes only the first entry equal to element, so later duplicates stay.
     */
    @JvmStatic fun <T> minus(items: Iterable<T>, element: T): ArrayList<T> = ArrayList(items.minus(element))
    /**
     * Every entry equal to any of elements is removed, including every duplicate in items.
     */
    @JvmStatic fun <T> minus(items: Iterable<T>, elements: Iterable<T>): ArrayList<T> = ArrayList(items.minus(elements.toSet()))

    // Text: mask bit n set means argument n (separator, prefix, postfix, limit, truncated,
    // transform) takes joinToString's default, as in the callers' compiled default calls.

    @JvmStatic
    fun joinToString(
        items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        limit: Int, truncated: CharSequence?, transform: ((Any?) -> CharSequence)?, mask: Int,
    ): String = items.joinToString(
        if (mask and 1 != 0) ", " else separator ?: ", ",
        if (mask and 2 != 0) "" else prefix ?: "",
        if (mask and 4 != 0) "" else postfix ?: "",
        if (mask and 8 != 0) -1 else limit,
        if (mask and 16 != 0) "..." else truncated ?: "...",
        if (mask and 32 != 0) null else transform,
    )

    /**
     * Without a truncated argument, bit 16 is forced on, so a cut-off list always ends in "...".
     * For example, items 1, 2, 3 with limit 2, mask 0 and null separator, prefix and postfix give
     * "1, 2, ...".
     */
    @JvmStatic
    fun joinToString(
        items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        limit: Int, transform: ((Any?) -> CharSequence)?, mask: Int,
    ): String = joinToString(items, separator, prefix, postfix, limit, null, transform, mask or 16)

    /**
     * This, both f0 overloads' seven-argument twin and join only forward to the seven-argument
     * joinToString.
     */
    @JvmStatic
    fun `joinToString$default`(
        items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        limit: Int, transform: ((Any?) -> CharSequence)?, mask: Int,
    ): String = joinToString(items, separator, prefix, postfix, limit, transform, mask)

    @JvmStatic
    fun f0(
        items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        limit: Int, transform: ((Any?) -> CharSequence)?, mask: Int,
    ): String = joinToString(items, separator, prefix, postfix, limit, transform, mask)

    /**
     * This is the only alias that passes truncated through instead of forcing bit 16.
     */
    @JvmStatic
    fun f0(
        items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        limit: Int, truncated: CharSequence?, transform: ((Any?) -> CharSequence)?, mask: Int,
    ): String = joinToString(items, separator, prefix, postfix, limit, truncated, transform, mask)

    @JvmStatic
    fun join(
        items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        limit: Int, transform: ((Any?) -> CharSequence)?, mask: Int,
    ): String = joinToString(items, separator, prefix, postfix, limit, transform, mask)
}
