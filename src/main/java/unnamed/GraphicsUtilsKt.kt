/*
 * Helpers that turn raw pointer events into drag callbacks or pan/zoom/rotate callbacks, clamp a
 * zoomed view's offset inside its overflow, remember produce-state style holders in a Compose
 * composer, and do Long arithmetic for rounded division, GCD and saturated multiplication. The
 * gesture functions suspend on the pointer scope and call their callbacks as each event arrives.
 * The remember functions take the current composer and read and write its remembered slots in a
 * fixed order, first the state holder and then the effect. The arithmetic helpers depend only on
 * their arguments and share no state.
 */
package unnamed

import java.math.RoundingMode
import com.telsatec.video.widget.edit.controller.filter.FilterUtils

/**
 * Appends one EffectElement built from spec to the end of the chain, so it comes after every
 * element already in modifier.
 */
fun withEffect(modifier: Modifier2, spec: EffectSpec): Modifier2 {
    val element = EffectElement(spec)
    return modifier.then(element)
}

/**
 * Waits until the pointer identified by down.id moves past the slop, reports that first move
 * together with the overslop distance, then tracks the drag until it stops, calling onEnd when
 * trackDrag returns true and onCancel otherwise.
 */
suspend fun animateGesture(
    scope: PointerInputScopeImpl,
    down: DragEvent,
    dispatcher: LambdaDispatcher3,
    onEnd: ResourceFactory2,
    onCancel: ResourceFactory2,
    onDrag: RecomposeAction2
) {
    // FloatSetter writes the distance moved beyond the slop into this holder while awaitSlop runs,
    // so the value is read only after that call returns.
    val overSlop = FloatHolder()
    // A null result means no slop crossing was seen, and the function returns without calling any
    // callback.
    val dragEvent = DragGestures.awaitSlop(scope, down.id, FloatSetter(overSlop, 0)) as DragEvent? ?: return
    onDrag.invoke(dragEvent, overSlop.value)
    val completed = DragGestures.trackDrag(scope, dragEvent.id, DragCallback(onDrag, 0))
    if (completed as Boolean) onEnd.invoke() else onCancel.invoke()
}

/**
 * Runs one multi-pointer transform gesture. For each event it derives zoom, rotation and pan from
 * the centroid and adds them up until their combined motion passes the touch slop. After that it
 * reports each nonzero change to listener and consumes the pointers that moved. The loop ends when
 * a change arrives already consumed or when no pointer is still pressed.
 */
