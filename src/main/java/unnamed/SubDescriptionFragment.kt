package unnamed

import android.os.Bundle
import android.widget.ImageView
import com.ralbenex.usercenter.databinding.SubDescriptionBinding
import com.zalnero.removal.R

/**
 * Fragment for the sub_description layout. It wires a click on the header image and installs the
 * inset listener on the binding only when the arguments hold apply_window_insets set to true.
 */
class SubDescriptionFragment : ViewBindingFragment<SubDescriptionBinding>() {

    override fun getLayoutId(): Int = R.layout.sub_description


    override fun initView(savedState: Bundle?) {
        val backView: ImageView = binding.header
        setupClick(backView)
    }

    override fun onBindContent(binding: SubDescriptionBinding){
        if (arguments?.getBoolean("apply_window_insets") == true) {
            ViewBindingFragment.applyInsetListener(this, binding)
        }
    }

}
