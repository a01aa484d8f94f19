/*
 * Hosts an image and an optional edit controller: it draws the image and then the controller on
 * top, passes its size to the image, and hands every touch to the controller. When new image
 * content is assigned, it registers a listener that redraws the view and fires
 * onContentLoadedFinish on each refresh.
 */
package com.ralbenex.photofix.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import kotlin.jvm.JvmOverloads

import content.ImageContent
import editor.EditController

class PhotoFixView
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, ) : View(context, attrs, defStyleAttr) {

    var imageContent: ImageContent? = null
        set(value) {
            field = value
            value?.setRefreshListener(object : ImageContent.RefreshListener {
                override fun refresh() {
                    invalidate()
                    onContentLoadedFinish?.invoke()
                }
            })
        }

    var currentController: EditController<*>? = null

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (null == canvas) return
        imageContent?.draw(canvas)
        currentController?.draw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        imageContent?.setViewSize(Point(w, h))
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (null == event) return true
        currentController?.onTouchEvent(event)
        // Always claims the event, so the view keeps receiving the rest of the gesture even when
        // no controller is set.
        return true
    }

    var onContentLoadedFinish:(()->Unit)? = null
}
