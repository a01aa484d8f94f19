/*
 * Lists the main functions with their own item layout and no item highlighted at first.
 */
package com.ralbenex.photofix.adapter

import com.ralbenex.photofix.R

class MainFunctionAdapter : FixBaseAdapter(
        R.array.imagefix_main_functions_imgs,
        R.array.imagefix_main_functions_strings,
        R.layout.item_image_fix_main
)
