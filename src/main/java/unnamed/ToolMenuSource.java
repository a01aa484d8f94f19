/*
 * Builds five lipstick styles once in the constructor and returns that same list from getItems.
 * Each style combines a LipstickType, a float range starting at 0, a default value inside that
 * range, an extra value, a name key, a drawable and an integer.
 */
package unnamed;

import com.zalnero.removal.R;

import java.util.List;

/**
 * Serves the list of lipstick styles (the photo fix tool menu it also held is PhotoFixToolMenu).
 */
public final class ToolMenuSource implements MenuItemProvider {
    public final List items;

    public ToolMenuSource(byte variant) {
        LipstickType classic = LipstickType.CLASSIC;
        // Classic alone ranges up to 0.8; the others stop at 0.65. Every default sits at 75% of
        // its range's maximum: 0.6 / 0.8 = 0.75 and 0.4875 / 0.65 = 0.75.
        FloatRange3 classicRange = new FloatRange3(0.0f, 0.8f);
        float classicDefault = 0.6f;
        float classicExtra = 0.0f;
        String classicName = "lipstick_style_classic";
        int classicIcon = 1400;
        LipstickType gradient = LipstickType.GRADIENT;
        FloatRange3 gradientRange = new FloatRange3(0.0f, 0.65f);
        float gradientDefault = 0.4875f;
        float gradientExtra = 0.0f;
        String gradientName = "lipstick_style_gradient";
        int gradientIcon = 1376;
        LipstickType liner = LipstickType.LIP_LINER;
        FloatRange3 linerRange = new FloatRange3(0.0f, 0.65f);
        float linerDefault = 0.4875f;
        // Lip liner (1.2) and glossy (1.6) are the only styles with a non-zero extra value.
        float linerExtra = 1.2f;
        String linerName = "lipstick_style_lip_liner";
        int linerIcon = 1296;
        LipstickType glossy = LipstickType.GLOSSY;
        FloatRange3 glossyRange = new FloatRange3(0.0f, 0.65f);
        float glossyDefault = 0.4875f;
        float glossyExtra = 1.6f;
        String glossyName = "lipstick_style_glossy";
        int glossyIcon = 1392;
        LipstickType velvet = LipstickType.VELVET;
        FloatRange3 velvetRange = new FloatRange3(0.0f, 0.65f);
        float velvetDefault = 0.4875f;
        float velvetExtra = 0.0f;
        String velvetName = "lipstick_style_velvet";
        // Velvet reuses the integer 1400 that classic also uses.
        int velvetIcon = 1400;

        // The array order sets the list order: classic, gradient, lip liner, glossy, velvet.
        this.items = CollectionUtils.listOfArray(new LipstickStyle[]{
            new LipstickStyle(classic, classicRange, classicDefault, classicExtra, classicName, R.drawable.lipstick_style_classic, classicIcon),
            new LipstickStyle(gradient, gradientRange, gradientDefault, gradientExtra, gradientName, R.drawable.lipstick_style_gradient, gradientIcon),
            new LipstickStyle(liner, linerRange, linerDefault, linerExtra, linerName, R.drawable.lipstick_style_lip_liner, linerIcon),
            new LipstickStyle(glossy, glossyRange, glossyDefault, glossyExtra, glossyName, R.drawable.lipstick_style_glossy, glossyIcon),
            new LipstickStyle(velvet, velvetRange, velvetDefault, velvetExtra, velvetName, R.drawable.lipstick_style_velvet, velvetIcon)
        });
    }

    @Override
    public List getItems() {
        return this.items;
    }
}
