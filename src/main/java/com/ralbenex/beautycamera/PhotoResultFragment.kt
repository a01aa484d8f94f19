/*
 * Shows a photo from a URI with a contrast ClassificationState filter applied, lets the user hold
 * a button to compare it with the unfiltered image, and saves the filtered result. initView reads
 * the URI and margins from the arguments that newInstance builds, decodes and filters the image on
 * the IO dispatcher, and installs a FitProxyView holding both bitmaps in the preview. Touches on
 * ivCompared switch which bitmap that view draws. The download button asks for permission, then
 * saveImage takes the filtered bitmap from the installed view, may downscale and watermark a copy,
 * writes it, scans it into media and closes the screen.
 */
package com.ralbenex.beautycamera

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ralbenex.beautycamera.databinding.FragmentPhotoResultBinding
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.codeutils.ImageSaver
import com.ralbenex.codeutils.ImageUtils
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.fragment.BaseViewDataBindingFragment
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.source.from
import com.ralbenex.commont.utils.CanvasPool
import filter.ClassificationState
import jp.co.cyberagent.android.gpuimage.BitmapRenderer
import jp.co.cyberagent.android.gpuimage.GPUImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.MediaScanner
import permission.PermissionHelper
import preview.ProxyCanvasView
import proxy.BitmapProxy
import proxy.LoadedBitmapProxy
import unnamed.AppConfig
import unnamed.EventTracker

class PhotoResultFragment : BaseViewDataBindingFragment<FragmentPhotoResultBinding>() {

