/*
 * Wraps one of two actions on a BeautyRenderer as a suspend lambda. The target-first constructor
 * sets mode 0, which runs a Predicate against the target on the main dispatcher. The owner-first
 * constructor sets mode 1, which calls prepareSkinMask directly.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplyFaceAdjustmentCoroutine private constructor(
    private val mode: Byte,
    private val owner: OneKeyBeautifyFragment,
    private val target: BeautyRenderer
) : suspend (CoroutineScope) -> Unit {

    constructor(owner: OneKeyBeautifyFragment, target: BeautyRenderer) : this(1, owner, target)

    constructor(target: BeautyRenderer, owner: OneKeyBeautifyFragment) : this(0, owner, target)

    override suspend fun invoke(scope: CoroutineScope) {
        if (mode.toInt() == 0) {
            val pc = Predicate(owner, 13.toByte())
            withContext(Dispatchers.Main) {
                pc.invoke(target)
            }
        } else {
            owner.prepareSkinMask(target)
        }
    }

}
