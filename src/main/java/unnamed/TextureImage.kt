/*
 * Holds an image's width, height and bytes, with equality, hashing and text output based on the
 * array's contents rather than its identity.
 */
package unnamed

class TextureImage(
    val width: Int,
    val height: Int,
    val bytes: ByteArray
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TextureImage

        if (width != other.width) return false
        if (height != other.height) return false
        // Two images with equal dimensions and equal bytes in separate arrays compare equal.
        if (!bytes.contentEquals(other.bytes)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = width
        result = 31 * result + height
        result = 31 * result + bytes.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "TextureImage(width=$width, height=$height, bytes=${bytes.contentToString()})"
    }
}
