package com.ralbenex.aiartist

import android.os.Bundle
import com.ralbenex.commont.base.activity.ContainerActivity

/**
 * The AI painting screen: the host of AIArtistFragment. The caller's extras become the fragment's
 * arguments, so the image Uri put under "AIArtistActivity" reaches it.
 */
class AIArtistActivity : ContainerActivity() {
    override fun initPage(savedInstanceState: Bundle?) {
        // A recreated screen keeps the fragment restored with its state.
        if (savedInstanceState != null) return
        val fragment = AIArtistFragment().apply { arguments = intent.extras ?: Bundle() }
        loadRootFragment(getBinding()!!.container.id, fragment)
    }
}
