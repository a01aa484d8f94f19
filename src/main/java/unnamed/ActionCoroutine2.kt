/*
 * Runs one of three suspending actions chosen by the type byte, casting target to the class that
 * case needs. Types 0 and 1 drive an AngleSliderDragState, and any other value settles a
 * SheetStateController's anchored drag using amount.
 */
package unnamed

private class ActionCoroutine2(val type: Byte, val target: Any?, val amount: Float) {

    internal suspend fun run() {
        when (type.toInt()) {
            0 -> {
                target as AngleSliderDragState
                try {
                    target.animateBy(amount)
                } finally {
                    // The decrement sits in finally, so it runs even when animateBy throws or is
                    // cancelled and flingCount stays balanced. onIdle fires only when the last
                    // outstanding fling ends.
                    --target.flingCount
                    if (target.flingCount == 0) {
                        target.animationJob?.onIdle()
                    }
                }
            }
            1 -> {
                target as AngleSliderDragState
                target.dragger.emit2(
                    InputPolicy.UserInput,
                    {
                        target.animateTo(amount)
                    },
                )
            }
            else -> {
                target as SheetStateController
                val delta = amount
                target.anchoredDraggableState.run {
                    val oldValue = currentValueState.value
                    val newValue = computeTarget(currentOffset(), delta, oldValue)
                    // If the computed value is rejected, the drag settles back to the value held
                    // before.
                    if (confirmValueChange(newValue)) {
                        anchoredDrag(newValue, InputPolicy.Default, SettleBlock(this, delta, null))
                    } else {
                        anchoredDrag(oldValue, InputPolicy.Default, SettleBlock(this, delta, null))
                    }
                }
            }
        }
    }
}
