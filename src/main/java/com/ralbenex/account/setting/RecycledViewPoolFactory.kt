/*
 * Creates a new RecyclerView.RecycledViewPool on every call, as a function type so it can serve as
 * a `by lazy` initializer.
 */
package com.ralbenex.account.setting

import androidx.recyclerview.widget.RecyclerView

class RecycledViewPoolFactory: () -> RecyclerView.RecycledViewPool {
    companion object {
        val instance = RecycledViewPoolFactory()
    }

    override fun invoke(): RecyclerView.RecycledViewPool {
        return RecyclerView.RecycledViewPool()
    }
}
