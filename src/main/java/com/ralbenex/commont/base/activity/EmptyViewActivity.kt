/*
 * Activity base with no view: Unit is the view type, createView returns null, and initPage and
 * disposeView do nothing, all of them final.
 */
package com.ralbenex.commont.base.activity

import android.os.Bundle
import android.view.LayoutInflater

abstract class EmptyViewActivity : BaseActivity<Unit>() {

    final override fun initPage(savedInstanceState: Bundle?) = Unit

    final override fun createView(inflater: LayoutInflater, savedInstanceState: Bundle?) = null

    final override fun disposeView(view: Unit) = view

}
