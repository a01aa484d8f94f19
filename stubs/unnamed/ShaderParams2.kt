// Stand-in for the outside GL beauty renderer's global uniforms (see stubs/beautyengine/BeautyEngine.kt):
// the values unnamed/BeautyFilter.kt hands it, as unnamed/BeautyParameters.java
// holds them (in package unnamed, where that file names it).
package unnamed

data class ShaderParams2(
    val noise: Float,
    val background: Float,
    val foreground: Float,
    val highlight: Float,
    val shadow: Float,
    val styleEnabled: Boolean,
    val request2: Float,
    val flags: Int,
)
