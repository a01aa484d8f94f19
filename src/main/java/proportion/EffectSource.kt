package proportion

/**
 * An extension proportion: the shape (width : height) the AI extension widens the picture to,
 * packed in one Long (width in the high 32 bits, height in the low ones). 0 : 0 keeps the
 * picture's own shape.
 */
@JvmInline
value class EffectSource(val packed: Long) {
    val width: Int get() = (packed shr 32).toInt()
    val height: Int get() = packed.toInt()

    /** Whether this keeps the picture's own shape. */
    val isOriginal: Boolean get() = width <= 0 || height <= 0

    override fun toString(): String = "$width:$height"

    companion object {
        /** The proportions offered, in the order the gallery lists them. */
        fun all(): List<EffectSource> = listOf(
            EffectClassification.create(1, 1),
            EffectClassification.create(3, 4),
            EffectClassification.create(4, 3),
            EffectClassification.create(9, 16),
            EffectClassification.create(16, 9),
        )
    }
}
