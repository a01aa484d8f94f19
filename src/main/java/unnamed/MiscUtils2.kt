/*
 * Groups unrelated helpers. A factory picks a buffer type from a capacity and an overflow
 * strategy. A list diff splits index ranges with a two-ended middle-snake search and returns the
 * matching diagonals sorted by old-list position. A paging loader turns load parameters into LIMIT
 * and OFFSET around a caller's SQL and derives the neighbouring page keys. The remaining helpers
 * pack two ints and two flags into one Long, and advance a BitReader past encoded fields. Within
 * these groups, calculateDiff uses comparator, loadPage uses coerceOffset and computeOffset, and
 * skipBlock uses readVarInt.
 */
package unnamed

import java.util.Collections
import kotlin.math.max

/**
 * Maps a capacity and a strategy to a buffer; any capacity not matched below, including negatives
 * other than -1 and -2, is passed to the constructor unchanged.
 */
fun createChannel(
    capacity: Int = 0,
    onBufferOverflow: OverflowStrategy = OverflowStrategy.SUSPEND,
    onUndeliveredElement: ElementCallback? = null
): MessageBuffer = when (capacity) {
    -2 -> when (onBufferOverflow) {
        // With SUSPEND, -2 takes its size from ChannelDefaults.defaultCapacity; any other strategy
        // yields a one-slot ConflatedMessageBuffer using that strategy.
        OverflowStrategy.SUSPEND -> MessageBuffer(ChannelDefaults.defaultCapacity, onUndeliveredElement)
        else -> ConflatedMessageBuffer(1, onBufferOverflow, onUndeliveredElement)
    }

    -1 -> when (onBufferOverflow) {
        // -1 is the capacity the error below calls CONFLATED: it always gets one slot with
        // DROP_OLDEST, so an explicit non-SUSPEND strategy is rejected.
        OverflowStrategy.SUSPEND -> ConflatedMessageBuffer(1, OverflowStrategy.DROP_OLDEST, onUndeliveredElement)
        else -> throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
    }

    // Int.MAX_VALUE ignores onBufferOverflow.
    Int.MAX_VALUE -> MessageBuffer(Int.MAX_VALUE, onUndeliveredElement)
    // Zero slots hold nothing to drop, so a non-SUSPEND strategy promotes the buffer to a one-slot
    // ConflatedMessageBuffer.
    0 -> when (onBufferOverflow) {
        OverflowStrategy.SUSPEND -> MessageBuffer(0, onUndeliveredElement)
        else -> ConflatedMessageBuffer(1, onBufferOverflow, onUndeliveredElement)
    }

    else -> when (onBufferOverflow) {
        OverflowStrategy.SUSPEND -> MessageBuffer(capacity, onUndeliveredElement)
        else -> ConflatedMessageBuffer(capacity, onBufferOverflow, onUndeliveredElement)
    }
}


/**
 * Orders diagonals by x alone; Collections.sort is stable, so diagonals with equal x keep the
 * order they were found in.
 */
val comparator: Comparator<Diagonal> =
    compareBy { it.x }


/**
 * Works through a LIFO stack of ranges, starting with both whole lists. Each popped range is
 * searched from both corners for a snake. A found snake records its matching run and splits the
 * range into the parts before and after it, and both parts are pushed back. A range without a
 * snake goes to rangePool for reuse.
 */
