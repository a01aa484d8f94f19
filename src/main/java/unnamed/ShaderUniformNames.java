/*
 * Holds one constant Set of shader parameter name strings, built once at class initialization by
 * passing the array to ae0.m0. The names cover eye brightening, pouch and nasolabial removal,
 * sharpening, color levels, tooth whitening and blur. Others cover crop, size, rotation and flip
 * settings.
 */
package unnamed;

import java.util.Set;

public abstract class ShaderUniformNames {
    /**
     * Entries mix suffixed names such as sizeInvW_SHADER0 with plain ones such as size, width and
     * flipY. Membership uses exact string equality, so size and sizeInv count as separate entries.
     */
    public static final Set uniformNames = ae0.m0(new String[]{"dims_s_eye_brighten_shader", "image_ratio_to_std_size_s_eye_brighten_shader", "left_intensity_s_eye_brighten_shader", "right_intensity_s_eye_brighten_shader", "p_eyea_s_eye_brighten_shader", "p_eyeb_s_eye_brighten_shader", "standardLength_s_eye_brighten_shader", "sizeInvW_s_eye_brighten_shader", "sizeInvH_s_eye_brighten_shader", "sharpness_s_eye_brighten_shader", "enableWarpAntiAlias", "ar_mat", "use_stf2", "remove_pouch_nasolabial_point73_SHADER0", "remove_pouch_nasolabial_point74_SHADER0", "remove_pouch_nasolabial_pitch_SHADER0", "remove_pouch_nasolabial_offset_degree_SHADER0", "remove_pouch_nasolabial_left_or_right_SHADER0", "remove_pouch_nasolabial_faceprocessor_SHADER0", "coreSize_SHADER0", "arrfloat4_sampleDirs_SHADER0", "channel", "flipY", "sharpen_s_sharpen_mix", "widthOffset_s_sharpen_mix", "heightOffset_s_sharpen_mix", "color_level_s_color_shader_red", "color_level_s_color_custom_shader_whitten", "color_level_s_color_custom_shader_clarity", "sharpness_s_tooth_whiten_shader", "mouth_open_intensity_s_tooth_whiten_shader", "skin_detect_SHADER0", "nonskin_blur_scale_s_clear_blur_mix", "rtAtlasClarity", "blur_amount_s_clear_blur_mix", "blur_amount_SHADER0", "sizeInvW_SHADER0", "sizeInvH_SHADER0", "image_ratio_to_std_size_SHADER0", "rtToothStrength", "intensity_pouch_v2_SHADER0", "intensity_fold_v2_SHADER0", "sizeInv", "image_ratio_to_std_size", "texelWidthOffset", "texelHeightOffset", "outSize", "sourceSize", "cropYRange", "cropBackground", "delta", "rect", "oval", "inverseCrop", "size", "model_matrix", "out_wh", "in_wh", "width", "height", "width_rot", "height_rot", "sinAngle", "cosAngle", "flip_x", "flip_y", "sharpness_s_face_delspot_shader", "sharpness_s_face_threed_shader"});
}
