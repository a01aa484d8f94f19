/*
 * Holds the blur size and passes it, with the target flag, to the native blur draw.
 */
package com.ralbenex.newphotofix.render

/**
 * 模糊效果渲染器
 */
class BlurRender  {

    external fun glDrawBlur(blurSize: Float, isToScreen: Int)

    // 模糊强度
    var blurSize: Float = 0f

    /**
     * 绘制模糊效果
     */
    fun drawBlur(isToScreen: Int = 1) {
        glDrawBlur(blurSize, isToScreen)
    }

}
