package model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** A painting style the user can choose: its picture and its name. */
data class StyleItem(@DrawableRes val icon: Int, @StringRes val textRes: Int)
