/*
 * Groups stateless helpers: scrolling a Spring scope to an item through repeated animations, tests
 * on visible positions, 2D geometry on Vector2 (bounds, distance, midpoint, interpolation,
 * point-in-polygon, smoothstep), and parsing an HTTP-style date into epoch milliseconds. The date
 * parser uses findTokenEnd to split its input into tokens. runAnimation relies on isInRange and
 * shares mutable holders with ScrollSyncAction. The abstract class itself only routes toString
 * through describe.
 */
package unnamed

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max

abstract class CurveBase {
    @JvmField
    val kind: Byte = 5

    /**
     * kind is a final field set to 5, so toString always returns the text of describe().
     */
    override fun toString(): String = when (kind.toInt()) {
        5 -> this.describe().toString()
        else -> super.toString()
    }

    abstract fun describe(): Any

    companion object {
        @JvmField
        val LOCAL_KEY = ModifierLocalKey(LocalKeyFactory(10.toByte()))

        @JvmStatic
        suspend fun runAnimation(
            scope: Spring,
            index: Int,
            scrollOffset: Int,
            teleportCount: Int,
            density: DensityConverter
        ) {
            // A negative index goes to ErrorHelper.illegalArgument before any animation work
            // starts.
            if (index < 0) {
                ErrorHelper.illegalArgument("Index should be non-negative")
            }
            try {
                // All three distances are given in dp and converted to pixels: a 2500 full step
                // while the item is far away, 1500 passed on to ScrollSyncAction, and a 50 minimum
                // step.
                val targetDistance = density.toPx(2500f)
                val boundDistance = density.toPx(1500f)
                val minDistance = density.toPx(50f)
                // isActive, loops and anim are mutable holders shared with ScrollSyncAction; the
                // loop reads isActive and anim again after every animateTo call.
                val isActive = BrcInner()
                isActive.value = true
                val anim = AdRef()
                anim.value = PhotoSettingsKt.createState(30, 0f, 0f)
                // An item that is already visible skips the loop: the thrown SpringStopException
                // carries its offset and the current state into the catch block below.
                if (isInRange(scope, index)) {
                    throw SpringStopException(scope.itemOffset(index), anim.value as AnimState)
                }

                // The sign of each step follows the direction: positive when the index lies past
                // the first visible item, negative otherwise.
                val isAbove = index > scope.firstVisibleIndex()
                val loops = BoxedInt()
                loops.value = 1
                while (isActive.value && scope.itemCount() > 0) {
                    val target = scope.itemOffset(index) + scrollOffset

                    // Far away: move by the full target distance; close by: by the remaining distance, at least minDistance
                    val velocity = if (abs(target) < targetDistance) {
                        // Worked numbers at density 1: a target of 20 gives max(20, 50) = 50, a
                        // target of -800 gives 800, and a target of 4000 falls to the else branch
                        // and moves 2500; isAbove then picks the sign.
                        val distance = max(abs(target.toFloat()), minDistance)
                        if (isAbove) distance else -distance
                    } else {
                        if (isAbove) targetDistance else -targetDistance
                    }

                    // Each pass restarts from a copy of the last state with its values reset;
                    // sequentialAnimation is set when that state still reports a nonzero velocity.
                    val state = PhotoSettingsKt.copy(anim.value as AnimState, 0f, 0f, 30)
                    anim.value = state
                    val previousValue = FloatHolder()
                    LaunchHelper.animateTo(
                        state,
                        velocity,
                        sequentialAnimation = ((anim.value as AnimState).velocity() as Number).toFloat() != 0f,
                        block = ScrollSyncAction(
                            scope,
                            index,
                            velocity,
                            previousValue,
                            isActive,
                            isAbove,
                            boundDistance,
                            loops,
                            teleportCount,
                            scrollOffset,
                            anim
                        )
                    )
                    // loops counts passes starting at 1 and is handed to ScrollSyncAction together
                    // with teleportCount.
                    loops.value++
                }
            } catch (ex: SpringStopException) {
                // The final leg animates by exactly the item's offset plus scrollOffset.
                val state = PhotoSettingsKt.copy(ex.state, 0f, 0f, 30)
                val velocity = (ex.offset + scrollOffset).toFloat()
                val previousValue = FloatHolder()

                LaunchHelper.animateTo(
                    state,
                    velocity,
                    sequentialAnimation = (state.velocity() as Number).toFloat() != 0f,
                    block = ActionCallback2(velocity, previousValue, scope, 4.toByte())
                )
            }
            // Runs after both the loop and the catch path, so either way the call ends with
            // snapToItem placing the item at index and scrollOffset.
            scope.snapToItem(index, scrollOffset)
        }

        @JvmStatic
        fun isBefore(reverse: Boolean, scope: Spring, index: Int, offset: Int): Boolean {
            // Compares the first visible (index, offset) pair with the given one, index first and
            // then offset; reverse flips the direction. Example: first visible index 3 at offset
            // 10, with index 3 and offset 40 and no reverse: the indices are equal and 10 < 40, so
            // the result is true.
            val condition = if (reverse) {
                scope.firstVisibleIndex() > index || (scope.firstVisibleIndex() == index && scope.firstVisibleOffset() > offset)
            } else {
                scope.firstVisibleIndex() < index || (scope.firstVisibleIndex() == index && scope.firstVisibleOffset() < offset)
            }
            return condition
        }

        @JvmStatic
        fun boundsOf(points: List<Vector2>): Bounds = Bounds(
            points.minOf { it.x },
            points.minOf { it.y },
            points.maxOf { it.x },
            points.maxOf { it.y })

        @JvmStatic
        fun clamp(d: Double, min: Double, max: Double): Double = Math.max(min, Math.min(max, d))

        @JvmStatic
        fun findTokenEnd(start: Int, limit: Int, input: String, target: Boolean): Int {
            for (i in start until limit) {
                val c = input[i]
                val condition = (c < ' ' && c != '\t' || c >= '\u007F' || c in '0'..'9' || c in 'a'..'z' || c in 'A'..'Z'
                    || c == ':') == !target
                if (condition) return i
            }
            return limit
        }

        @JvmStatic
        fun distance(from: Vector2, to: Vector2): Double = to.minus(from).length()

        @JvmStatic
        fun checkAttached(rw: ModifierLocalReader) {
            // The cast assumes every reader passed in is also a NodeOwner; onLocalFound runs only
            // for an attached node that can see a value under LOCAL_KEY.
            if ((rw as NodeOwner).node.isAttached && rw.findModifierLocalValue(LOCAL_KEY) != null) {
                ModifierLocalChecks.onLocalFound()
            }
        }

        // Ray casting: toggles on every polygon edge crossed by a horizontal ray from the target
        @JvmStatic
        fun isInsidePolygon(target: Vector2, polygon: ArrayList<Vector2>): Boolean {
            if (polygon.isEmpty()) return false

            // Starting pj at the last vertex closes the polygon, so the edge from the last vertex
            // back to the first is tested too.
            var pj = polygon.last()
            var inside = false
            for (pi in polygon) {
                // The strict comparisons count a vertex lying on the ray for only one of its two
                // edges, and they ensure pj.y differs from pi.y so the denominator is never zero.
                // Example: for the square (0,0),(2,0),(2,2),(0,2) and target (1,1), only the edges
                // at x=2 and x=0 cross y=1, and only x=2 lies to the right of 1, so a single
                // toggle makes the result inside.
                if (pi.y > target.y != pj.y > target.y) {
                    val xIntercept = (target.y - pi.y) * (pj.x - pi.x) / (pj.y - pi.y) + pi.x
                    if (target.x < xIntercept) {
                        inside = !inside
                    }
                }
                pj = pi
            }
            return inside
        }

        @JvmStatic
        fun isInRange(scope: Spring, index: Int): Boolean {
            val first = scope.firstVisibleIndex()
            // Both ends are inclusive: with visible indices 4..9, indices 4 and 9 are in range and
            // 10 is not.
            return index <= scope.lastVisibleIndex() && first <= index
        }

        @JvmStatic
        fun midpoint(a: Vector2, b: Vector2): Vector2 = Vector2((a.x + b.x) * 0.5, (a.y + b.y) * 0.5)

        @JvmStatic
        fun lerpPoint(start: Vector2, end: Vector2, fraction: Double): Vector2 = Vector2(
            CircleSolver.interpolate(end.x, start.x, fraction, start.x),
            CircleSolver.interpolate(end.y, start.y, fraction, start.y))

        @JvmStatic
        fun parseHttpDate(limit: Int, input: String): Long {
            // pos starts at the first token character. Each loop turn sets end to that token's
            // end, matches the token alone through region, and then skips the delimiters after it.
            var pos = findTokenEnd(0, limit, input, false)
            val matcher = DatePatterns.TIME.matcher(input)
            var year = -1
            var hour = -1
            var day = -1
            var month = -1
            var minute = -1
            var second = -1

            while (pos < limit) {
                val end = findTokenEnd(pos + 1, limit, input, true)
                matcher.region(pos, end)
                // Patterns are tried in a fixed order (time, day, month, year), and each field
                // keeps its first match, so a later token of the same shape is ignored.
                if (hour == -1 && matcher.usePattern(DatePatterns.TIME).matches()) {
                    hour = matcher.group(1).toInt()
                    minute = matcher.group(2).toInt()
                    second = matcher.group(3).toInt()
                } else if (day == -1 && matcher.usePattern(DatePatterns.DAY_OF_MONTH).matches()) {
                    day = matcher.group(1).toInt()
                } else if (month == -1 && matcher.usePattern(DatePatterns.MONTH).matches()) {
                    val monthName = matcher.group(1).lowercase(Locale.US)
                    // The month number is the position of the name in the MONTH pattern's own text
                    // divided by four, which depends on the names in that pattern sitting four
                    // characters apart.
                    month = DatePatterns.MONTH.pattern().indexOf(monthName) / 4
                } else if (year == -1 && matcher.usePattern(DatePatterns.YEAR).matches()) {
                    year = matcher.group(1).toInt()
                }
                pos = findTokenEnd(end + 1, limit, input, false)
            }

            // Two-digit years are widened: 95 becomes 1995 and 5 becomes 2005. A year that never
            // matched stays -1 and fails the first require.
            if (year in 70..99) year += 1900
            if (year in 0..69) year += 2000
            // Each require throws IllegalArgumentException when a field is missing or out of
            // range.
            require(year >= 1601)
            require(month != -1)
            require(day in 1..31)
            require(hour in 0..23)
            require(minute in 0..59)
            require(second in 0..59)

            val calendar = GregorianCalendar(ThreadNames.timeZone).apply {
                // Non-lenient mode makes timeInMillis reject impossible combinations, such as day
                // 31 in a 30-day month, instead of rolling them over. The calendar receives month
                // - 1 because Calendar months count from zero.
                isLenient = false
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, month - 1)
                set(Calendar.DAY_OF_MONTH, day)
                set(Calendar.HOUR_OF_DAY, hour)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, second)
                set(Calendar.MILLISECOND, 0)
            }
            return calendar.timeInMillis
        }

        @JvmStatic
        fun smoothstep(d: Double): Double {
            // Clamping first pins inputs outside 0..1 to the ends. The result is 3t²−2t³: for
            // example, 0.25 gives 2.5 × 0.0625 = 0.15625, and 0.5 gives 0.5.
            val t = clamp(d, 0.0, 1.0)
            return (3.0 - 2.0 * t) * (t * t)
        }
    }
}
