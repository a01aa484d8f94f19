package unnamed

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding

/**
 * The body editor's function id -> editor table (BodyBeautifyFragment7.initView hands it to each
 * function's ViewConfig): the editor is made on first use from the adapter's binding and image
 * view and the function's config. Ids are BodyFunctionConfig's; an id without an editor in the
 * tree makes none.
 */
fun BodyFunctionConfig.getEditorCreator(id: Int): (FragmentBodyBeautifyBinding, ZoomableImageView, ViewConfig) -> BaseComposeEditor? =
    when (id) {
        0 -> { binding, view, config -> BeautySkinController(binding, view, config) }
        1 -> { binding, view, config -> BodyBeautifyFragment5(binding, view, config) }
        2 -> { binding, view, config -> BodyBeautifyFragment6(binding, view, config) }
        3 -> { binding, view, config -> MuscleBeautifyController(binding, view, config) }
        5 -> { binding, view, config -> OneKeyBeautifyFragment(binding, view, config) }
        6 -> { binding, view, config -> BodyBeautifyFragment4(binding, view, config) }
        8 -> { binding, view, config -> BodyBeautifyFragment(binding, view, config) }
        17 -> { binding, view, config -> ReshapeComposeFragment(binding, view, config) }
        else -> { _, _, _ -> null }
    }
