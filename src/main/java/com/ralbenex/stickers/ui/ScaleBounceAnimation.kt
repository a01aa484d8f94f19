/*
 * Bounces a scale value once: after a pause via SleepUtils, springs it down to 0.9 then back to 1.
 */
package com.ralbenex.stickers.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import com.ralbenex.codeutils.SleepUtils

suspend fun ScaleBounceAnimation(scale: Animatable<Float, AnimationVector1D>) {
    SleepUtils.sleep(100L)
    scale.animateTo(
        targetValue = 0.9f,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 1000f)
    )
    // animateTo suspends until finished, so this starts only after the shrink ends.
    scale.animateTo(
        targetValue = 1f,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 1000f)
    )
}
