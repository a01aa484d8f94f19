/*
 * Same guard: the wrapped action runs only when BaseActivity.isQuickTap() returns false.
 */
package com.ralbenex.album.ui

import com.ralbenex.commont.base.activity.BaseActivity

class BusyGuardedActionB(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (BaseActivity.isQuickTap()) return
        action()
    }
}