suspend fun runFling(scope: PointerInputScopeImpl, panZoomLock: Boolean, listener: RenderSlotContent) {
    val touchSlop = scope.viewConfiguration.touchSlop
    val handler: ActionHandler2 = listener

    // These accumulators are used only before the slop is passed; pan is a packed point that
    // starts at 0L.
    var zoom = 1.0f
    var rotation = 0.0f
    var lockRotation = false
    var pastTouchSlop = false
    var pan = 0L

    var event = scope.awaitPointerInput(PointerPass.Main) as GestureEvent
    while (true) {
        val changes = event.changes

        // If any change was consumed elsewhere, the event counts as canceled: nothing is reported
        // and the loop breaks below.
        var canceled = false
        for (index in 0 until changes.size) {
            if ((changes[index] as DragEvent).isConsumed()) {
                canceled = true
                break
            }
        }

        if (!canceled) {
            val currentSize = CutoutGeometry.centroidSize(event, true)
            val previousSize = CutoutGeometry.centroidSize(event, false)
            // A zero spread on either side, for example with a single pointer, gives no zoom
            // instead of a division by zero; spreads of 120 and 100 give a zoom change of 1.2.
            val zoomChange = if (currentSize == 0.0f || previousSize == 0.0f) 1.0f else currentSize / previousSize
            var rotationChange = CutoutGeometry.rotation(event)
            val centroid = CutoutGeometry.centroid(event, true)
            // 9205357640488583168L marks an unspecified position
            val panChange = if (PackedPoint.isEqual(centroid, 9205357640488583168L)) 0L else PackedPoint.minus(centroid, CutoutGeometry.centroid(event, false))

            // Before the slop is crossed, changes are only added up and never reported.
            if (!pastTouchSlop) {
                zoom *= zoomChange
                rotation += rotationChange
                pan = PackedPoint.plus(pan, panChange)

                val centroidSize = CutoutGeometry.centroidSize(event, false)
                // The zoom is turned into a distance in pixels: an accumulated zoom of 1.1 at a
                // spread of 100 counts as 10 pixels of motion.
                val zoomMotion = Math.abs(1.0f - zoom) * centroidSize
                // Rotation in degrees becomes an arc length at the centroid spread so it can be
                // compared with the slop in pixels; 10 degrees at a spread of 100 gives about
                // 17.5.
                val rotationMotion = Math.abs(3.1415927f * rotation * centroidSize / 180.0f)
                val panMotion = PackedPoint.distance(pan)
                if (zoomMotion > touchSlop || rotationMotion > touchSlop || panMotion > touchSlop) {
                    // Rotation stays locked for the rest of the gesture only when panZoomLock is
                    // set and rotation alone had not reached the slop at the moment of crossing.
                    lockRotation = panZoomLock && rotationMotion < touchSlop
                    pastTouchSlop = true
                }
            }

            if (pastTouchSlop) {
                // The centroid handed to listener is taken with the same false flag that
                // previousSize uses.
                val currentCentroid = CutoutGeometry.centroid(event, false)
                if (lockRotation) {
                    rotationChange = 0.0f
                }
                // An event whose changes are all identity, after any rotation lock, produces no
                // callback.
                if (rotationChange != 0.0f || zoomChange != 1.0f || !PackedPoint.isEqual(panChange, 0L)) {
                    handler.onGesture(PackedPoint(currentCentroid), PackedPoint(panChange), zoomChange, rotationChange)
                }
                // Only pointers whose position changed are consumed, so later handlers see them as
                // already taken.
                for (index in 0 until changes.size) {
                    val change = changes[index] as DragEvent
                    if (EditorUtilsHelper.positionChanged(change)) {
                        change.consume()
                    }
                }
            }
        }

        // The next event is awaited only while some pointer is still pressed; a canceled event, or
        // one with all pointers lifted, falls through to break.
        if (!canceled) {
            var anyPressed = false
            for (index in 0 until changes.size) {
                if ((changes[index] as DragEvent).pressed) {
                    anyPressed = true
                    break
                }
            }
            if (anyPressed) {
                event = scope.awaitPointerInput(PointerPass.Main) as GestureEvent
                continue
            }
        }
        break
    }
}

/**
 * Applies roundingMode to the truncated quotient, moving it by at most one step of signum. An
 * exact division returns at once, whatever the mode.
 */
fun divideRounded(dividend: Long, divisor: Long, roundingMode: RoundingMode): Long {
    var quotient = dividend / divisor
    val remainder = dividend - (divisor * quotient)
    if (remainder == 0L) return quotient

    // signum is 1 when dividend and divisor share a sign and -1 otherwise, because the xor's sign
    // bit shifted right by 63 gives 0 or -1; it points away from zero.
    val signum = 1 or ((dividend xor divisor) shr 63).toInt()

    when (roundingMode) {
        RoundingMode.UNNECESSARY -> {
            // This branch is reached only with a nonzero remainder, so the check is passed false.
            FilterUtils.checkRoundingUnnecessary(remainder == 0L)
            return quotient
        }
        RoundingMode.DOWN -> return quotient
        RoundingMode.UP -> {
            quotient += signum.toLong()
            return quotient
        }
        RoundingMode.CEILING -> {
            if (signum > 0) {
                quotient += signum.toLong()
            }
            return quotient
        }
        RoundingMode.FLOOR -> {
            // Example: -7 / 2 truncates to -3 with remainder -1 and signum -1, so FLOOR gives -4
            // while CEILING keeps -3.
            if (signum < 0) {
                quotient += signum.toLong()
            }
            return quotient
        }
        RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
            val absRemainder = Math.abs(remainder)
            // Compares the remainder with half the divisor without dividing or doubling. The
            // result is negative, zero or positive as |remainder| is below, equal to or above
            // |divisor| / 2.
            val cmpRemToHalfDivisor = absRemainder - (Math.abs(divisor) - absRemainder)

            // On an exact tie HALF_DOWN keeps the quotient, HALF_EVEN keeps it only when it is
            // even, and HALF_UP moves it away from zero; for 7 / 2 with HALF_EVEN the quotient 3
            // is odd, so it becomes 4.
            if (cmpRemToHalfDivisor == 0L) {
                if (roundingMode != RoundingMode.HALF_UP && (roundingMode != RoundingMode.HALF_EVEN || (1L and quotient) == 0L)) {
                    return quotient
                }
            } else if (cmpRemToHalfDivisor <= 0) {
                return quotient
            }
            quotient += signum.toLong()
            return quotient
        }
        else -> {
            ErrorHelper.throwAssertion()
            return 0L
        }
    }
}