fun ComposeSupport.calculateDiff(): DiffResult {
    val oldSize = oldListSize
    val newSize = newListSize

    val potentialMoves: MutableList<Diagonal> = mutableListOf()

    val rangeStack = mutableListOf<Range>()
    rangeStack.add(Range().apply {
        oldStart = 0
        oldEnd = oldSize
        newStart = 0
        newEnd = newSize
    })

    // Half the largest possible edit distance bounds d, and each array holds diagonals -max..max
    // shifted by maxi. Example: sizes 3 and 4 give max 4 and arrays of 9, with diagonal -4 at
    // index 0.
    val max = (oldSize + newSize + 1) / 2
    val forward = IntArray(2 * max + 1)

    val maxi = forward.size / 2
    val backward = IntArray(forward.size)
    val rangePool = mutableListOf<Range>()

    while (rangeStack.isNotEmpty()) {
        // Takes the most recently pushed range, so the part after a snake is handled before the
        // part before it.
        val range = rangeStack.removeAt(rangeStack.size - 1)
        var snake: Snake? = null
        // A range with an empty side has no common items, so no search runs and snake stays null.
        if (range.oldSize() >= 1 && range.newSize() >= 1) {
            val maxD = (range.newSize() + range.oldSize() + 1) / 2
            // Seeds diagonal 1 so that at d = 0 the step for k = 0 takes the else branch and
            // starts at oldStart or oldEnd.
            forward[1 + maxi] = range.oldStart
            backward[1 + maxi] = range.oldEnd
            search@ for (d in 0 until maxD) {
                // Forward pass from the start corner
                val checkInForward = Math.abs(range.oldSize() - range.newSize()) % 2 == 1
                val delta = range.oldSize() - range.newSize()
                var k = -d
                while (k <= d) {
                    val startX: Int
                    var x: Int
                    // Steps right (x + 1, skipping an old item) from diagonal k - 1 at the upper
                    // edge or when k - 1 reached further than k + 1; otherwise steps down from k +
                    // 1 and keeps x.
                    if (k != -d && (k == d || forward[k + 1 + maxi] <= forward[k - 1 + maxi])) {
                        startX = forward[k - 1 + maxi]
                        x = startX + 1
                    } else {
                        startX = forward[k + 1 + maxi]
                        x = startX
                    }
                    // Diagonal k satisfies (x - oldStart) - (y - newStart) = k, which fixes y once
                    // x is known.
                    var y = x - range.oldStart + range.newStart - k
                    // A downward step leaves x unchanged, so the point before it sat one row
                    // higher.
                    val startY = if (d != 0 && x == startX) y - 1 else y
                    // Follows equal items along the diagonal as far as they go.
                    while (x < range.oldEnd && y < range.newEnd && areItemsTheSame(x, y)) {
                        x++
                        y++
                    }
                    forward[k + maxi] = x
                    if (checkInForward) {
                        // Backward diagonals are counted from the end corner, so forward diagonal
                        // k lines up with backward diagonal delta - k; sizes 5 and 2 give delta 3,
                        // so k = 1 meets backward 2.
                        val backwardK = delta - k
                        // Only backward diagonals filled at the previous d are compared, and the
                        // paths overlap once the backward pass reached at or left of x.
                        if (backwardK >= -d + 1 && backwardK <= d - 1 && backward[backwardK + maxi] <= x) {
                            snake = Snake().apply {
                                fromX = startX
                                fromY = startY
                                toX = x
                                toY = y
                                reverse = false
                            }
                            break@search
                        }
                    }
                    k += 2
                }

                // Backward pass from the end corner
                val checkInBackward = (range.oldSize() - range.newSize()) % 2 == 0
                val backwardDelta = range.oldSize() - range.newSize()
                k = -d
                while (k <= d) {
                    val startX: Int
                    var x: Int
                    // Steps left (x - 1) from diagonal k - 1 at the upper edge or when k - 1
                    // reached nearer the start than k + 1; otherwise steps up from k + 1.
                    if (k != -d && (k == d || backward[k + 1 + maxi] >= backward[k - 1 + maxi])) {
                        startX = backward[k - 1 + maxi]
                        x = startX - 1
                    } else {
                        startX = backward[k + 1 + maxi]
                        x = startX
                    }
                    // Same diagonal rule counted from the end corner: (oldEnd - x) - (newEnd - y)
                    // = k.
                    var y = range.newEnd - (range.oldEnd - x - k)
                    val startY = if (d != 0 && x == startX) y + 1 else y
                    // Compares the items just before (x, y) while walking back toward the start.
                    while (x > range.oldStart && y > range.newStart && areItemsTheSame(x - 1, y - 1)) {
                        x--
                        y--
                    }
                    backward[k + maxi] = x
                    if (checkInBackward) {
                        val forwardK = backwardDelta - k
                        // Here the overlap holds when the forward pass reached at or beyond x on
                        // the matching diagonal.
                        if (forwardK >= -d && forwardK <= d && forward[forwardK + maxi] >= x) {
                            // The snake is stored from its low corner, so from and to are swapped
                            // relative to the direction of the walk.
                            snake = Snake().apply {
                                fromX = x
                                fromY = y
                                toX = startX
                                toY = startY
                                reverse = true
                            }
                            break@search
                        }
                    }
                    k += 2
                }
            }
        }
        if (snake != null) {
            // A snake of size zero still splits the range but adds no diagonal.
            if (snake.diagonalSize() > 0) {
                // Equal spans mean the whole snake is matches; otherwise one edit step is left
                // out, and in a reverse snake that step lies at its end, so the run keeps its
                // start point.
                potentialMoves.add(
                    if (snake.toY - snake.fromY != snake.toX - snake.fromX)
                        if (snake.reverse) { // this is a move, not an addition
                            Diagonal(snake.fromX, snake.fromY, snake.diagonalSize())
                        } else {
                            // In a forward snake the edit step comes first: a larger y span means
                            // an insertion, so the run starts one row lower, otherwise one column
                            // right.
                            if (snake.toY - snake.fromY > snake.toX - snake.fromX) {
                                Diagonal(snake.fromX, snake.fromY + 1, snake.diagonalSize())
                            } else {
                                Diagonal(snake.fromX + 1, snake.fromY, snake.diagonalSize())
                            }
                        }
                    else Diagonal(snake.fromX, snake.fromY, snake.toX - snake.fromX)
                )
            }

            // The part before the snake is pushed first, using a pooled Range when one exists.
            val left = if (rangePool.isEmpty()) Range() else rangePool.removeAt(rangePool.size - 1)
            left.oldStart = range.oldStart
            left.newStart = range.newStart
            left.oldEnd = snake.fromX
            left.newEnd = snake.fromY
            rangeStack.add(left)
            // re-use range
            range.oldEnd = range.oldEnd
            range.newEnd = range.newEnd
            // The popped range itself becomes the part after the snake.
            range.oldStart = snake.toX
            range.newStart = snake.toY
            rangeStack.add(range)
        } else {
            // Without a snake there is nothing to split, so the Range is kept for reuse.
            rangePool.add(range)
        }
    }

    // Ranges finish out of order, so the diagonals are sorted by old-list position before the
    // result is built.
    Collections.sort(potentialMoves, comparator)

    return DiffResult(this, potentialMoves, forward, backward)
}

