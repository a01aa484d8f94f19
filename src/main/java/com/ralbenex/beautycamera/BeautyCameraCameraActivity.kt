package com.ralbenex.beautycamera

import android.os.Bundle
import com.ralbenex.commont.base.activity.ContainerActivity

/**
 * The beauty camera screen that the home page starts: the host of BeautyCameraFragment.
 */
class BeautyCameraCameraActivity : ContainerActivity() {
    override fun initPage(savedInstanceState: Bundle?) {
        loadRootFragment(getBinding()!!.container.id, BeautyCameraFragment.newInstance())
    }
}
