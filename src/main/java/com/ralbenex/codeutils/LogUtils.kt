package com.ralbenex.codeutils

/** The app's logger: callers of this package reach unnamed.LogUtils. */
typealias LogUtils = unnamed.LogUtils