/**
 * A prepend can only take the rows that exist before its key; other loads use loadSize. Example:
 * loadSize 20 with key 5 gives 5.
 */
fun coerceOffset(params: LoadParams, offset: Int): Int =
    if (params is PrependParams) {
        minOf(offset, params.loadSize)
    } else {
        params.loadSize
    }

/**
 * A prepend reads the rows just before the key, clamped at 0, and an append starts at the key. A
 * refresh near the end shifts back so a full page fits. Example: count 100, loadSize 20 and key 90
 * give 80; with count 10 the tail start is -10, so the offset becomes 0.
 */
fun computeOffset(params: LoadParams, offset: Int, count: Int): Int = when (params) {
    is PrependParams -> if (offset >= params.loadSize) offset - params.loadSize else 0

    is AppendParams -> offset

    is RefreshParams -> {
        val tailStartIndex = count - params.loadSize
        if (offset >= tailStartIndex) max(0, tailStartIndex) else offset
    }
}

suspend fun loadPage(
    params: LoadParams,
    query: QueryRequest,
    itemCount: Int,
    queryExecutor: suspend (QueryRequest, Int) -> List<Any?>
): PageResult {
    // A missing key is read as offset 0.
    val rawOffset = params.key() ?: 0

    val limit = coerceOffset(
        params = params,
        offset = rawOffset
    )

    val computedOffset = computeOffset(
        params = params,
        offset = rawOffset,
        count = itemCount
    )

    // Counts the rows available from that offset; itemCount 95, offset 80 and limit 20 give 15.
    // The SQL text carries limit, while the executor receives this count.
    val loadCount = if (computedOffset + limit > itemCount) {
        itemCount - computedOffset
    } else {
        limit
    }

    // Wraps the caller's query as a subquery so LIMIT and OFFSET apply to its whole result.
    val sql = StringBuilder()
        .append("SELECT * FROM (")
        .append(" ")
        .append(query.sql)
        .append(" )")
        .append(" ")
        .append("LIMIT")
        .append(" ")
        .append(limit)
        .append(" ")
        .append("OFFSET")
        .append(" ")
        .append(computedOffset)
        .toString()

    val associatedKey = query.binding

    val rList = queryExecutor(
        QueryRequest(sql, associatedKey),
        loadCount
    )


    val rSize = rList.size
    val nextPosition = rSize + computedOffset

    // A next key exists only when the page came back full and rows remain; offset 80 with 20 rows,
    // limit 20 and itemCount 120 gives 100.
    val nextKey = if (rList.isNotEmpty() && rSize >= limit && nextPosition < itemCount) {
        nextPosition
    } else {
        null
    }

    // A non-empty page that does not start at row 0 pages backwards from its own offset.
    val prevKey = if (computedOffset > 0 && rList.isNotEmpty()) computedOffset else null

    // The last value counts the rows after this page and never goes below 0.
    return PageResult(
        rList,
        prevKey,
        nextKey,
        computedOffset,
        maxOf(0, itemCount - nextPosition)
    )
}


/**
 * Bits 32..63 take high and bits 0..31 take low, and bit 63 and bit 31 are then replaced by
 * highFlag and lowFlag. Example: high 3, low 5 and no flags give 0x0000000300000005; setting
 * highFlag also sets bit 63.
 */
