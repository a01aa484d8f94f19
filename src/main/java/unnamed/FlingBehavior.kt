/*
 * Turns pointer scroll events into queued deltas and then into a fling. validatePercentage scales
 * the summed pointer changes by per-axis factors and projects them on the scroll axis; when the
 * scrollable accepts that direction, it sends an f0a delta into lock. performFling feeds the first
 * delta plus everything queued in lock into the x and y oig instances held by e. It then launches
 * h0a through b and passes b.invoke a velocity read from those instances, or a fallback built from
 * the remaining distance. collectInto pulls further deltas one at a time while the fling runs.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration

class FlingBehavior(
    scrollingLogic: ymd,
    @JvmField val holder: fwc,
    captureSink: cx2,
    density: p54
) : dia(scrollingLogic, captureSink, density) {

    @JvmField
    var fallbackErrorHandler: koe? = null

    // Deltas queued by validatePercentage and drained by performFling.
    @JvmField
    val lock: qt1 = uyj.a(Int.MAX_VALUE, null, null, 6)

    fun estimateFlingOffset(context: wmd, velocityScale: Float): Float {
        val logic = a
        val offset = logic.i(logic.e(velocityScale))
        val contextLogic = context.a
        return logic.h(logic.f(contextLogic.d(contextLogic.k, offset, 1)))
    }

    suspend fun performFling(scrollingLogic: ymd, delta: f0a, scale: Float, maxSpeed: Float) {
        val tracker = e
        val pending = erc<Any?>()
        pending.a = delta
        val firstTime = delta.b
        val firstOffset = delta.a
        // The offset packs x in the high 32 bits and y in the low 32 bits.
        (tracker.b as oig).a(firstTime, Float.fromBits((firstOffset shr 32).toInt()))
        (tracker.c as oig).a(firstTime, Float.fromBits((firstOffset and 0xffffffffL).toInt()))
        // Deltas queued while the fling was starting are merged into the first one, so only their
        // combined offset reaches the remaining distance.
        val queued = collectNeonExternal(lock)
        if (queued != null) {
            val queuedTime = queued.b
            val queuedOffset = queued.a
            (tracker.b as oig).a(queuedTime, Float.fromBits((queuedOffset shr 32).toInt()))
            (tracker.c as oig).a(queuedTime, Float.fromBits((queuedOffset and 0xffffffffL).toInt()))
            pending.a = (pending.a as f0a).a(queued)
        }
        val remaining = brc()
        remaining.a = scrollingLogic.h(scrollingLogic.f((pending.a as f0a).a))
        // If okl.b returns true for the remaining amount, the method ends before h0a is launched
        // and no velocity is delivered.
        if (okl.b(remaining.a)) {
            return
        }
        val animationState = erc<Any?>()
        animationState.a = xsl.a(30, 0.0f, 0.0f)
        b(h0a(remaining, animationState, pending, scale, this, maxSpeed, scrollingLogic, null))

        var velocity = tb9.a((tracker.b as oig).c(Float.MAX_VALUE), (tracker.c as oig).c(Float.MAX_VALUE))
        if (velocity == 0L) {
            // No tracked velocity: derive one from the remaining distance, capped by maxSpeed.
            val speed = Math.min(Math.abs(remaining.a) / 100.0f, maxSpeed)
            val fallback = scrollingLogic.e(Math.signum(remaining.a)) * speed * 1000.0f
            velocity = if (fallback == 0.0f) {
                0L
            } else {
                if (scrollingLogic.d == o5b.Horizontal) tb9.a(fallback, 0.0f) else tb9.a(0.0f, fallback)
            }
        }
        b.invoke(mig(velocity))
    }

    fun validatePercentage(event: cyb): Boolean {
        val density = c
        val viewConfiguration = holder.b as ViewConfiguration
        val sdk = Build.VERSION.SDK_INT
        // Up to API 26 both factors fall back to density.n1(64f); the minus sign flips the event
        // direction before it is projected.
        val verticalFactor = -(if (sdk > 26) ep7.u(viewConfiguration) else density.n1(64.0f))
        val horizontalFactor = -(if (sdk > 26) ep7.s(viewConfiguration) else density.n1(64.0f))
        val changes = event.a
        var sum = pva(0L)
        val size = changes.size
        var accepted = false
        var index = 0
        var total: Long
        // total is read before the bound check, so after the loop it holds the sum of every
        // change; with no changes it stays 0L, whose halves read as 0.0f.
        while (true) {
            total = sum.a
            if (index >= size) {
                break
            }
            sum = pva(pva.h(total, (changes[index] as jyb).j))
            index++
        }
        val x = Float.fromBits((total shr 32).toInt()) * horizontalFactor
        val y = Float.fromBits((total and 0xffffffffL).toInt()) * verticalFactor
        // Masking y keeps a negative value's sign-extended bits from overwriting x in the high
        // half.
        val scaled = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        val logic = a
        val axisDelta = logic.j(logic.f(scaled))
        // A zero projection leaves accepted false, so the event is not queued and d is returned.
        if (axisDelta != 0.0f) {
            val scrollable = logic.a
            accepted = if (axisDelta > 0.0f) scrollable.e() else scrollable.d()
        }
        if (accepted) {
            val delta = f0a(scaled, (ro2.W(event.a) as jyb).b, false)
            // Returns false when lock.j answers with an me2, and true for any other answer.
            return lock.j(delta) !is me2
        }
        return d
    }

    companion object {

        @JvmStatic
        suspend fun collectInto(
            logic: FlingBehavior,
            latestDelta: erc<Any?>,
            remaining: brc,
            scrollingLogic: ymd,
            animationState: erc<Any?>,
            timeoutMillis: Long
        ): Boolean {
            // A negative timeoutMillis returns false at once without asking for another delta.
            if (timeoutMillis < 0L) {
                return false
            }
            val next = xnl.k(timeoutMillis, kl8(logic, null, 13.toByte())) as f0a?
            if (next == null) {
                return false
            }
            // The new delta replaces the latest one but keeps its c flag.
            val previousFlag = (latestDelta.a as f0a).c
            val offset = next.a
            val time = next.b
            latestDelta.a = f0a(offset, time, previousFlag)
            remaining.a = scrollingLogic.j(scrollingLogic.f(offset))
            animationState.a = xsl.a(30, 0.0f, 0.0f)
            val tracker = logic.e
            val nextTime = next.b
            val nextOffset = next.a
            (tracker.b as oig).a(nextTime, Float.fromBits((nextOffset shr 32).toInt()))
            (tracker.c as oig).a(nextTime, Float.fromBits((nextOffset and 0xffffffffL).toInt()))
            // Returns the negation of okl.b for the new remaining amount, the same test
            // performFling uses to stop early.
            return !okl.b(remaining.a)
        }

        // Combines every delta currently waiting in the channel into one, or null if none.
        @JvmStatic
        fun collectNeonExternal(channel: qt1): f0a? {
            val receiveNext = e0a(channel, 0.toByte())
            var sum: f0a? = null
            val iterator = ytd.c(cd4(receiveNext, null))
            while (iterator.hasNext()) {
                var delta = iterator.next() as f0a
                if (sum != null) {
                    delta = sum.a(delta)
                }
                sum = delta
            }
            return sum
        }
    }
}
