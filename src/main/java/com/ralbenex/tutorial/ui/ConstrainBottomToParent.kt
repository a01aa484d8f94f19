/*
 * Reusable constrain block that pins only an element's bottom edge to the parent's bottom.
 */
package com.ralbenex.tutorial.ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * 约束底部到父布局底部
 */
object ConstrainBottomToParent : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            bottom.linkTo(parent.bottom)
        }
    }
}
