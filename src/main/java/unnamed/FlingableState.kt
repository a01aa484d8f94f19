/*
 * Keeps a float value between 0 and the constructor argument, starting at that upper end, and
 * serves nested scroll and fling callbacks. Offset callbacks take a float out of a Long and pass
 * it through mapFloat to flingCore, and setting enabled to false shuts that path off. The suspend
 * operations go through mutate into flingCore.emit, and emit settles a fling at the nearer bound.
 */
package unnamed

/**
 * 惯性滚动状态
 */
public class FlingableState(f: Float) : FloatSource, LongRangeOps, FloatSuspendAction {

    val bounds = FloatRange3(start = 0f, end = f)
    val value: FloatProperty2 = androidx.compose.runtime.c.a(f)
    val mutatorMutex = rca()
    var enabled = true
    val decay = SnapshotStateFactory.derivedOf(DispatchTask(this, 2))
    val flingCore = InteractionState(ValueOperation(this, 1))

    /**
     * Only a positive amount, read as a float from the low 32 bits of available, is mapped and
     * packed by PackedOffsets.copy. Zero or a negative amount returns 0L.
     */
    override fun adjustOffset(i: Int, l: Long, available: Long): Long {
        val isPositive = Float.fromBits(available.toInt()) > 0f
        if (isPositive) {
            return PackedOffsets.copy(0f, mapFloat(Float.fromBits(available.toInt())), 1, available)
        }
        return 0L
    }


    /**
     * Works like adjustOffset, but for negative amounts only; zero or a positive amount returns
     * 0L.
     */
    override fun scaleValue(i: Int, l: Long): Long {
        val isNegative = Float.fromBits(l.toInt()) < 0f
        if (isNegative) {
            return PackedOffsets.copy(0f, mapFloat(Float.fromBits(l.toInt())), 1, l)
        }
        return 0L
    }

    /**
     * For a negative amount, a mode-1 HitResult runs under mutate and fills holder, and the
     * holder's value is packed as the result. Otherwise 0L is wrapped.
     */
    override suspend fun createPending(available: Long): LongResult {
        val isNegative = LongResult.floatOf(available) < 0f
        val leftoverIfNegative = if(isNegative){
            val holder = FloatHolder()
            mutate(InputPolicy.Default, HitResult(holder, this, available, null, 1))
            LongResult.copy(0f, holder.value, 1, available)
        }else{
            0L
        }
        return LongResult(leftoverIfNegative)
    }

    override suspend fun createRange(l: Long, available: Long): LongResult {
        val holder = FloatHolder()
        mutate(InputPolicy.Default, HitResult(holder, this, available, null, 0))
        return LongResult(LongResult.copy(0f, holder.value, 1, available))
    }

    override suspend fun mutate(policy: InputPolicy, block: BinaryInvoker) {
        flingCore.emit(policy, block)
    }

    /**
     * Returns 0 when the value already sits on a bound. Otherwise it animates to the bound on the
     * value's side of the midpoint and then returns velocity unchanged. With bounds 0..100, a
     * value of 60 goes to 100, and a value of 50 goes to 0 because the comparison is strict.
     */
    override suspend fun emit(clamper: FloatClamper, velocity:Float):Float {
        val maxBound = bounds.end
        val minBound = bounds.start
        val currentValue = value.getFloatValue()
        if (currentValue == minBound || currentValue == maxBound) return 0f
        val target = if (currentValue > (minBound + maxBound) / 2f) {
            maxBound
        } else {
            minBound
        }
        this.animateTo(clamper, target, Factory3.createSpec(0f, 0f, null, 7))
        return velocity
    }

    override fun isActive() = flingCore.isActive()

    override fun canDecrease() = value.getFloatValue() > bounds.start

    override fun canIncrease() = value.getFloatValue() < bounds.end

    /**
     * When enabled is false, every amount maps to 0, so the offset callbacks pack 0.
     */
    override fun mapFloat(f: Float): Float {
        return if(enabled){ flingCore.mapFloat(f)} else 0f
    }

    suspend fun animateToEnd(spec: fme): Boolean {
        var hasChanged = false
        if (value.getFloatValue() == bounds.end) return false
        mutate(InputPolicy.Default, SuspendWorker2(this, spec, null, 7))
        hasChanged = true
        return hasChanged
    }

    suspend fun animateTo(
        clamper: FloatClamper,
        f: Float,
        l: Mapper
    ) {
        val current = FloatHolder()
        current.value = value.getFloatValue()
        LaunchHelper.animate(current.value, f, l, FloatValueUpdater(current, clamper, 0), 4)
    }

    /**
     * mutate runs before the comparison, so it still runs when the value already equals
     * bounds.start and false is returned.
     */
    suspend fun snapToMin(): Boolean {
        val target = bounds.start
        var hasChanged = false
        mutate(InputPolicy.Default, InitTask(2, null, 21))
        value.let {
            if(it.getFloatValue() == target) return false
            it.setFloatValue(target)
            hasChanged = true
        }
        return hasChanged
    }
}
