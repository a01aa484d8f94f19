package unnamed

/**
 * LutImageFilter's shader renaming (kind 25): a matched name becomes the name
 * the filter's program gives it in LutShaders' table (fifth); a name it doesn't hold stays.
 */
class ShaderTransform(private val shaders: LutShaders, kind: Byte) : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence =
        ((shaders.fifth as Map<*, *>)[match.value] as String?) ?: match.value
}
