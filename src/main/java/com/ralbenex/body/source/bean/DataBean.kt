/*
 * Holds one item's apply and preview image strings and its isvip flag, parsed from JSON. The
 * applyBitmap, previewBitmap and isDowning fields sit in the class body, so the data class equals,
 * hashCode and copy ignore them.
 */
package com.ralbenex.body.source.bean

import android.graphics.Bitmap
import org.json.JSONObject

//    {
//        "apply_image": "abc",
//        "isvip": 0,
//        "preview_image": "xyz"
//    }
data class DataBean(
    var apply_image: String,
    var preview_image: String,
    var isvip: Int,
) {
    var applyBitmap: Bitmap? = null
    var previewBitmap: Bitmap? = null
    var isDowning: Boolean = false

    constructor() : this("", "", 0)

    /**
     * A missing or null key keeps the empty default set by the no-arg constructor.
     */
    constructor(jsonObject: JSONObject) : this() {
        if (!jsonObject.isNull("apply_image")) {
            apply_image = jsonObject.getString("apply_image")
        }

        if (!jsonObject.isNull("preview_image")) {
            preview_image = jsonObject.getString("preview_image")
        }

        if (!jsonObject.isNull("isvip")) {
            isvip = jsonObject.getInt("isvip")
        }
    }

    /**
     * This is the text after the last slash: for example, "a/b.png" gives "b.png". A slash at
     * index 0, or no slash at all, gives an empty string.
     */
    val name: String
        get() {
            if (apply_image.isNotEmpty()) {
                apply_image.lastIndexOf("/").also {
                    if (it > 0) {
                        return apply_image.subSequence(it + 1, apply_image.length).toString()
                    }
                }
            }
            return ""
        }

    fun isEmpty(): Boolean = apply_image.isEmpty() || preview_image.isEmpty()
    fun isNotEmpty(): Boolean = !isEmpty()

}
