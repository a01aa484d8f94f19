/*
 * Holds the fixed entries that the makeup panel lists for blush, lipstick and eye shadow, each
 * list in the order its swatches appear after the panel's "None" swatch. LipstickColor and
 * BlushColor only carry values: MakeupLayer's select calls copy a chosen entry's fields into the
 * shared MakeupConfig, and MakeupPanel rings an entry by comparing one of its colours with the
 * config's. So an entry here reaches the photo only through MakeupConfig and the next render.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import com.zalnero.removal.R

// MakeupPalette's fixed palettes (its byte constructor; the class's other constructor, over a
// TypeListMessage, is a protobuf list of kotlin-reflect's): the blush colours (type 0) and the
// lipstick colours (type 1), in their order, each with its name's text and its tag. LipstickColor
// and BlushColor hold their fields as the palette passes them; what the blush's numbers
// mean is a reading (BlushEffectNode writes a material's vertical offset, range, spacing and angle to
// the config).

class LipstickColor(val nameRes: Int, val tag: Int, val name: String, val color: Color)

/**
 * selectBlush copies color (as ARGB), spacing, range, angle and horizontalOffset into blushColor,
 * blushSpacingPercent, blushRangeScale, blushAngleDegrees and blushHorizontalOffsetPercent. For
 * example, choosing cool_rose sets spacing 0.100, range 1.30, angle 35.0 and horizontal offset
 * 0.10 on every face's config, as one undo step.
 */
class BlushColor(
    val color: Color,
    val offset: Vec2,
    val intensity: Float,
    val spacing: Float,
    val range: Float,
    val angle: Float,
    val horizontalOffset: Float,
    val name: String,
    val nameRes: Int,
    val tag: Int,
)

/**
 * Each list's index 0 is the first swatch after "None". The panel builds its rows straight from
 * these lists, so reordering an entry moves its swatch, and adding one adds a swatch with no other
 * change.
 */
object MakeupPalettes {
    /**
     * The blush ring test compares only blushColor with color.toArgb(), so if two entries shared a
     * colour, choosing either would ring both. Choosing an entry whose colour, spacing, range,
     * angle and offset already match the config changes nothing and adds no undo step, since
     * change() drops an equal config.
     */
    @JvmField
    val blush = listOf(
        BlushColor(Color(4293815424L), Vec2(0.0, 0.40), 0.320f, 0.150f, 1.1f, 0.0f, 0.00f, "coral_rose", R.string.blush_color_coral_rose, 0),
        BlushColor(Color(4294942383L), Vec2(0.0, 0.45), 0.315f, 0.060f, 1.20f, 0.0f, 0.00f, "sakura_bloom", R.string.blush_color_sakura_bloom, 0),
        BlushColor(Color(4293424493L), Vec2(0.0, 0.40), 0.320f, 0.050f, 1.70f, 0.0f, 0.00f, "tipsy_sunset", R.string.blush_color_tipsy_sunset, 0),
        BlushColor(Color(4294085274L), Vec2(0.0, 0.45), 0.315f, 0.100f, 1.30f, 35.0f, 0.10f, "cool_rose", R.string.blush_color_cool_rose, 1),
        BlushColor(Color(4292109134L), Vec2(0.0, 0.45), 0.315f, 0.100f, 1.350f, -22.0f, -0.12f, "terracotta_sun", R.string.blush_color_terracotta_sun, 0),
        BlushColor(Color(4291340995L), Vec2(0.0, 0.40), 0.320f, 0.080f, 1.450f, 2.0f, 0.07f, "icy_lavender", R.string.blush_color_icy_lavender, 0),
        BlushColor(Color(4291324546L), Vec2(0.0, 0.40), 0.320f, 0.100f, 1.500f, 0.0f, -0.010f, "berry_kiss", R.string.blush_color_berry_kiss, 0),
        BlushColor(Color(4293429660L), Vec2(0.0, 0.45), 0.315f, 0.120f, 1.400f, 15.0f, 0.10f, "rose_whisper", R.string.blush_color_rose_whisper, 0),
        BlushColor(Color(4292442717L), Vec2(0.0, 0.40), 0.320f, 0.070f, 1.2f, -14.0f, 0.00f, "burnt_coral", R.string.blush_color_burnt_coral, 0),
        BlushColor(Color(4293959804L), Vec2(0.0, 0.40), 0.320f, 0.080f, 1.35f, -12.0f, -0.07f, "honey_glow", R.string.blush_color_honey_glow, 2),
        BlushColor(Color(4294948515L), Vec2(0.0, 0.40), 0.300f, 0.040f, 1.000f, 0.0f, 0.00f, "sweet_peach", R.string.blush_color_sweet_peach, 0),
        BlushColor(Color(4290008380L), Vec2(0.0, 0.40), 0.320f, 0.080f, 1.50f, 5.0f, 0.02f, "golden_terracotta", R.string.blush_color_golden_terracotta, 0),
        BlushColor(Color(4291067317L), Vec2(0.0, 0.45), 0.315f, 0.150f, 0.90f, -10f, -0.05f, "grape_sorbet", R.string.blush_color_grape_sorbet, 0),
    )