    companion object {

        const val URI_KEY = "uri_key"

        const val MARGINS_KEY = "margins_key"

        /**
         * Both arguments are required: initView pops the fragment when either the URI or the
         * margins rect is missing.
         */
        fun newInstance(uri: Uri, margins: Rect): PhotoResultFragment {
            val args = Bundle()
            args.putParcelable(URI_KEY, uri)
            args.putParcelable(MARGINS_KEY, margins)

            val fragment = PhotoResultFragment()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Draws either the filtered or the unfiltered bitmap through one shared fit matrix, so the two
     * line up only when both proxies have the same bounds.
     */
    class FitProxyView(private val sourceProxy: BitmapProxy, val drawProxy: BitmapProxy) :
        ProxyCanvasView() {

        private var showSource = false

        private val matrix = Matrix()

        /**
         * Maps drawProxy's bounds into the view with centered aspect-preserving scaling, e.g. a
         * 4000 by 3000 bitmap in a 1080 by 1920 view scales by 0.27 to 1080 by 810 and is shifted
         * down by (1920 - 810) / 2 = 555.
         */
        override fun updateMatrix() {
            super.updateMatrix()

            val srcRect = RectF()
            drawProxy.getBounds(srcRect)
            val dstRect = RectF(0f, 0f, width.toFloat(), height.toFloat())

            matrix.setRectToRect(srcRect, dstRect, Matrix.ScaleToFit.CENTER)

            invalidate()
        }

        override fun drawImage(canvas: Canvas) {
            if (showSource) {
                sourceProxy.draw(canvas, matrix)
            } else {
                drawProxy.draw(canvas, matrix)
            }
        }

        /**
         * Reports every touch as unhandled, so the preview offers no pan or zoom of its own.
         */
        override fun handleTouch(event: MotionEvent): Boolean {
            return false
        }

        /**
         * Invalidates so the swap shows on the next frame rather than waiting for another redraw.
         */
        fun setShowSource(show: Boolean) {
            showSource = show
            invalidate()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_photo_result
    }

    /**
     * Assigned in initView only after the arguments pass their null checks, so it must not be read
     * before that.
     */
    lateinit var source: ImageSource

    override fun initView(savedInstanceState: Bundle?) {

        val args = arguments
        if (null == args) {
            pop()
            return
        }

        initClickListeners()

        val uri = args.getParcelable<Uri>(URI_KEY)
        val margins = args.getParcelable<Rect>(MARGINS_KEY)

        if (null == uri || null == margins) {
            pop()
            return
        }

        source = ImageSource.from(uri)

        getBinding().previewView.setPaddingPercentage(0f)
        showLoading()

        viewLifecycleOwner.lifecycleScope.launch {

            // A null decode result means no proxy is created and the fragment is popped.
            val sourceProxy = withContext(Dispatchers.IO) {
                source.decode(4500)?.let { BitmapProxy.create(it) }
            }

            if (null == sourceProxy) {
                pop()
                return@launch
            }

            // Starts as the unfiltered proxy and is replaced only when the filter produced a
            // bitmap.
            var drawProxy: BitmapProxy = sourceProxy

            withContext(Dispatchers.IO) {
                val filter = ClassificationState(contrast = true)
                // Without a GL context (the host) the filter's arithmetic runs on the pixels.
                val filtered = if (!BitmapRenderer.glAvailable) BitmapRenderer.render(filter, sourceProxy.bitmap, null) else {
                    val gpuImage = GPUImage(supportActivity)
                    gpuImage.setFilter(filter)
                    gpuImage.getBitmapWithFilterApplied(sourceProxy.bitmap)
                }

                // Navigation is switched to the main dispatcher because this block runs on IO.
                filtered?.let {
                    drawProxy = BitmapProxy.create(it)
                } ?: run {
                    withContext(Dispatchers.Main) {
                        pop()
                    }
                }
            }

            // The margins passed through newInstance are applied to the view here.
            getBinding().previewView.setProxy(FitProxyView(sourceProxy, drawProxy).apply {
                setMargins(margins)
            })

        }.invokeOnCompletion {
            hideLoading()
        }
    }

    /**
     * The touch listener never calls performClick, which is why this lint warning is suppressed.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initClickListeners() {

        BaseActivity.run {
            getBinding().ivBack.setThrottledClickListener { onBackClicked(it) }

            getBinding().stvBack.setThrottledClickListener { onCloseClicked(it) }

            getBinding().stvSetting.setThrottledClickListener { onSettingClicked(it) }

            getBinding().download.setThrottledClickListener { onDownloadClicked(it) }
        }

        // A touch listener is used instead of a click listener because comparing needs both the
        // press and the release.
        getBinding().ivCompared.setOnTouchListener { view, event ->
            onPreviewTouch(view, event)
        }

    }

    private fun onBackClicked(view: View) {
        pop()
    }

    /**
     * Unlike the back icon, this path also records a result-back event.
     */
    private fun onCloseClicked(view: View) {
        pop()

        EventTracker.trackResultBack()
    }

    private fun onSettingClicked(view: View) {
        start(ResultSettingFragment.newInstance())
    }

    private fun onDownloadClicked(view: View) {

        val baseActivity = getBaseActivity() ?: return

        // saveImage runs only when permission is granted; a denial does nothing further.
        PermissionHelper.request(baseActivity) {
            if (it) saveImage()
        }

    }

    /**
     * Returning true on ACTION_DOWN keeps the later events of the gesture coming to this listener,
     * so the matching ACTION_UP or ACTION_CANCEL can switch back to the filtered image.
     */
    private fun onPreviewTouch(view: View, event: MotionEvent): Boolean {

        when (event.actionMasked) {

            MotionEvent.ACTION_DOWN -> {
                val proxyView = getBinding().previewView.proxy as? FitProxyView ?: return false

                proxyView.setShowSource(true)
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val proxyView = getBinding().previewView.proxy as? FitProxyView ?: return false

                proxyView.setShowSource(false)
            }

            else -> return true
        }

        return true

    }

    private fun saveImage() {

        EventTracker.trackResultSave()

        // The save event is tracked even when these checks return early and nothing is written.
        val fitProxyView = getBinding().previewView.proxy as? FitProxyView ?: return

        val loadedProxy = fitProxyView.drawProxy as? LoadedBitmapProxy ?: return

        val originBitmap = loadedProxy.bitmap

        // Identity with originBitmap is checked later so the bitmap on screen is never drawn on or
        // recycled.
        var targetBitmap: Bitmap = originBitmap

        showLoading()

        viewLifecycleOwner.lifecycleScope.launch {
            val resultUri = withContext(Dispatchers.IO) {

            // When both HD saving and watermark removal are enabled, the original bitmap is saved
            // unchanged.
            if (!AppConfig.isBeautyCameraHdSave() || !AppConfig.isBeautyCameraRemoveWatermark()) {
                // Downscale to at most 1280 unless high resolution saving is enabled
                if (!AppConfig.isBeautyCameraHdSave()) {
                    val newTargetSize =
                        DimenUtils.calculateFitSize(targetBitmap.width, targetBitmap.height, 1280)
                    // With &&, a scaled copy is made only when the fitted size differs from the
                    // bitmap in both width and height.
                    if (newTargetSize.width != targetBitmap.width && newTargetSize.height != targetBitmap.height)
                        targetBitmap = Bitmap.createScaledBitmap(
                            targetBitmap,
                            newTargetSize.width,
                            newTargetSize.height,
                            true
                        )
                }

                // Draw the watermark into the bottom right corner
                if (!AppConfig.isBeautyCameraRemoveWatermark()) {
                    // Throws if the view's scope was cancelled, skipping the copy and drawing
                    // work.
                    ensureActive()
                    val watermarkDrawable =
                        ContextCompat.getDrawable(supportActivity, R.drawable.ic_bc_watermark)
                    if (null != watermarkDrawable && watermarkDrawable.intrinsicWidth > 0 && watermarkDrawable.intrinsicHeight > 0) {
                        // A mutable copy is needed so the watermark lands on a separate bitmap; a
                        // bitmap already scaled above is a separate bitmap and is drawn on
                        // directly.
                        if (targetBitmap === originBitmap) {
                            targetBitmap = originBitmap.copy(originBitmap.config!!, true)
                        }
                        val watermarkRect = Rect(
                            0,
                            0,
                            watermarkDrawable.intrinsicWidth,
                            watermarkDrawable.intrinsicHeight
                        )
                        // The watermark is capped at a quarter of the width, then checked again
                        // against a quarter of the height. For a 600 by 200 drawable on a 1280 by
                        // 960 bitmap, 600 exceeds 320, so the rect is scaled by 320 / 600 ≈ 0.53.
                        if (watermarkRect.width() > targetBitmap.width / 4) {
                            val newWidth = targetBitmap.width / 4f
                            val scale = newWidth / watermarkRect.width()
                            ImageUtils.scaleRect(watermarkRect, scale)
                        }

                        if (watermarkRect.height() > targetBitmap.height / 4) {
                            val newHeight = targetBitmap.height / 4f
                            val scale = newHeight / watermarkRect.height()
                            ImageUtils.scaleRect(watermarkRect, scale)
                        }

                        // Integer third of the watermark height, used as the gap from the right
                        // and bottom edges.
                        val spanPointF = watermarkRect.height() / 3

                        watermarkRect.offsetTo(
                            targetBitmap.width - watermarkRect.width() - spanPointF,
                            targetBitmap.height - watermarkRect.height() - spanPointF
                        )
                        watermarkDrawable.bounds = watermarkRect

                        // The canvas is taken from a shared pool and returned right after drawing.
                        val canvas = CanvasPool.obtain()

                        canvas.setBitmap(targetBitmap)

                        watermarkDrawable.draw(canvas)

                        CanvasPool.release(canvas)
                    }
                }
            }

            // Only copies are recycled after saving, so the bitmap shown in the preview stays
            // usable if the user stays on screen.
            val resultUri = ImageSaver.save(targetBitmap)

            if (targetBitmap !== originBitmap) {
                targetBitmap.recycle()
            }

            resultUri
            }

            // On failure the screen stays open so the user can retry. On success the file is
            // scanned on IO before the toast and pop.
            if (null == resultUri) {
                showToast(com.ralbenex.exporter.R.string.save_result_fail)
            } else {
                withContext(Dispatchers.IO) {
                    MediaScanner.scan(resultUri, false)
                }
                showToast(com.ralbenex.exporter.R.string.save_result_success)

                pop()
            }

        }.invokeOnCompletion {
            hideLoading()
        }

    }

}
