/*
 * Keeps a main icon in step with a row of option icons: picking an option marks it selected,
 * copies its drawable onto the main icon and clicks the option's parent view. Clicks arrive
 * through the click filter's apply, which the quick-tap check and the FunctionLock gate; other
 * clicks go to the optional listener, and disabling resets the selection to the starting option.
 */
package com.ralbenex.beautycamera.widget

import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.IdRes
import androidx.arch.core.util.Function
import androidx.constraintlayout.motion.widget.MotionLayout

import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.utils.FunctionLock

class ExpandHelper(
    private val functionLock: FunctionLock,
    private val imageView: ClickDelegateImageView,
    selectIndex: Int,
    private val views: Array<ClickDelegateImageView>,
    private var clickListener: View.OnClickListener? = null
) : Function<View, Boolean>, View.OnClickListener {

    private var selectedIndex: Int = selectIndex
    private var selectedView: ClickDelegateImageView = views[selectIndex]
    private val initialIndex = selectIndex

    init {
        selectedView.isSelected = true
        imageView.setClickFilter(this)

        views.forEach {
            it.setClickFilter(this)
            it.setOnClickListener(this)
        }
    }


    override fun apply(v: View?): Boolean {
        if (BaseActivity.isQuickTap() || functionLock.isLocked) {
            // 点击被节流或功能已锁定时忽略这次点击
            return true
        }
        // Null views, views of another type and the main icon only reach the optional click
        // listener.
        if (v == null || v !is ClickDelegateImageView || imageView.id == v.id) {
            onClick(v)
            return false
        }

        val index = views.indexOf(v)
        // An unknown or already selected option changes nothing and just clicks the parent.
        if (index < 0 || index == selectedIndex) {
            //not found or already selected
            val parent = v.parent as? View ?: return true
            parent.performClick()
            return true
        }
        selectIndex(index)

        val parent = v.parent as? View ?: return false
        parent.performClick()
        return false
    }

    fun updateEnabledState(isEnabled: Boolean) {
        if (isEnabled == imageView.isEnabled) {
            //state not change
            return
        }

        // When the parent is not a MotionLayout the enabled state and alpha are left unchanged.
        val mParent = imageView.parent
        if (null == mParent || mParent !is MotionLayout) {
            return
        }

        mParent.transitionToStart()
        imageView.isEnabled = isEnabled

        if (isEnabled) {
            imageView.alpha = 1F
        } else {
            imageView.alpha = 0.5F

            // With initialIndex 0 and option 2 selected, disabling selects option 0 again and the
            // main icon shows its drawable.
            selectIndex(initialIndex)
        }
    }

    fun selectById(@IdRes id: Int) {
        val view = views.firstOrNull { it.id == id } ?: return
        val index = views.indexOf(view)

        selectIndex(index)
    }


    /**
     * Keyed by option id; null drawables are stored too, which is why containsKey is checked
     * instead of the value.
     */
    private val drawableCache = HashMap<Int, Drawable?>(views.size)

    fun selectIndex(index: Int) {
        if (selectedIndex == index) {
            return
        }

        val newSelectedView = views[index]
        selectedIndex = index
        selectedView.isSelected = false
        selectedView = newSelectedView
        selectedView.isSelected = true

        if (drawableCache.containsKey(newSelectedView.id)) {
            imageView.setImageDrawable(drawableCache[newSelectedView.id])
        } else {
            // Builds a new Drawable from the option's constant state so the main icon holds its
            // own instance.
            val drawable = selectedView.drawable?.mutate()?.constantState?.newDrawable()
            imageView.setImageDrawable(drawable)

            drawableCache[newSelectedView.id] = drawable
        }
    }

    override fun onClick(v: View?) {
        clickListener?.onClick(v)
    }

}