    /**
     * selectLipstick stores only color.toArgb(); nameRes is the swatch's label, and name and tag
     * stay with the entry. Turning lipstick off keeps the last colour in config.lipstickColor, yet
     * no swatch is ringed, because the ring also needs lipstickEnabled.
     */
    @JvmField
    val lipstick = listOf(
        LipstickColor(R.string.lipstick_color_ruby_wine, 0, "ruby_wine", Color(4290324041L)),
        LipstickColor(R.string.lipstick_color_peach_nude, 0, "peach_nude", Color(4292252030L)),
        LipstickColor(R.string.lipstick_color_rosy_nude, 2, "rosy_nude", Color(4290410108L)),
        LipstickColor(R.string.lipstick_color_dusty_mauve, 0, "dusty_mauve", Color(4288440698L)),
        LipstickColor(R.string.lipstick_color_cherry_cola, 0, "cherry_cola", Color(4286064170L)),
        LipstickColor(R.string.lipstick_color_berry_veil, 0, "berry_veil", Color(4287708248L)),
        LipstickColor(R.string.lipstick_color_strawberry_glaze, 1, "strawberry_glaze", Color(4292566138L)),
        LipstickColor(R.string.lipstick_color_soft_coral, 0, "soft_coral", Color(4293163618L)),
        LipstickColor(R.string.lipstick_color_french_pink, 0, "french_pink", Color(4291655313L)),
        LipstickColor(R.string.lipstick_color_oxblood, 0, "oxblood", Color(4283963420L)),
        LipstickColor(R.string.lipstick_color_warm_cocoa, 2, "warm_cocoa", Color(4286727735L)),
        LipstickColor(R.string.lipstick_color_desert_rose, 0, "desert_rose", Color(4290339945L)),
        LipstickColor(R.string.lipstick_color_spiced_berry, 0, "spiced_berry", Color(4287051595L)),
        LipstickColor(R.string.lipstick_color_iced_mocha, 0, "iced_mocha", Color(4288373845L)),
        LipstickColor(R.string.lipstick_color_black_cherry, 0, "black_cherry", Color(4282784035L)),
        LipstickColor(R.string.lipstick_color_signature_red, 1, "signature_red", Color(4291307580L)),
        LipstickColor(R.string.lipstick_color_black_violet_berry, 0, "black_violet_berry", Color(4283441995L)),
        LipstickColor(R.string.lipstick_color_sunlit_tomato, 0, "sunlit_tomato", Color(4292628530L)),
    )

    // EyeshadowPalette's no-argument constructor's shades (its class is a merged one).
    @JvmField
    val eyeShadow = listOf(
        EyeShadowMaterial(R.string.eyeshadow_creamy_nude, R.drawable.eyeshadow_creamy_nude, 15980483, 14528145, 12156261, "creamy_nude"),
        EyeShadowMaterial(R.string.eyeshadow_peach_pink, R.drawable.eyeshadow_peach_pink, 16173506, 15242386, 13133680, "peach_pink"),
        EyeShadowMaterial(R.string.eyeshadow_dusty_rose, R.drawable.eyeshadow_dusty_rose, 15450566, 13074062, 9393000, "dusty_rose"),
        EyeShadowMaterial(R.string.eyeshadow_cool_taupe, R.drawable.eyeshadow_cool_taupe, 14866392, 11506329, 7429993, "cool_taupe"),
        EyeShadowMaterial(R.string.eyeshadow_apricot_sunset, R.drawable.eyeshadow_apricot_sunset, 16240805, 15175522, 12148555, "apricot_sunset"),
        EyeShadowMaterial(R.string.eyeshadow_caramel_brown, R.drawable.eyeshadow_caramel_brown, 15321512, 12159334, 7688511, "caramel_brown"),
        EyeShadowMaterial(R.string.eyeshadow_champagne_gold, R.drawable.eyeshadow_champagne_gold, 16047543, 13213802, 8479820, "champagne_gold"),
        EyeShadowMaterial(R.string.eyeshadow_dusty_mauve, R.drawable.eyeshadow_dusty_mauve, 14602975, 10780575, 6770544, "dusty_mauve"),
        EyeShadowMaterial(R.string.eyeshadow_olive_brown, R.drawable.eyeshadow_olive_brown, 14670013, 10787442, 6841420, "olive_brown"),
        EyeShadowMaterial(R.string.eyeshadow_chocolate_smoky, R.drawable.eyeshadow_chocolate_smoky, 14075068, 9203047, 4800066, "chocolate_smoky"),
    )
}
