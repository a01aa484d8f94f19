package unnamed

import java.util.regex.Pattern

/**
 * The LUT filter's shader names (LutImageFilter): the four uniforms it looks up (first: the lookup
 * texture, second: the intensity, third: the premultiplied flag, fourth: the vertical flip) and, in
 * fifth, each name its shaders use mapped to the name the filter's program gives it.
 */
class LutShaders {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var fifth: Any? = null

    init {
        first = "lookup"
        second = "intensity"
        third = "premultiplied"
        fourth = "flipVertical"
        val names = mapOf(
            "position" to "position", "uv" to "inputTextureCoordinate",
            "texCoord" to "textureCoordinate", "source" to "inputImageTexture",
            "lookup" to "lookup", "intensity" to "intensity",
            "premultiplied" to "premultiplied", "flipVertical" to "flipVertical"
        ) as Map<*, *>
        fifth = names
        // Every shader name must be a valid identifier outside the reserved gl_ prefix
        for (name in names.values as Iterable<String>) {
            val pattern = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*")
            if (!pattern.matcher(name).matches() || name.startsWith("gl_", false)) {
                throw IllegalArgumentException("Failed requirement.")
            }
        }
        // Two aliases mapping to the same shader name are rejected.
        if ((fifth as Map<*, *>).values.toSet().size != (fifth as Map<*, *>).size) {
            throw IllegalArgumentException("Shader names must be distinct")
        }
    }
}
