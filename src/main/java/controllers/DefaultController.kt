package controllers

import androidx.databinding.ViewDataBinding
import com.ralbenex.beautycamera.controller.BaseController
import com.ralbenex.beautycamera.BeautyCameraFragment

/**
 * The controller of the default button: it has no panel of its own (nothing in the app gives it
 * one), so showing it only opens the controller area.
 */
class DefaultController(fragment: BeautyCameraFragment, type: Int) :
    BaseController<ViewDataBinding>(fragment, type)
