package unnamed

/**
 * GL plumbing (LutImageFilter's shader source step):
 * rewrites a shader's text, each match of the given pattern replaced by what the transform gives
 * for it. Members are the ones the app calls.
 */
class ShaderBuilder(private val pattern: String) {
    fun build(source: String, transform: (MatchResult) -> CharSequence): String =
        Regex(pattern).replace(source, transform)
}