/**
 * Binary GCD of two non-negative values; when one value is zero the other is returned, so gcd(0,
 * 0) is 0.
 */
fun gcd(a: Long, b: Long): Long {
    FilterUtils.checkNonNegative(a, "a")
    FilterUtils.checkNonNegative(b, "b")
    if (a == 0L) return b
    if (b == 0L) return a

    // Both working values are made odd first, and the shared power of two, the smaller
    // trailing-zero count, is restored by the final shift.
    val aTwos = java.lang.Long.numberOfTrailingZeros(a)
    var oddA = a shr aTwos

    val bTwos = java.lang.Long.numberOfTrailingZeros(b)
    var oddB = b shr bTwos

    // binary GCD without branches on the sign of the difference
    while (oddA != oddB) {
        // minDeltaOrZero is min(delta, 0) taken from the sign mask, so oddB becomes the smaller
        // odd value and absDelta the positive difference. That difference is even and nonzero
        // inside the loop, and its factors of two are stripped off. Example gcd(12, 18): the odd
        // parts are 3 and 9 and delta is -6, so oddB becomes 3 and oddA becomes 6 >> 1 = 3; the
        // loop ends and the result is 3 << min(2, 1) = 6.
        val delta = oddA - oddB
        val minDeltaOrZero = (delta shr 63) and delta
        val absDelta = delta - minDeltaOrZero - minDeltaOrZero
        oddB += minDeltaOrZero
        oddA = absDelta shr java.lang.Long.numberOfTrailingZeros(absDelta)
    }

    return oddA shl Math.min(aTwos, bTwos)
}

/**
 * Clamps the stored pan offset so a view scaled by zoom cannot move past its edges. It returns a
 * reset PositionState when the view is not zoomed in, and null when a size is not positive or
 * nothing would change. Otherwise it returns the clamped offset with the current zoom.
 */
fun scaleToFit(state: TextDensityState): PositionState? {
    val zoom = state.alphaState.floatValue
    if (zoom <= 1f) return PositionState(0L, 1f)

    // lastSize packs the integer width in the high 32 bits and the height in the low 32 bits, and
    // both are scaled by density.
    val width = state.lastSize shr 32
    val scaledWidth = zoom * (width.toInt() * state.density)
    val height = (state.lastSize and 4294967295L).toInt() * state.density
    val scaledHeight = height * zoom
    val innerWidth = state.innerWidth
    val innerHeight = state.innerHeight

    if (scaledWidth <= 0.0f || scaledHeight <= 0.0f || innerWidth <= 0.0f || innerHeight <= 0.0f) return null

    // The offset may move half the overflow each way: width 100 at density 2 and zoom 1.5 becomes
    // 300, and against an inner width of 200 that allows x in [-50, 50].
    val maxX = if (scaledWidth > innerWidth) (scaledWidth - innerWidth) / 2.0f else 0.0f
    val maxY = if (scaledHeight > innerHeight) (scaledHeight - innerHeight) / 2.0f else 0.0f

    // sizeValue holds the offset as raw float bits, with x in the high word and y in the low word.
    val xBits = (state.sizeValue shr 32).toInt()
    val x = EditorUtils.coerceInFloat(java.lang.Float.intBitsToFloat(xBits), -maxX, maxX)
    val yBits = (state.sizeValue and 4294967295L).toInt()
    val y = EditorUtils.coerceInFloat(java.lang.Float.intBitsToFloat(yBits), -maxY, maxY)

    val currentXBits = (state.sizeValue shr 32).toInt()
    // Returning null when neither coordinate changed lets callers skip an update.
    if (x == java.lang.Float.intBitsToFloat(currentXBits)) {
        val currentYBits = (state.sizeValue and 4294967295L).toInt()
        if (y == java.lang.Float.intBitsToFloat(currentYBits)) return null
    }

    val packedX = java.lang.Float.floatToRawIntBits(x).toLong()
    // The low word is masked so that the sign extension of a negative y does not overwrite the
    // packed x.
    val packedY = java.lang.Float.floatToRawIntBits(y).toLong() and 4294967295L
    return PositionState((packedX shl 32) or packedY, state.alphaState.floatValue)
}

