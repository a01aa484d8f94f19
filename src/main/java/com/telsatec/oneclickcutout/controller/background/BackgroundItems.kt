package com.telsatec.oneclickcutout.controller.background

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.unit.IntSize

/** An entry of the background panel: a tab ([type]; 0 picks a photo) or a background to choose. */
abstract class EffectClassification {
    open fun type(): Int = -1
}

/** A background tab of the panel, with its title. */
class BackgroundClassification(private val type: Int, @StringRes val titleRes: Int) : EffectClassification() {
    override fun type(): Int = type
}

/** A solid colour background. */
data class RenderDrawContext(private val color: Int) : EffectClassification() {
    fun color(): Int = color
}

/** A colour tool of the panel (the colour picker, the palette), shown by its icon. */
data class EffectRenderer(@DrawableRes private val iconRes: Int) : EffectClassification() {
    fun iconRes(): Int = iconRes
}

/** A background that is a picture to load. */
interface BackgroundSource {
    fun imageSize(context: Context): IntSize

    suspend fun loadDrawable(context: Context, minimal: Boolean = false): Drawable?

    fun kind(): Int

    fun id(): Int
}

/** A background the user picked from the album. */
class UriBackground(val uri: Uri)

/** A background colour chosen with a colour tool. */
class ColorSelectJob(val color: Int)

/** The history record of an opacity change (the opacity it started from). */
class SliderOpacityListener(val value: String)
