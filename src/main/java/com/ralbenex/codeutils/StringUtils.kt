package com.ralbenex.codeutils

import androidx.annotation.StringRes

object StringUtils {
    /** The app's string resource, formatted with the arguments when there are any. */
    @JvmStatic
    fun getString(@StringRes id: Int, vararg args: Any?): String =
        if (args.isEmpty()) AppContextHolder.getContext().getString(id)
        else AppContextHolder.getContext().getString(id, *args)
}
