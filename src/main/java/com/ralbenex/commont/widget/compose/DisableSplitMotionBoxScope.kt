package com.ralbenex.commont.widget.compose

import androidx.compose.foundation.layout.BoxScope
import motion.DisableSplitMotionScope

/**
 * 同时具备 [BoxScope] 与 [DisableSplitMotionScope] 能力的作用域
 */
interface DisableSplitMotionBoxScope : BoxScope, DisableSplitMotionScope
