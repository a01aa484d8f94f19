package com.ralbenex.commont.widget.compose

import androidx.compose.foundation.layout.ColumnScope
import motion.DisableSplitMotionScope

/**
 * 同时具备 [ColumnScope] 与 [DisableSplitMotionScope] 能力的作用域
 */
interface DisableSplitMotionColumnScope : ColumnScope, DisableSplitMotionScope
