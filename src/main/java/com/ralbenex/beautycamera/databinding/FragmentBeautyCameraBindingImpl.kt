/*
 * Implements the fragment_beauty_camera binding with no variables and no observed fields. It
 * passes the views it receives to FragmentBeautyCameraBinding and keeps a dirty flag, so the
 * framework's rebind cycle runs to completion. invalidateAll marks the binding dirty and requests
 * a rebind, and hasPendingBindings reports the flag. executeBindings clears the flag without
 * writing to any view. The companion's table maps each view id to its slot.
 */
package com.ralbenex.beautycamera.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.ralbenex.beautycamera.widget.ClickDelegateImageView
import com.ralbenex.beautycamera.widget.IndicatorTextView
import com.ralbenex.beautycamera.widget.TouchMotionLayout
import com.ralbenex.beautycamera.widget.beauty.BeautyCameraView
import com.zalnero.removal.R

/** fragment_beauty_camera's binding (version A): observes nothing; its views come from the id table. */
class FragmentBeautyCameraBindingImpl(
    bindingComponent: DataBindingComponent?, root: View,
    beautySwitch: SwitchCompat, cameraSelectorList: RecyclerView, cameraView: BeautyCameraView,
    cbFaceBeauty: CheckBox, controllerLayout: MotionLayout, includeAspectRatio: MotionLayout,
    includeDelay: MotionLayout, includeFlash: MotionLayout, indicator: IndicatorTextView, ivBack: ImageView,
    ivBackController: ClickDelegateImageView, ivDefault: ClickDelegateImageView, ivFaceBeauty: ClickDelegateImageView,
    ivJiugongge: ImageView, ivToggle: ImageView, motionLayout: TouchMotionLayout, shutterTouch: View,
    statusView: View, tvTake: ImageView,
) : FragmentBeautyCameraBinding(
    bindingComponent, root, beautySwitch, cameraSelectorList, cameraView, cbFaceBeauty, controllerLayout,
    includeAspectRatio, includeDelay, includeFlash, indicator, ivBack, ivBackController, ivDefault, ivFaceBeauty,
    ivJiugongge, ivToggle, motionLayout, shutterTouch, statusView, tvTake,
) {
    /**
     * 1 means a rebind is pending and 0 means none. Every read and write locks on this binding.
     */
    private var dirtyFlags = 0L

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 1L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }

    /**
     * There are no observed fields, so no field change ever asks for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean = false

    override fun executeBindings() {
        // With nothing to bind, clearing the flag is the whole rebind. Afterwards
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) { dirtyFlags = 0L }
    }

    companion object {
        /** Slot of each view in the mapper's mapBindings array (0 is the root). */
        @JvmField
        val beautyCameraViewIds = SparseIntArray().apply {
            // Slots follow list order starting at 1, because slot 0 is the root. The 18 ids take
            // slots 1 to 18: beauty_switch gets 1, camera_selector_list gets 2 and tv_take gets
            // 18.
            listOf(
                R.id.beauty_switch, R.id.camera_selector_list, R.id.camera_view, R.id.cb_face_beauty,
                R.id.controller_layout, R.id.include_aspect_ratio, R.id.include_delay, R.id.include_flash,
                R.id.indicator, R.id.iv_back, R.id.iv_back_controller, R.id.iv_default, R.id.iv_face_beauty,
                R.id.iv_jiugongge, R.id.iv_toggle, R.id.shutter_touch, R.id.status_view, R.id.tv_take,
            ).forEachIndexed { index, id -> put(id, index + 1) }
        }
    }
}
