/*
 * Maps uniform names to zero-filled float arrays whose length gives each uniform's component
 * count. The names fall into groups with the tooth-whitening or clear-blur-mix suffix, plus four
 * unsuffixed names.
 */
package unnamed;

import java.util.Map;

/**
 * Default values for shader uniforms.
 */
public abstract class ShaderUniformDefaults {
    /**
     * Every value is zero, so the array length is the only per-uniform detail:
     * tooth_color_s_tooth_whiten_shader has three components, each frequencyRange entry has four,
     * dims and the p entries have two, and the rest have one.
     */
    public static final Map DEFAULTS = MapUtils.mapOf(new ObjectPair2[]{
        // Tooth Whiten Shader
        new ObjectPair2("dims_s_tooth_whiten_shader", new float[]{0.0f, 0.0f}),
        new ObjectPair2("image_ratio_to_std_size_s_tooth_whiten_shader", new float[]{0.0f}),
        new ObjectPair2("p59_s_tooth_whiten_shader", new float[]{0.0f, 0.0f}),
        new ObjectPair2("p62_s_tooth_whiten_shader", new float[]{0.0f, 0.0f}),
        new ObjectPair2("sizeInvH_s_tooth_whiten_shader", new float[]{0.0f}),
        new ObjectPair2("sizeInvW_s_tooth_whiten_shader", new float[]{0.0f}),
        new ObjectPair2("standardLength_s_tooth_whiten_shader", new float[]{0.0f}),
        new ObjectPair2("tooth_color_s_tooth_whiten_shader", new float[]{0.0f, 0.0f, 0.0f}),

        // Clear Blur Mix Shader
        new ObjectPair2("heightOffset_s_clear_blur_mix", new float[]{0.0f}),
        new ObjectPair2("widthOffset_s_clear_blur_mix", new float[]{0.0f}),
        new ObjectPair2("sharpen_s_clear_blur_mix", new float[]{0.0f}),

        new ObjectPair2("frequencyRangeBlur", new float[]{0.0f, 0.0f, 0.0f, 0.0f}), // Vec4
        new ObjectPair2("frequencyRangeValue", new float[]{0.0f, 0.0f, 0.0f, 0.0f}), // Vec4
        new ObjectPair2("heightOffset", new float[]{0.0f}),
        new ObjectPair2("widthOffset", new float[]{0.0f})
    });
}
