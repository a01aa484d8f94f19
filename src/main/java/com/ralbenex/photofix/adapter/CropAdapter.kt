/*
 * Lists the crop functions, with the fourth item (index 3) highlighted at first.
 */
package com.ralbenex.photofix.adapter

import com.ralbenex.photofix.R

class CropAdapter : FixBaseAdapter(
    R.array.imagefix_crop_functions_imgs,
    R.array.imagefix_crop_functions_strings,
    R.layout.item_image_fix_crop
) {

    init {
        selectedPosition = 3
    }
}
