/*
 * Supplies three fixed splash pages, each a title string, a tag string and an image, to a paged
 * list through a data-binding item layout, and scales each page's image to fit centred inside its
 * view. createDefault builds the adapter with the beans in list order. For each page, convert sets
 * the texts and the image, then applies a centre-fit matrix either at once or, if the view has no
 * size yet, after layout through fitDrawableToView. An OutOfMemoryError while loading the image
 * turns the large-image setting off instead of crashing.
 */
package com.ralbenex.telsatec.splash

import android.graphics.Matrix
import android.graphics.RectF
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.graphics.toRectF
import com.ralbenex.codeutils.ImageUtils
import com.ralbenex.commont.utils.AppSettings
import com.ralbenex.telsatec.R
import com.ralbenex.telsatec.databinding.ItemSpalshBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class SplashAdapter(data: MutableList<SplashBean>? = null) :
    BaseQuickAdapter<SplashAdapter.SplashBean, BaseDataBindingHolder<ItemSpalshBinding>>(
        R.layout.item_spalsh,
        data
    ) {

    companion object {

        fun createDefault(): SplashAdapter {

            val data = mutableListOf(
                SplashBean(
                    R.string.spalsh_title_1,
                    R.string.spalsh_tag_1,
                    R.mipmap.ic_splash_screen_1
                ),
                SplashBean(
                    R.string.spalsh_title_3,
                    R.string.spalsh_tag_3,
                    R.mipmap.ic_splash_screen_2
                ),
                SplashBean(
                    R.string.spalsh_title_2,
                    R.string.spalsh_tag_2,
                    R.mipmap.ic_splash_screen_3
                )
            )
            return SplashAdapter(data)
        }

        /**
         * Maps the drawable's bounds onto the display rect from ImageUtils with a uniform scale
         * and centring. It returns without change if there is no drawable or either rect is empty,
         * because an empty rect cannot be mapped. Example: a 1000x2000 drawable in a 500x500 rect
         * scales by 0.25 to 250x500 and is offset 125 horizontally.
         */
        private fun fitDrawableToView(splashBinding: ItemSpalshBinding) {
            val drawable = splashBinding.image.drawable ?: return

            val drawableBounds = drawable.bounds.toRectF()
            if (drawableBounds.isEmpty) return

            val viewBounds = ImageUtils.getBitmapDisplayRect(splashBinding.image)
            if (viewBounds.isEmpty) return

            val matrix = Matrix()
            matrix.setRectToRect(drawableBounds, viewBounds, Matrix.ScaleToFit.CENTER)
            splashBinding.image.imageMatrix = matrix
        }

    }

    override fun convert(holder: BaseDataBindingHolder<ItemSpalshBinding>, item: SplashBean) {
        // Without a binding there is nothing to fill, so the item is left as it is.
        val splashBinding = holder.dataBinding ?: return
        splashBinding.tvTitle.setText(item.getTitleResId())
        splashBinding.tvTag.setText(item.getTagResId())


        try {

            // If this throws OutOfMemoryError, the view keeps whatever drawable it already had,
            // and the fitting below works on that drawable or on none.
            splashBinding.image.setImageResource(item.getImageResId())
        } catch (error: OutOfMemoryError){
            AppSettings.setLargeImageSupported(false)
        }
        if (splashBinding.image.width == 0 || splashBinding.image.height == 0) {
            // Not laid out yet; fit the drawable once the view has a size
            splashBinding.image.post {
                fitDrawableToView(splashBinding)
            }
        } else {

            // Already laid out: the same centre-fit mapping is applied immediately instead of
            // being posted.
            val drawable = splashBinding.image.drawable ?: return
            val drawableRect = RectF(drawable.bounds)

            val viewRect = ImageUtils.getBitmapDisplayRect(splashBinding.image)

            val matrix = Matrix()
            matrix.setRectToRect(drawableRect, viewRect, Matrix.ScaleToFit.CENTER)
            splashBinding.image.imageMatrix = matrix
        }
    }

    /**
     * Holds only resource ids, which are exposed through getters. As a data class, two beans are
     * equal when all three ids match.
     */
    data class SplashBean(
        @StringRes
        private val title: Int,
        @StringRes
        private val tag: Int,
        @DrawableRes
        private val image: Int
    ) {

        @StringRes
        fun getTitleResId(): Int = title

        @StringRes
        fun getTagResId(): Int = tag

        @DrawableRes
        fun getImageResId(): Int = image

        override fun toString(): String {
            return "SplashBean(title=$title, tag=$tag, image=$image)"
        }
    }
}
