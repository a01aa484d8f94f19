package com.ralbenex.beautycamera.databinding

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
import unnamed.ArtistState

/**
 * Binding for fragment_beauty_camera as BeautyCameraFragment (version A of the beauty camera) and
 * its ControllerFactory read it. FragmentBeautyCameraBinding.java beside it is version B's binding
 * (BeautyCameraXView …), which is not built.
 */
abstract class FragmentBeautyCameraBinding(
    bindingComponent: DataBindingComponent?, root: View,
    @JvmField val beautySwitch: SwitchCompat,
    @JvmField val cameraSelectorList: RecyclerView,
    @JvmField val cameraView: BeautyCameraView,
    @JvmField val cbFaceBeauty: CheckBox,
    @JvmField val controllerLayout: MotionLayout,
    @JvmField val includeAspectRatio: MotionLayout,
    @JvmField val includeDelay: MotionLayout,
    @JvmField val includeFlash: MotionLayout,
    @JvmField val indicator: IndicatorTextView,
    @JvmField val ivBack: ImageView,
    @JvmField val ivBackController: ClickDelegateImageView,
    @JvmField val ivDefault: ClickDelegateImageView,
    @JvmField val ivFaceBeauty: ClickDelegateImageView,
    @JvmField val ivJiugongge: ImageView,
    @JvmField val ivToggle: ImageView,
    @JvmField val motionLayout: TouchMotionLayout,
    @JvmField val shutterTouch: View,
    @JvmField val statusView: View,
    @JvmField val tvTake: ImageView,
) : ArtistState(root, 0, bindingComponent)