fun packInts(high: Int, low: Int, highFlag: Boolean, lowFlag: Boolean): Long {
    val highBits = high.toLong()
    val lowBits = low.toLong() and 0x7fffffffL
    return (if (lowFlag) lowBits or 0x80000000L else lowBits) or
            (if (highFlag) (highBits shl 32) or Long.MIN_VALUE else (highBits shl 32) and Long.MAX_VALUE)
}

/**
 * Reads the position that packInts fills with highFlag.
 */
fun Long.isBit63Set(): Boolean =
    (this and (1L shl 63)) != 0L

/**
 * Reads the position that packInts fills with lowFlag.
 */
fun Long.isBit31Set(): Boolean =
    (this and (1L shl 31)) != 0L

/**
 * Returns bits 32..62, which is high from packInts without its flag; packInts(3, 5, true, false)
 * gives back 3.
 */
fun Long.unpackSecondInt(): Int =
    ((toULong() shr 32) and 0x7FFFFFFFu).toInt()


/**
 * A 2-bit type picks the layout: 0 is a fixed 6 bits, 1 is count entries of 7 bits, 2 is count
 * variable entries, and any other type stops after the count. If readVarInt runs short it returns
 * -1, which makes count 0.
 */
fun skipBlock(bitReader: BitReader) {
    val compressionType = bitReader.readBits(2)
    var valueBits = 6

    if (compressionType == 0) {
        bitReader.skipBits(6)
        return
    }

    var prefixBits = 5
    val count = bitReader.readVarInt(5, 8, 16) + 1

    if (compressionType == 1) {
        bitReader.skipBits(count * 7)
        return
    }

    if (compressionType == 2) {
        val flag = bitReader.readBit()
        // The flag switches between scale 5 with 5 prefix bits and 6 value bits, and scale 1 with
        // 7 and 8.
        val scale = if (!flag) 5 else 1
        if (flag) {
            prefixBits = 7
        }
        if (flag) {
            valueBits = 8
        }

        var index = 0
        while (index < count) {
            val value: Int
            // A set lead bit marks an entry of 7 more bits whose value counts as 0.
            if (bitReader.readBit()) {
                bitReader.skipBits(7)
                value = 0
            } else {
                // Because of &&, the prefix bits are read only when the 2-bit field is 3, and the
                // extra bit follows only a non-zero prefix.
                if (bitReader.readBits(2) == 3 && bitReader.readBits(prefixBits) * scale != 0) {
                    bitReader.skipBit()
                }
                value = bitReader.readBits(valueBits) * scale
                // Values other than 0 and 180 carry one extra bit here.
                if (value != 0 && value != 180) {
                    bitReader.skipBit()
                }
                bitReader.skipBit()
            }

            // Such an entry may cover the next one as well
            if (value != 0 && value != 180 && bitReader.readBit()) {
                // The set bit makes this entry count for two, so index can finish one past count.
                index++
            }

            index++
        }
    }
}

/**
 * Skips 11 fixed bits, then reads both presence bits before the optional 5- and 6-bit fields they
 * announce.
 */
fun BitReader.skipHeader() {
    skipBits(3)
    skipBits(8)
    val hasFirstField = readBit()
    val hasSecondField = readBit()
    if (hasFirstField) skipBits(5)
    if (hasSecondField) skipBits(6)
}

/**
 * Reads n1 bits; all ones adds n2 more bits, and if those are all ones too, adds n3 more. Example
 * with 5, 8, 16: 11111 then 00000011 gives 31 + 3 = 34. Returns -1 as soon as too few bits remain
 * for the next read.
 */
fun BitReader.readVarInt(n1: Int, n2: Int, n3: Int): Int {
    // Each width must stay below the sign bit for 1 shl n to be positive.
    Checks.checkArgument(max(max(n1, n2), n3) <= 31)

    val m1 = (1 shl n1) - 1
    val m2 = (1 shl
            n2) - 1

    // Throws if the combined range overflows an Int
    Math.addExact(
        Math.addExact(m1, m2),
        1 shl n3
    )

    if (bitsLeft() >= n1) {
        var value = readBits(n1)

        if (value == m1) {
            if (bitsLeft() < n2) return -1

            val extension = readBits(n2)
            value += extension

            if (extension == m2) {
                return if (bitsLeft() < n3) -1 else {
                    // The largest result is m1 + m2 + 2^n3 - 1, the sum checked for overflow
                    // above.
                    readBits(n3) + value
                }
            }
        }

        return value
    }

    return -1
}
