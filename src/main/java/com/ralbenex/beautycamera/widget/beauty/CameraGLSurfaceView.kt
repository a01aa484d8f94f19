package com.ralbenex.beautycamera.widget.beauty

import android.content.Context
import android.opengl.GLSurfaceView

/** The camera preview's GL surface; tells its listener when it leaves the window. */
class CameraGLSurfaceView(context: Context) : GLSurfaceView(context) {
    interface OnDetachListener {
        fun onDetached()
    }

    private var listener: OnDetachListener? = null

    fun setListener(listener: OnDetachListener?) {
        this.listener = listener
    }

    override fun onDetachedFromWindow() {
        listener?.onDetached()
        super.onDetachedFromWindow()
    }
}