/**
 * Keeps one state holder created from initialValue and one effect object that is rebuilt whenever
 * producer changes. The effect is launched through launchedEffect with Unit as its key.
 */
fun rememberValue(composer: ComposerHandle, producer: Invokable2, initialValue: Any?): StateHolder {
    val composerImpl = composer as ComposerImpl2
    // The first rememberedValue read belongs to the state holder, which is created only while the
    // slot still holds EMPTY.
    var remembered = composerImpl.rememberedValue()
    val empty = ComposerConstants.EMPTY
    if (remembered === empty) {
        remembered = androidx.compose.runtime.c.f(initialValue)
        composerImpl.updateRememberedValue(remembered)
    }
    val state = remembered as StateHolder
    // The second read is the effect slot. It is refilled when producer differs from the last
    // composition or when the slot is new, and the kind passed here sets this variant apart from
    // the keyed ones.
    val producerChanged = composerImpl.changed(producer)
    var effect = composerImpl.rememberedValue()
    if (producerChanged || effect === empty) {
        effect = ProduceStateAction(producer, state, null, 0)
        composerImpl.updateRememberedValue(effect)
    }
    ComposeRuntimeHelper.launchedEffect(composerImpl, effect as Invokable2, Unit)
    return state
}

/**
 * Same steps as rememberValue, but the effect is built with kind 1 and key is passed to
 * launchedEffect.
 */
fun rememberWithKey(initialValue: Any?, key: Any?, producer: Invokable2, composer: ComposerHandle, changed: Int): StateHolder {
    val composerImpl = composer as ComposerImpl2
    var remembered = composerImpl.rememberedValue()
    val empty = ComposerConstants.EMPTY
    if (remembered === empty) {
        remembered = androidx.compose.runtime.c.f(initialValue)
        composerImpl.updateRememberedValue(remembered)
    }
    val state = remembered as StateHolder
    val producerChanged = composerImpl.changed(producer)
    var effect = composerImpl.rememberedValue()
    if (producerChanged || effect === empty) {
        effect = ProduceStateAction(producer, state, null, 1)
        composerImpl.updateRememberedValue(effect)
    }
    ComposeRuntimeHelper.launchedEffect(composerImpl, effect as Invokable2, key)
    return state
}

/**
 * Two-key variant: the effect is built with kind 2 and launched through launchedEffectWithTwoKeys.
 */
fun rememberWithTwoKeys(initialValue: Any?, key1: Any?, key2: Any?, producer: Invokable2, composer: ComposerHandle, changed: Int): StateHolder {
    val composerImpl = composer as ComposerImpl2
    var remembered = composerImpl.rememberedValue()
    val empty = ComposerConstants.EMPTY
    if (remembered === empty) {
        remembered = androidx.compose.runtime.c.f(initialValue)
        composerImpl.updateRememberedValue(remembered)
    }
    val state = remembered as StateHolder
    val producerChanged = composerImpl.changed(producer)
    var effect = composerImpl.rememberedValue()
    if (producerChanged || effect === empty) {
        effect = ProduceStateAction(producer, state, null, 2)
        composerImpl.updateRememberedValue(effect)
    }
    ComposeRuntimeHelper.launchedEffectWithTwoKeys(key1, key2, effect as Invokable2, composerImpl)
    return state
}

