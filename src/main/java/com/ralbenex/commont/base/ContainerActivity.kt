/*
 * Activity with a fixed container layout that showFragment loads hosted fragments into by the
 * container's view id; layoutResId is final so subclasses cannot swap the layout.
 */
package com.ralbenex.commont.base

import com.ralbenex.commont.R
import com.ralbenex.commont.databinding.ActivityContainerBinding
import fragment.HostedFragment
import mvp.FragmentSwitcher

abstract class ContainerActivity : BaseActivity<ActivityContainerBinding>(),
    FragmentSwitcher {

    final override val layoutResId: Int
        get() = R.layout.activity_container


    override fun showFragment(toFragment: HostedFragment) {
        loadFragment(binding.container.id, toFragment)
    }
}
