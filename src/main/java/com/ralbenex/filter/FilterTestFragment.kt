/*
 * Serves as a manual test screen for image effects: it asks the user to pick an image and checks,
 * by reflection, that each effect from EffectDataSource builds the same filter class as
 * EffectRenderer.getEffects. onCreate creates the off-screen GL helper and registers the picker.
 * initView launches the picker and runs the check, and onDestroy destroys the helper. The picked
 * image is decoded off the main thread, then wrapped in a FilterImageLoader and an EffectSource
 * that drive a Compose preview. Choosing an effect in EffectUILayout switches the preview's model
 * from the raw uri to that effect item.
 */
package com.ralbenex.filter

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.lifecycle.lifecycleScope
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.decode.DataSource
import coil.request.SuccessResult
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.base.fragment.BaseComposeFragment
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.filter.ui.EffectUILayout
import datasource.EffectDataSource
import editor.EffectSource
import effects.EffectItem
import effects.GpuEffectItem
import effects.StringBean
import imageloader.FilterImageLoader
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import renderer.EffectRenderer

class FilterTestFragment : BaseComposeFragment() {
    /**
     * Assigned in onCreate and read in initView, so initView must run after onCreate or the
     * lateinit access throws.
     */
    private lateinit var pickerMediaLauncher: ActivityResultLauncher<PickVisualMediaRequest>

    private fun verifyEffectFilters() {
        // 校验 idArray===共置
        val ids = mutableListOf<Int>()
        // These ids are used only for their count, which must match the number of effects loaded
        // below.
        val idTypedArray = resources.obtainTypedArray(R.array.effects_label)
        for (i in 0 until idTypedArray.length()) {
            ids.add(idTypedArray.getResourceId(i, 0))
        }
        idTypedArray.recycle()
        LogUtils.log(EffectRenderer::class.java)
        EffectRenderer::class.java.methods.forEach { LogUtils.log(it) }
        // first throws NoSuchElementException if there is no public method named getEffects;
        // inside apply, the invoke call below is Method.invoke on that method.
        EffectRenderer::class.java.methods.first { it.name == "getEffects" }.apply {
            val data = EffectDataSource().loadEffects()
            // A mismatch, for example 30 label ids against 29 effects, aborts the whole check
            // before any filter is compared.
            if (data.size != ids.size) {
                throw IllegalArgumentException("data.size!=ids.size")
            }

            data.forEach {
                // The null receiver means getEffects is called as a static method, with the item's
                // label resource id and an int array of two zeros; the cast throws
                // ClassCastException for any label that is not a ResString.
                val filter1 = invoke(null, (it.label() as StringBean.ResString).resId(), intArrayOf(0, 0))
                // Items that are not GpuEffectItem yield null here.
                val filter2 = (it as? GpuEffectItem)?.createFilter(null)
                LogUtils.log(filter1, filter2)
                // A plain GPUImageFilter from getEffects passes when the item builds a subclass or
                // nothing, and fails only when the item also builds a plain GPUImageFilter.
                if (filter1.javaClass == GPUImageFilter::class.java) {
                    if (filter2 != null && filter2.javaClass == GPUImageFilter::class.java) {
                        throw IllegalArgumentException(
                            "filter1.javaClass == GPUImageFilter::class.java " +
                                    "${filter1.javaClass} ${filter2.javaClass}"
                        )
                    }
                } else if (filter1.javaClass != filter2?.javaClass) {
                    // Any other filter class must match the item's filter class exactly, so a
                    // non-GPU item, whose filter2 is null, fails here.
                    throw IllegalArgumentException("filter1.javaClass != filter2?.javaClass ${filter1.javaClass} ${filter2?.javaClass}")
                }
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // The picker result arrives later through the callback registered in onCreate, while the
        // check below runs at once, and any exception it throws leaves initView.
        pickerMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        verifyEffectFilters()
    }

    lateinit var offScreenGLSurfaceHelper: OffScreenGLSurfaceHelper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before any loader, so every FilterImageLoader built in the picker callback
        // shares this one helper until onDestroy releases it.
        offScreenGLSurfaceHelper = OffScreenGLSurfaceHelper()
        // Registered in onCreate because result launchers must be registered before the fragment
        // reaches the started state.
        pickerMediaLauncher = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            if (uri == null) {
                // Cancelling the picker gives a null uri and leaves the screen unchanged.
                return@registerForActivityResult
            }
            lifecycleScope.launch {
                // Decoding runs on the IO dispatcher, and lifecycleScope cancels the work when the
                // fragment's lifecycle is destroyed.
                withContext(Dispatchers.IO) {
                    // Decodes the picked image with the argument 2048, and a null result ends the
                    // work without showing anything.
                    val bitmap = ImageSource.of(uri).decode(2048) ?: return@withContext
                    // The loader, EffectSource and Compose content are built back on the main
                    // thread, where requireContext and setContent are called.
                    withContext(Dispatchers.Main) {
                        val imageLoader = FilterImageLoader.create(
                            requireContext(), bitmap, null, offScreenGLSurfaceHelper, null
                        )

                        EffectSource(imageLoader, requireContext()).apply {
                            composeView.setContent {
                                Column(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                ) {

                                    // Holds the effect picked in EffectUILayout, and while it is
                                    // null the preview shows the original uri.
                                    var kk by remember {
                                        mutableStateOf<EffectItem?>(null)
                                    }
                                    AsyncImage(
                                        model = kk ?: uri,
                                        contentDescription = null,
                                        imageLoader = imageLoader,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .weight(1f),
                                        transform = { state ->
                                            when (state) {
                                                is AsyncImagePainter.State.Error -> {
                                                    // On error the transform returns a Success state
                                                    // that paints the decoded bitmap, so a failed load
                                                    // still displays the unfiltered picture.
                                                    LogUtils.log("AsyncImagePainter.State.Error", state.result.throwable)
                                                    // fall back to the decoded bitmap when loading fails
                                                    BitmapPainter(
                                                        bitmap.asImageBitmap()
                                                    ).let { painter ->
                                                        AsyncImagePainter.State.Success(
                                                            painter = painter,
                                                            result = SuccessResult(
                                                                drawable = BitmapDrawable(
                                                                    resources, bitmap
                                                                ),
                                                                request = state.result.request,
                                                                dataSource = DataSource.MEMORY
                                                            )
                                                        )
                                                    }
                                                }

                                                else -> {
                                                    // Loading, empty and success states pass through
                                                    // unchanged after their painter is logged.
                                                    LogUtils.log(state.painter)
                                                    if (state is AsyncImagePainter.State.Success) {
                                                        LogUtils.log(state.result.drawable)
                                                    }
                                                    state
                                                }
                                            }
                                        }
                                    )

                                    // Keyed on the EffectSource, so load is not restarted when
                                    // changes to kk cause recomposition.
                                    LaunchedEffect(key1 = this@apply) {
                                        load()
                                    }
                                    // Selecting an effect stores it in kk, which changes the
                                    // AsyncImage model and starts a new load through the same
                                    // imageLoader.
                                    EffectUILayout(Modifier.fillMaxWidth(), this@apply) {
                                        kk = it
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the GL helper that the image loaders built in the picker callback share.
        offScreenGLSurfaceHelper.destroy()
    }

}
