/*
 * Invoking it passes the KeyScrollNode's scrollController to ModifierUtils.runAndRead, with
 * offsetX in the high 32 bits and offsetY in the low 32 bits.
 */
package unnamed

public class PairAnimationLambda(val animation: ScrollNodeBase, val offsetX: Float, val offsetY: Float) {
    suspend operator fun invoke() {
        // 将两个浮点数的位打包成一个 Long
        ModifierUtils.runAndRead((animation as KeyScrollNode).scrollController, (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xffffffffL))
    }
}