/**
 * Three-key variant: the effect is built with kind 3 and launched through
 * launchedEffectWithThreeKeys.
 */
fun rememberWithThreeKeys(initialValue: Any?, key1: Any?, key2: Any?, key3: Any?, producer: Invokable2, composer: ComposerHandle, changed: Int): StateHolder {
    val composerImpl = composer as ComposerImpl2
    var remembered = composerImpl.rememberedValue()
    val empty = ComposerConstants.EMPTY
    if (remembered === empty) {
        remembered = androidx.compose.runtime.c.f(initialValue)
        composerImpl.updateRememberedValue(remembered)
    }
    val state = remembered as StateHolder
    val producerChanged = composerImpl.changed(producer)
    var effect = composerImpl.rememberedValue()
    if (producerChanged || effect === empty) {
        effect = ProduceStateAction(producer, state, null, 3)
        composerImpl.updateRememberedValue(effect)
    }
    ComposeRuntimeHelper.launchedEffectWithThreeKeys(key1, key2, key3, effect as Invokable2, composerImpl)
    return state
}

/**
 * Multiplies and clamps to Long.MAX_VALUE or Long.MIN_VALUE instead of wrapping. The leading-zero
 * counts of each operand and of its complement estimate how many bits the product needs.
 */
fun saturatedMultiply(a: Long, b: Long): Long {
    val leadingZerosA = java.lang.Long.numberOfLeadingZeros(a)
    val invertedA = a.inv()
    val zerosA = leadingZerosA + java.lang.Long.numberOfLeadingZeros(invertedA)
    val zerosAB = zerosA + java.lang.Long.numberOfLeadingZeros(b)
    val invertedB = b.inv()
    val leadingZeros = zerosAB + java.lang.Long.numberOfLeadingZeros(invertedB)

    // More than 65 leading zeros in total means the product fits; for 3 * 5 the count is 62 + 61,
    // so it multiplies directly.
    if (leadingZeros > 65) return a * b

    val signBit = (a xor b) ushr 63
    // With opposite signs signBit is 1, and MAX_VALUE + 1 wraps to MIN_VALUE, so limit is the
    // bound in the product's direction.
    val limit = Long.MAX_VALUE + signBit

    val bIsMinValue = if (b == Long.MIN_VALUE) 1 else 0
    val aIsNegative = if (a < 0L) 1 else 0
    val tooFewZeros = if (leadingZeros < 64) 1 else 0

    // Fewer than 64 zeros always overflows, and so does a negative a times MIN_VALUE. Otherwise
    // the product is computed and kept only if dividing it back by a gives b; 2^32 * 2^32 counts
    // 62 zeros and returns MAX_VALUE.
    if ((bIsMinValue and aIsNegative) or tooFewZeros == 0) {
        val product = a * b
        if (a == 0L || product / a == b) {
            return product
        }
    }
    return limit
}

/**
 * Same as withEffect, but it appends a TypeAliasSource element.
 */
fun withSideEffect(modifier: Modifier2, spec: EffectSpec): Modifier2 {
    val element = TypeAliasSource(spec)
    return modifier.then(element)
}

/**
 * Returns the list stored at offset in target. A list that is not mutable is first replaced by a
 * mutable copy and written back, so later calls get the copy directly; an empty list gets capacity
 * 10 and a list of 4 gets 8.
 */
fun getMutableList(offset: Long, target: Any?): ProtoList {
    var list = NativeStore.getObject(offset, target) as ProtoList
    if (!(list as ProtoListBase).isMutable) {
        val size = list.size
        val newCapacity = if (size == 0) 10 else size + size
        list = list.mutableCopyWithCapacity(newCapacity)
        NativeStore.putObject(target, offset, list)
    }
    return list
}
