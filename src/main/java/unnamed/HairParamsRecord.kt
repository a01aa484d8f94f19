package unnamed

import android.graphics.Matrix

/**
 * The hair tool's parameters when a result is made (HairImageView.collectHairParams): the photo's
 * own hair colour and its three slider values, the placed hairstyle's picture address, colour,
 * slider values, size, style and matrix (in the photo's pixels), the photo's size and the hair
 * mask's key. Its callers name it TransformMatrix, the name that the tree's matrix class has in 19
 * other files, so it stands under its own name.
 */
class HairParamsRecord {
    var primaryColor: Int? = null
    var primaryParam0 = 0f
    var primaryParam1 = 0f
    var primaryParam2 = 0f
    var hairBig: String? = null
    var hairColor: Int? = null
    var hairParam0 = 0f
    var hairParam1 = 0f
    var hairParam2 = 0f
    var imageWidth = 0
    var imageHeight = 0
    var hairWidth = 0
    var hairHeight = 0
    /** The placed hair's style values, as its layer gives them (that style has no source). */
    var styleFirst: Any? = null
    var styleSecond: Any? = null
    var styleExtra: Any? = null
    var hairMatrix: Matrix? = null
    var maskKey: String? = null
}
