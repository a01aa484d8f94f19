/*
 * Converts Dp2 values to and from one-dimensional animation vectors by copying the single value,
 * so Compose can animate Dp2.
 */
package com.ralbenex.telsatec.splash

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter
import unit.Dp2

class SplashScreeTwoWayConverter : TwoWayConverter<Dp2, AnimationVector1D> {

    override val convertFromVector = {vector: AnimationVector1D -> Dp2(vector.value) }
    override val convertToVector = { value: Dp2 ->
        AnimationVector1D(value.value)
    }
}
