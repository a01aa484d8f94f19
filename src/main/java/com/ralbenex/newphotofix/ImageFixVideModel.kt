/*
 * ViewModel holding the current ImageController, which stays null until something assigns it.
 */
package com.ralbenex.newphotofix

import androidx.lifecycle.ViewModel
import control.ImageController

class ImageFixVideModel : ViewModel() {
    var currentBean: ImageController? = null
}
