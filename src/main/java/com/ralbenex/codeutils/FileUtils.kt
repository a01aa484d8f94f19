package com.ralbenex.codeutils

/** The app's file helpers: callers of this package reach unnamed.FileUtils. */
typealias FileUtils = unnamed.FileUtils
