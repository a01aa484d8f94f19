/*
 * Builds the ordered list of crop ratio options: an optional free-crop entry, a fixed 1:1 entry,
 * five ratio pairs that toggle orientation, then nine fixed presets with their own icons. The list
 * is typed List<Any>, so callers must tell entries apart by their runtime types (FreeCropRatio,
 * BaseSource2, ToggleRatioState, YouTubeSource). The file-level JvmName makes Java callers reach
 * it as CropComposables.buildCropOptions.
 */
@file:JvmName("CropComposables")

package unnamed

import com.zalnero.removal.R

// From CropComposables.kt (the Java constructors' forms): the crop ratio
// options, which BackgroundEditorState calls as CropComposables.buildCropOptions.

fun buildCropOptions(
    freeCrop: FreeCropRatio?,
    showRatioLabel: Boolean,
): List<Any> =
    buildList {
        // A null freeCrop adds nothing, so every later index shifts down by one; with a free crop
        // present, 1:1 sits at index 1 instead of 0.
        freeCrop?.let(::add)
        // 1:1 stays a plain BaseSource2 with no swapped partner, since its two orientations are
        // equal.
        add(BaseSource2(R.drawable.ic_pe_crop_1_1, 1f, 1f))
        // Each ToggleRatioState pairs a ratio with its swapped orientation (3:4 with 4:3), and
        // every pair gets the same showRatioLabel.
        add(
            ToggleRatioState(BaseSource2(R.drawable.ic_pe_crop_3_4, 3f, 4f), BaseSource2(R.drawable.ic_pe_crop_4_3, 4f, 3f), showRatioLabel),
        )
        add(
            ToggleRatioState(BaseSource2(R.drawable.ic_pe_crop_2_3, 2f, 3f), BaseSource2(R.drawable.ic_pe_crop_3_2, 3f, 2f), showRatioLabel),
        )
        add(
            ToggleRatioState(BaseSource2(R.drawable.ic_pe_crop_9_16, 9f, 16f), BaseSource2(R.drawable.ic_pe_crop_16_9, 16f, 9f), showRatioLabel),
        )
        add(
            ToggleRatioState(BaseSource2(R.drawable.ic_pe_crop_4_5, 4f, 5f), BaseSource2(R.drawable.ic_pe_crop_5_4, 5f, 4f), showRatioLabel),
        )
        add(
            ToggleRatioState(BaseSource2(R.drawable.ic_pe_crop_5_7, 5f, 7f), BaseSource2(R.drawable.ic_pe_crop_7_5, 7f, 5f), showRatioLabel),
        )
        // Each fixed preset takes width, height, icon, a string resource and a trailing int; this
        // one and the last pass 0 and 24, the rest a string resource and 16.
        add(
            YouTubeSource(24f, 24f, R.drawable.ic_pe_crop_instagram_1_1, 0, 24),
        )
        add(
            YouTubeSource(20f, 24f, R.drawable.ic_pe_crop_instagram_20_24, R.string.label_photo_portrait, 16),
        )
        add(
            YouTubeSource(18f, 32f, R.drawable.ic_pe_crop_instagram_18_32, R.string.label_photo_snapshot, 16),
        )
        // Sides may be fractional: 27 by 14.15 gives a width-to-height ratio of about 1.91.
        add(
            YouTubeSource(27f, 14.15f, R.drawable.ic_pe_crop_facebook_2700_1415, R.string.label_photo_release, 16),
        )
        add(
            YouTubeSource(31f, 15.6f, R.drawable.ic_pe_crop_facebook_310_156, R.string.label_photo_cover, 16),
        )
        add(
            YouTubeSource(20f, 30f, R.drawable.ic_pe_crop_pinterest_20_30, R.string.label_photo_release, 16),
        )
        add(
            YouTubeSource(31f, 12.8f, R.drawable.ic_pe_crop_twitter_310_128, R.string.label_photo_release, 16),
        )
        add(
            YouTubeSource(36f, 12f, R.drawable.ic_pe_crop_twitter_36_12, R.string.label_photo_header, 16),
        )
        add(
            YouTubeSource(32f, 18f, R.drawable.ic_pe_crop_youtube_32_18, 0, 24),
        )
    }
