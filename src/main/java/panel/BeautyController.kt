package panel

import android.view.View
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralbenex.beautycamera.BeautyCameraFragment
import com.ralbenex.beautycamera.controller.BaseController
import unnamed.BeautyConfig

/**
 * A controller whose panel waits in a ViewStub of the camera screen ([stubLayoutId]) until it is
 * first shown; the inflated panel ([layoutId]) is then bound and [onInit] runs once. Its values
 * are the camera view's face-beauty data ([repository]).
 */
abstract class BeautyController<B : ViewDataBinding>(fragment: BeautyCameraFragment, type: Int) :
    BaseController<B>(fragment, type) {

    var binding: B? = null
        private set

    abstract fun layoutId(): Int

    abstract fun stubLayoutId(): Int

    protected abstract fun onInit()

    /** Shown again: the panel's values are read again, as they may have changed meanwhile. */
    protected open fun refresh() {}

    protected fun host(): BeautyCameraFragment = fragment

    protected fun repository(): BeautyConfig = fragment.getBinding().cameraView.faceBeautyDataFactory

    /** A value was changed in the panel: the screen republishes whether face beauty is on. */
    protected fun notifyChanged() {
        fragment.getBinding().cameraView.publishBeautyState()
    }

    override fun show() {
        val current = binding
        if (current == null) {
            val root = fragment.getBinding().root
            val view = root.findViewById<ViewStub>(stubLayoutId())?.inflate()
                ?: root.findViewById(layoutId())
                ?: return
            binding = DataBindingUtil.bind(view)
            onInit()
        } else {
            current.root.visibility = View.VISIBLE
            refresh()
        }
        super.show()
    }

    override fun hide() {
        binding?.root?.visibility = View.GONE
        super.hide()
    }
}
