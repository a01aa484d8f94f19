package unnamed

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding

/**
 * The body editor's function id -> editor table (BodyBeautifyFragment7.initView hands it to each
 * function's ViewConfig): the editor is made on first use from the adapter's binding and image
 * view and the function's config. Ids are BodyFunctionConfig's. It names the editors that build;
 * none does yet, so every id makes none for now.
 */
fun BodyFunctionConfig.getEditorCreator(id: Int): (FragmentBodyBeautifyBinding, ZoomableImageView, ViewConfig) -> BaseComposeEditor? =
    { _, _, _ -> null }
