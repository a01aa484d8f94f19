package com.ralbenex.body.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The thin panel's progress view (`res/layout/ctl_bb_thin.xml`, `gradient_node_progress`), which
 * the body module's mapper binds. No renderer
 * (`NodeProgressRenderer`) or editor drives it, so it has only what the layout needs to
 * inflate it.
 */
class NodeProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
