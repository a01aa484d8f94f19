/*
 * Holds one ControlNet unit's settings, defaulting to inpaint-only preprocessing with a fixed
 * inpaint model, resize-and-fill, and pixel-perfect mode.
 */
package com.telsatec.aihair.api

import androidx.annotation.Keep

@Keep
data class ControlNet (
    val enable : Boolean? = true ,
    val input_image : String? = null ,
    val mask :String? = null ,
    var module : String? = "inpaint_only",
    var model : String? = "control_v11p_sd15_inpaint [ebff9138]",
    val resize_mode : String? = "Resize and Fill",
    val pixel_perfect : Boolean? = true,
    val control_mode : Int? = 1 ,
    //是否返回预处理结果
    val return_pretreatment :Boolean? =false,
)
