package controllers

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A tool's entry in the cutout screen's tool list: its type, key (for tracking), place, title and icon. */
class ControllerSource(
    val type: Int,
    val key: String,
    val index: Int,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
)
