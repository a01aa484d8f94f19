package com.ralbenex.tutorial.ui

import androidx.constraintlayout.compose.ConstrainScope

object ConstraintEndTopBottom : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {

        // Top and bottom both link to the parent, so the element is centered vertically without
        // margins.
        p1.top.linkTo(p1.parent.top)

        p1.bottom.linkTo(p1.parent.bottom)

        p1.end.linkTo(p1.parent.end)
    }
}
