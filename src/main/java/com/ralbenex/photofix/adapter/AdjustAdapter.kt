/*
 * Lists the adjust functions as icon-and-title items, with the first item highlighted initially.
 */
package com.ralbenex.photofix.adapter

import com.ralbenex.photofix.R

class AdjustAdapter : FixBaseAdapter(
    R.array.imagefix_adjust_functions_imgs,
    R.array.imagefix_adjust_functions_strings,
    R.layout.item_image_fix_crop
) {
    init {
        selectedPosition=0
    }
}
