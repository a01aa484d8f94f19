/*
 * Lists the looks functions, with no item highlighted at first.
 */
package com.ralbenex.photofix.adapter

import com.ralbenex.photofix.R

class LooksAdapter : FixBaseAdapter(
        R.array.imagefix_looks_functions_imgs,
        R.array.imagefix_looks_functions_strings,
        R.layout.item_image_fix_crop
)
