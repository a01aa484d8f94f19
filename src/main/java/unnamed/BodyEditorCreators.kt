package unnamed

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding

/**
 * The body editor's function id -> editor (BodyBeautifyFragment7.initView hands it to each
 * function's ViewConfig): the editor table ShapeHandlerProvider (kind 0) makes the
 * editor for the config's type on first use from the adapter's binding and image view, cached per
 * type in the adapter's editor cache.
 */
fun BodyFunctionConfig.getEditorCreator(id: Int): (FragmentBodyBeautifyBinding, ZoomableImageView, ViewConfig) -> BaseComposeEditor? =
    { _, _, viewConfig -> ShapeHandlerProvider(viewConfig, 0).invoke() as BaseComposeEditor? }
