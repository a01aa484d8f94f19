/*
 * Provides a LinearLayoutManager whose child layout logs an IndexOutOfBoundsException instead of
 * letting it propagate.
 */
package com.ralbenex.telsatec.mainfragment.init

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.LogUtils

class TutorialInit {

    /**
     * 捕获 RecyclerView 布局时抛出的 IndexOutOfBoundsException
     */
    class CatchLayoutManager protected constructor() : LinearLayoutManager(null) {

        override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
            // Other exception types still propagate; only this one is caught.
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: IndexOutOfBoundsException) {
                LogUtils.error("meet a IOOBE in RecyclerView")
            }
        }

    }
}
