package proportion

/** Makes and compares extension proportions. */
object EffectClassification {
    fun create(width: Int, height: Int): EffectSource =
        EffectSource((width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL))

    /** The same shape: 2 : 2 is 1 : 1, and every "own shape" proportion is the same. */
    fun isSameProportion(a: EffectSource, b: EffectSource): Boolean {
        if (a.isOriginal || b.isOriginal) return a.isOriginal == b.isOriginal
        return a.width.toLong() * b.height == b.width.toLong() * a.height
    }
}
