/*
 * Builds the art-effect catalogue for one scene as nine titled groups. It walks the effect type
 * codes from ScopeProvider.effectTypes() in consecutive slices. buildFilterGroups maps each code
 * either to a lookup-table filter (a string and drawable pair) or to a shader-backed
 * ArtFilterEffect, and uses createMetallicFilter and createTintFilter for the hue-shifted and
 * tinted variants. A running count of effects that are not unbounded is shared across groups, and
 * it feeds the optional filterPredicate (or a fixed threshold) to set each effect's boolean flag.
 * Each built effect is then given its group index, group title and position in the group, and each
 * group is wrapped with its slice bounds.
 */
package unnamed;

import android.graphics.PointF;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFalseColorFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only state fixed at construction, and buildFilterGroups reads both fields. Each call
 * therefore creates new group and effect objects from the same predicate and the current type
 * list.
 */
public final class ArtEffectScene extends FilterRepository {
    /**
     * Optional; buildFilterGroups tests it for null at each use. It is invoked with the running
     * count and the type code. Its result is cast to Boolean and unboxed, so a null or non-Boolean
     * return throws. When it is null, buildFilterGroups falls back to a count threshold.
     */
    public final Function2 filterPredicate;
    /**
     * One EffectConfig shared by the mono, invert and sepia effects (types 68, 75 and 76), so
     * those three effects hold the same instance instead of each getting its own.
     */
    public final EffectConfig defaultConfig;

    /**
     * setterLambda may be null; it is stored as given.
     */
    public ArtEffectScene(Function2 setterLambda) {
        super(new GroupRef(R.string.art_effect_scene), 0);
        this.filterPredicate = setterLambda;
        this.defaultConfig = new EffectConfig((byte) 2);
    }

    /**
     * Builds a hue-shifted effect: the id comes from EffectIds.resolve(0, effectTypeId), the
     * shader is preset 0, and the last constructor argument is a HueShift carrying hueValue
     * instead of a config or setter. Called for types 78 to 84, for example with 197.0 for type
     * 78. Unlike createTintFilter, the flag comes first in the parameter list here.
     */
    public static ArtFilterEffect createMetallicFilter(boolean isSelected, int effectTypeId, float hueValue, int labelRes) {
        HueShift hueShift = new HueShift(hueValue);
        long filterId = EffectIds.resolve(0, effectTypeId);
        GroupRef titleRef = new GroupRef(labelRes);
        PresetShaderRef shaderRef = new PresetShaderRef((byte) 0);
        List defaults = CollectionsKt.emptyList();
        return new ArtFilterEffect(filterId, titleRef, isSelected, defaults, shaderRef, hueShift);
    }

    /**
     * Builds a two-filter tint effect on preset shader 1 whose last argument is a setter lambda
     * instead of a config. The lambda captures the PointF and the three arrays by reference, so
     * later changes to those objects would reach later invocations. The callers in
     * buildFilterGroups pass new objects for each effect.
     */
    public static ArtFilterEffect createTintFilter(
            int effectTypeId, int labelRes, boolean isSelected, PointF centerPoint,
            float[] startColor, float[] midColor, float[] endColor) {
        // SwitchLambda3 case 20 (the tint's setter): the group's vignette and
        // false-colour filters take the centre and the three colours.
        Function2 colorMapping = (arg, effect) -> {
            // result stays null unless the setter reaches its end. Only the debug-mode error
            // branch returns it while still null; the other paths return Unit.INSTANCE.
            Unit result = null;
            Unit unit = Unit.INSTANCE;
            Object first = centerPoint;
            Object second = startColor;
            Object third = midColor;
            Object fourth = endColor;
                    PointF center = (PointF) first;
                    float[] vignetteColor = (float[]) second;
                    float[] firstColor = (float[]) third;
                    float[] secondColor = (float[]) fourth;
                    // The first lambda argument must be a GPUImageFilterGroup, or this cast throws
                    // ClassCastException. The second argument, effect, is not read.
                    GPUImageFilterGroup group = (GPUImageFilterGroup) arg;
                    // Index 0 and index 1 of the group must exist for the two `getFilters().get` calls
                    // made here.
                    GPUImageFilter filter = group.getFilters().get(0);
                    GPUImageVignetteFilter vignetteFilter;
                    // A filter of another type at index 0 does not throw here; it only leaves
                    // vignetteFilter null for the check below.
                    if (filter instanceof GPUImageVignetteFilter) {
                        vignetteFilter = (GPUImageVignetteFilter) filter;
                    } else {
                        vignetteFilter = null;
                    }
                    GPUImageFilter secondFilter = group.getFilters().get(1);
                    GPUImageFalseColorFilter falseColorFilter;
                    if (secondFilter instanceof GPUImageFalseColorFilter) {
                        falseColorFilter = (GPUImageFalseColorFilter) secondFilter;
                    } else {
                        falseColorFilter = null;
                    }
                    // Both filters must have the expected types. If either does not, none of the
                    // six setters run, so a group with only one matching filter is left as it was.
                    if (vignetteFilter != null && falseColorFilter != null) {
                        vignetteFilter.setVignetteCenter(center);
                        vignetteFilter.setVignetteColor(vignetteColor);
                        // The start and end of the vignette are constants for every tint effect;
                        // only the centre and the colours vary between callers.
                        vignetteFilter.setVignetteStart(0.3F);
                        vignetteFilter.setVignetteEnd(0.75F);
                        falseColorFilter.setFirstColor(firstColor);
                        falseColorFilter.setSecondColor(secondColor);
                    } else if (FeatureFlags2.isDebugMode()) {
                        LogUtils.errorWithFlag("vignetteFilter or falseColorFilter is null");
                        return result;
                    }
                    result = unit;
                    return result;
        };
        // Same id scheme as the other builders: EffectIds.resolve with 0 first and the type code
        // second.
        long filterId = EffectIds.resolve(0, effectTypeId);
        GroupRef titleRef = new GroupRef(labelRes);
        // Preset shader 1 goes with the tint setter, while createMetallicFilter uses preset 0 with
        // a HueShift.
        PresetShaderRef shaderRef = new PresetShaderRef((byte) 1);
        List defaults = CollectionsKt.emptyList();
        return new ArtFilterEffect(filterId, titleRef, isSelected, defaults, shaderRef, colorMapping);
    }

    /**
     * Slices the type list in order into nine groups whose sizes sum to 85
     * (1+11+5+18+16+16+5+4+9). ScopeProvider.effectTypes() therefore needs at least 85 entries or
     * subList throws IndexOutOfBoundsException, and entries past index 84 are not read.
     */
    @Override
    public final ArrayList buildFilterGroups() {
        // Each entry: number of effects in the group and the group's title
        List groupSizes = CollectionsKt.listOf(new Pair[]{
                new Pair(1, R.string.yuantu),
                new Pair(11, R.string.art_effect_scene_c1),
                new Pair(5, R.string.art_effect_scene_c2),
                new Pair(18, R.string.art_effect_scene_c3),
                new Pair(16, R.string.art_effect_scene_c4),
                new Pair(16, R.string.art_effect_scene_c5),
                new Pair(5, R.string.art_effect_scene_c6),
                new Pair(4, R.string.art_effect_scene_c7),
                new Pair(9, R.string.art_effect_scene_c8)
        });
        ArrayList result = new ArrayList();
        // Read once per call; the groups are consecutive, non-overlapping slices of this list.
        List effectTypes = ScopeProvider.effectTypes();
        // Index of the group being built; it is written into each effect's firstIndex.
        int groupIndex = 0;
        // Running count of effects that are not unbounded. It is not reset between groups, so the
        // threshold and the predicate see a position across the whole scene rather than within one
        // group.
        int currentIndex = 0;
        // Start of the current slice; each group's end becomes the next group's start.
        int startIndex = 0;

        for (Object groupObj : groupSizes) {
            Pair group = (Pair) groupObj;
            int labelRes = ((Number) group.getSecond()).intValue();
            GroupRef groupRef = new GroupRef(labelRes);
            int groupSize = ((Number) group.getFirst()).intValue();
            // Exclusive end of the slice. For example, the first group covers [0,1), the second
            // [1,12), the third [12,17) and the ninth [76,85).
            int endIndex = startIndex + groupSize;
            // subList returns a view backed by effectTypes, so the slice is not copied.
            Iterable effectsInGroup = (Iterable) effectTypes.subList(startIndex, endIndex);
            // collectionSizeOrDefault uses the slice's own size because a subList is a Collection;
            // 10 is only the fallback for iterables without a size.
            ArrayList effects = new ArrayList(CollectionsKt.collectionSizeOrDefault(effectsInGroup, 10));
            // Position within the current group, stored in lastIndex. idx1 is computed at the top
            // of the loop body and assigned to idx at the end.
            int idx = 0;

            for (Object effectTypeObj : effectsInGroup) {
                int idx1 = idx + 1;
                // Guards the position counter against wrapping negative. throwIndexOverflow
                // throws, so the throw null after it is not reached.
                if (idx < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                // Elements are unboxed through Number, so a non-numeric element in the type list
                // throws ClassCastException here.
                int effectType = ((Number) effectTypeObj).intValue();
                boolean isSingleShader;
                // The flag is computed before currentIndex advances, so it sees only the effects
                // counted before this one.
                if (this.filterPredicate != null) {
                    // Both ints are boxed to Integer for the Function2 call.
                    isSingleShader = ((Boolean) this.filterPredicate.invoke(currentIndex, effectType)).booleanValue();
                } else {
                    // Without a predicate, every effect from the thirteenth counted one on is flagged
                    isSingleShader = currentIndex >= 12;
                }

                // Lookup types get a (name string, drawable) pair here. Any code not listed leaves
                // this null and goes to the shader switch below.
                Pair lookupRes = null;
                // Codes 3 to 5, 12 to 67, 69 to 71 and 77 are lookup filters, which makes 63 of
                // the 85 codes. The remaining 22 codes from 0 to 84 (0 to 2, 6 to 11, 68, 72 to 76
                // and 78 to 84) are shader-backed.
                switch (effectType) {
                    case 3:
                        lookupRes = new Pair(R.string.filter_amatorka, R.drawable.filter_lookup_amatorka);
                        break;
                    case 4:
                        lookupRes = new Pair(R.string.filter_etikate, R.drawable.filter_lookup_miss_etikate);
                        break;
                    case 5:
                        lookupRes = new Pair(R.string.filter_elegance, R.drawable.filter_lookup_soft_elegance_1);
                        break;
                    case 12:
                        lookupRes = new Pair(R.string.filter_k1, R.drawable.filter_k1);
                        break;
                    case 13:
                        lookupRes = new Pair(R.string.filter_k2, R.drawable.filter_k2);
                        break;
                    case 14:
                        lookupRes = new Pair(R.string.filter_k6, R.drawable.filter_k6);
                        break;
                    case 15:
                        lookupRes = new Pair(R.string.filter_kdynamic, R.drawable.filter_kdynamic);
                        break;
                    case 16:
                        lookupRes = new Pair(R.string.filter_pola669, R.drawable.filter_pola669);
                        break;
                    case 17:
                        lookupRes = new Pair(R.string.filter_polasx, R.drawable.filter_polasx);
                        break;
                    case 18:
                        lookupRes = new Pair(R.string.filter_lomo, R.drawable.filter_lomo);
                        break;
                    case 19:
                        lookupRes = new Pair(R.string.filter_lomo100, R.drawable.filter_lomo100);
                        break;
                    case 20:
                        lookupRes = new Pair(R.string.filter_pro400, R.drawable.filter_pro400);
                        break;
                    case 21:
                        lookupRes = new Pair(R.string.filter_fridge, R.drawable.filter_fridge);
                        break;
                    case 22:
                        lookupRes = new Pair(R.string.filter_breeze, R.drawable.filter_breeze);
                        break;
                    case 23:
                        lookupRes = new Pair(R.string.filter_orchid, R.drawable.filter_orchid);
                        break;
                    case 24:
                        lookupRes = new Pair(R.string.filter_chest, R.drawable.filter_chest);
                        break;
                    case 25:
                        lookupRes = new Pair(R.string.filter_front, R.drawable.filter_front);
                        break;
                    case 26:
                        lookupRes = new Pair(R.string.filter_fixie, R.drawable.filter_fixie);
                        break;
                    case 27:
                        lookupRes = new Pair(R.string.filter_lenin, R.drawable.filter_lenin);
                        break;
                    case 28:
                        lookupRes = new Pair(R.string.filter_quozi, R.drawable.filter_quozi);
                        break;
                    case 29:
                        lookupRes = new Pair(R.string.filter_food, R.drawable.filter_food);
                        break;
                    case 30:
                        lookupRes = new Pair(R.string.filter_glam, R.drawable.filter_glam);
                        break;
                    case 31:
                        lookupRes = new Pair(R.string.filter_celsius, R.drawable.filter_celsius);
                        break;
                    case 32:
                        lookupRes = new Pair(R.string.filter_texas, R.drawable.filter_texas);
                        break;
                    case 33:
                        lookupRes = new Pair(R.string.filter_goblin, R.drawable.filter_gobblin);
                        break;
                    case 34:
                        lookupRes = new Pair(R.string.filter_mellow, R.drawable.filter_mellow);
                        break;
                    case 35:
                        lookupRes = new Pair(R.string.filter_soft, R.drawable.filter_soft);
                        break;
                    case 36:
                        lookupRes = new Pair(R.string.filter_blues, R.drawable.filter_blues);
                        break;
                    case 37:
                        lookupRes = new Pair(R.string.filter_elder, R.drawable.filter_elder);
                        break;
                    case 38:
                        lookupRes = new Pair(R.string.filter_steel, R.drawable.filter_steel);
                        break;
                    case 39:
                        lookupRes = new Pair(R.string.filter_bleached, R.drawable.filter_bleached);
                        break;
                    case 40:
                        lookupRes = new Pair(R.string.filter_bleached_blue, R.drawable.filter_bleachedblue);
                        break;
                    case 41:
                        lookupRes = new Pair(R.string.filter_highcontrast, R.drawable.filter_highcontrast);
                        break;
                    case 42:
                        lookupRes = new Pair(R.string.filter_highcarb, R.drawable.filter_highcarb);
                        break;
                    case 43:
                        lookupRes = new Pair(R.string.filter_seventies, R.drawable.filter_seventies);
                        break;
                    case 44:
                        lookupRes = new Pair(R.string.filter_eighties, R.drawable.filter_eighties);
                        break;
                    case 45:
                        lookupRes = new Pair(R.string.filter_colorful, R.drawable.filter_colorful);
                        break;
                    case 46:
                        lookupRes = new Pair(R.string.filter_twilight, R.drawable.filter_twilight);
                        break;
                    case 47:
                        lookupRes = new Pair(R.string.filter_cottoncandy, R.drawable.filter_cottoncandy);
                        break;
                    case 48:
                        lookupRes = new Pair(R.string.filter_pale, R.drawable.filter_pale);
                        break;
                    case 49:
                        lookupRes = new Pair(R.string.filter_settled, R.drawable.filter_settled);
                        break;
                    case 50:
                        lookupRes = new Pair(R.string.filter_cool, R.drawable.filter_cool);
                        break;
                    case 51:
                        lookupRes = new Pair(R.string.filter_litho, R.drawable.filter_litho);
                        break;
                    case 52:
                        lookupRes = new Pair(R.string.filter_ancient, R.drawable.filter_ancient);
                        break;
                    case 53:
                        lookupRes = new Pair(R.string.filter_pitched, R.drawable.filter_pitched);
                        break;
                    case 54:
                        lookupRes = new Pair(R.string.filter_lucid, R.drawable.filter_lucid);
                        break;
                    case 55:
                        lookupRes = new Pair(R.string.filter_creamy, R.drawable.filter_creamy);
                        break;
                    case 56:
                        lookupRes = new Pair(R.string.filter_keen, R.drawable.filter_keen);
                        break;
                    case 57:
                        lookupRes = new Pair(R.string.filter_tender, R.drawable.filter_tender);
                        break;
                    case 58:
                        lookupRes = new Pair(R.string.filter_classic, R.drawable.filter_classic);
                        break;
                    case 59:
                        lookupRes = new Pair(R.string.filter_nogreen, R.drawable.filter_nogreen);
                        break;
                    case 60:
                        lookupRes = new Pair(R.string.filter_neat, R.drawable.filter_neat);
                        break;
                    case 61:
                        lookupRes = new Pair(R.string.filter_plate, R.drawable.filter_plate);
                        break;
                    case 62:
                        lookupRes = new Pair(R.string.filter_summer, R.drawable.filter_summer);
                        break;
                    case 63:
                        lookupRes = new Pair(R.string.filter_fall, R.drawable.filter_fall);
                        break;
                    case 64:
                        lookupRes = new Pair(R.string.filter_winter, R.drawable.filter_winter);
                        break;
                    case 65:
                        lookupRes = new Pair(R.string.filter_sunset, R.drawable.filter_sunset);
                        break;
                    case 66:
                        lookupRes = new Pair(R.string.filter_evening, R.drawable.filter_evening);
                        break;
                    case 67:
                        lookupRes = new Pair(R.string.filter_x400, R.drawable.filter_x400);
                        break;
                    case 69:
                        lookupRes = new Pair(R.string.filter_sin_red, R.drawable.filter_sin);
                        break;
                    case 70:
                        lookupRes = new Pair(R.string.filter_sin_green, R.drawable.filter_sin1);
                        break;
                    case 71:
                        lookupRes = new Pair(R.string.filter_sin_blue, R.drawable.filter_sin2);
                        break;
                    case 77:
                        lookupRes = new Pair(R.string.filter_sepiahigh, R.drawable.filter_sepiahigh);
                }

                // Common type of all the built effects; the fields assigned after the switch
                // belong to it.
                TimedCollection effectFilter;
                if (lookupRes != null) {
                    // The pair is read second-then-first: getSecond is the drawable used as the
                    // icon and getFirst is the string used as the name.
                    int iconRes = ((Number) lookupRes.getSecond()).intValue();
                    long lookupId = EffectIds.resolve(0, effectType);
                    int nameResx = ((Number) lookupRes.getFirst()).intValue();
                    GroupRef lookupFilterName = new GroupRef(nameResx);
                    // LookupFilter takes the icon before the id, unlike ArtFilterEffect, which
                    // starts with the id.
                    effectFilter = new LookupFilter(iconRes, lookupId, lookupFilterName, isSingleShader);
                } else {
                    // Shader-backed types. Each builds a ArtFilterEffect with its own ShaderRef
                    // and, except where noted, its own EffectConfig.
                    switch (effectType) {
                        // Code 0 is the only one that gets a NoEffect carrying a resolved id.
                        // Unknown codes get the no-argument NoEffect in the inner default.
                        case 0:
                            long noEffectId = EffectIds.resolve(0, effectType);
                            effectFilter = new NoEffect(noEffectId);
                            break;
                        case 1:
                            // Config bytes 3 to 11 go one each to types 1, 2, 6 to 11 and 74, so
                            // none of these configs is shared.
                            EffectConfig linearConfig = new EffectConfig((byte) 3);
                            long linearId = EffectIds.resolve(0, effectType);
                            GroupRef linearName = new GroupRef(R.string.filter_linear);
                            ShaderRef linearShader = new ShaderRef((byte) 21);
                            effectFilter = new ArtFilterEffect(linearId, linearName, isSingleShader,
                                    CollectionsKt.emptyList(), linearShader, linearConfig);
                            break;
                        case 2:
                            EffectConfig vignetteConfig = new EffectConfig((byte) 4);
                            long vignetteId = EffectIds.resolve(0, effectType);
                            GroupRef vignetteName = new GroupRef(R.string.filter_vignette);
                            ShaderRef vignetteShader = new ShaderRef((byte) 22);
                            effectFilter = new ArtFilterEffect(vignetteId, vignetteName, isSingleShader,
                                    CollectionsKt.emptyList(), vignetteShader, vignetteConfig);
                            break;
                        // Codes not handled by the outer switch land in this nested switch. Its
                        // default catches any code that is neither a lookup type nor one of the
                        // listed shader types, such as anything above 84.
                        default:
                            switch (effectType) {
                                case 6:
                                    EffectConfig instantConfig = new EffectConfig((byte) 5);
                                    long instantId = EffectIds.resolve(0, effectType);
                                    GroupRef instantName = new GroupRef(R.string.filter_instant);
                                    ShaderRef instantShader = new ShaderRef((byte) 23);
                                    effectFilter = new ArtFilterEffect(instantId, instantName, isSingleShader,
                                            CollectionsKt.emptyList(), instantShader, instantConfig);
                                    break;
                                case 7:
                                    EffectConfig processConfig = new EffectConfig((byte) 6);
                                    long processId = EffectIds.resolve(0, effectType);
                                    GroupRef processName = new GroupRef(R.string.filter_process);
                                    ShaderRef processShader = new ShaderRef((byte) 24);
                                    effectFilter = new ArtFilterEffect(processId, processName, isSingleShader,
                                            CollectionsKt.emptyList(), processShader, processConfig);
                                    break;
                                case 8:
                                    EffectConfig transferConfig = new EffectConfig((byte) 7);
                                    long transferId = EffectIds.resolve(0, effectType);
                                    GroupRef transferName = new GroupRef(R.string.filter_transfer);
                                    ShaderRef transferShader = new ShaderRef((byte) 25);
                                    effectFilter = new ArtFilterEffect(transferId, transferName, isSingleShader,
                                            CollectionsKt.emptyList(), transferShader, transferConfig);
                                    break;
                                case 9:
                                    EffectConfig chromeConfig = new EffectConfig((byte) 8);
                                    long chromeId = EffectIds.resolve(0, effectType);
                                    GroupRef chromeName = new GroupRef(R.string.filter_chrome);
                                    ShaderRef chromeShader = new ShaderRef((byte) 26);
                                    effectFilter = new ArtFilterEffect(chromeId, chromeName, isSingleShader,
                                            CollectionsKt.emptyList(), chromeShader, chromeConfig);
                                    break;
                                case 10:
                                    EffectConfig fadeConfig = new EffectConfig((byte) 9);
                                    long fadeId = EffectIds.resolve(0, effectType);
                                    GroupRef fadeName = new GroupRef(R.string.filter_fade);
                                    ShaderRef fadeShader = new ShaderRef((byte) 27);
                                    effectFilter = new ArtFilterEffect(fadeId, fadeName, isSingleShader,
                                            CollectionsKt.emptyList(), fadeShader, fadeConfig);
                                    break;
                                case 11:
                                    EffectConfig vibranceConfig = new EffectConfig((byte) 10);
                                    long vibranceId = EffectIds.resolve(0, effectType);
                                    GroupRef vibranceName = new GroupRef(R.string.filter_vibrance);
                                    ShaderRef vibranceShader = new ShaderRef((byte) 28);
                                    effectFilter = new ArtFilterEffect(vibranceId, vibranceName, isSingleShader,
                                            CollectionsKt.emptyList(), vibranceShader, vibranceConfig);
                                    break;
                                case 68:
                                    long monoId = EffectIds.resolve(0, effectType);
                                    GroupRef monoName = new GroupRef(R.string.filter_mono);
                                    ShaderRef monoShader = new ShaderRef((byte) 29);
                                    effectFilter = new ArtFilterEffect(monoId, monoName, isSingleShader,
                                            CollectionsKt.emptyList(), monoShader, this.defaultConfig);
                                    break;
                                case 72:
                                    // Traced through the tint lambda: the PointF becomes the
                                    // vignette centre, the first array becomes the vignette
                                    // colour, the second becomes the false-colour first colour,
                                    // and {0, 7, 0} becomes its second colour.
                                    effectFilter = createTintFilter(
                                            effectType, R.string.filter_nightvision, isSingleShader,
                                            new PointF(0.5F, 0.5F),
                                            new float[]{0.0F, 0.0F, 0.0F},
                                            new float[]{0.0F, 0.0F, 0.0F},
                                            new float[]{0.0F, 7.0F, 0.0F}
                                    );
                                    break;
                                case 73:
                                    // Differs from the night-vision case only in its title and in
                                    // the false-colour second colour {0.8, 0, 0}.
                                    effectFilter = createTintFilter(
                                            effectType, R.string.filter_predator, isSingleShader,
                                            new PointF(0.5F, 0.5F),
                                            new float[]{0.0F, 0.0F, 0.0F},
                                            new float[]{0.0F, 0.0F, 0.0F},
                                            new float[]{0.8F, 0.0F, 0.0F}
                                    );
                                    break;
                                case 74:
                                    EffectConfig gammaConfig = new EffectConfig((byte) 11);
                                    long gammaId = EffectIds.resolve(0, effectType);
                                    GroupRef gammaName = new GroupRef(R.string.filter_gamma);
                                    // Gamma, invert and sepia use shader bytes 18 to 20, below the
                                    // run from 21 to 29 used by the other shader-backed effects
                                    // built in this switch.
                                    ShaderRef gammaShader = new ShaderRef((byte) 18);
                                    effectFilter = new ArtFilterEffect(gammaId, gammaName, isSingleShader,
                                            CollectionsKt.emptyList(), gammaShader, gammaConfig);
                                    break;
                                case 75:
                                    long invertId = EffectIds.resolve(0, effectType);
                                    GroupRef invertName = new GroupRef(R.string.filter_invert);
                                    ShaderRef invertShader = new ShaderRef((byte) 19);
                                    effectFilter = new ArtFilterEffect(invertId, invertName, isSingleShader,
                                            CollectionsKt.emptyList(), invertShader, this.defaultConfig);
                                    break;
                                case 76:
                                    long sepiaId = EffectIds.resolve(0, effectType);
                                    GroupRef sepiaName = new GroupRef(R.string.filter_sepia);
                                    ShaderRef sepiaShader = new ShaderRef((byte) 20);
                                    effectFilter = new ArtFilterEffect(sepiaId, sepiaName, isSingleShader,
                                            CollectionsKt.emptyList(), sepiaShader, this.defaultConfig);
                                    break;
                                case 78:
                                    // Types 78 to 84 differ only in their title and the hue passed
                                    // to a new HueShift.
                                    effectFilter = createMetallicFilter(isSingleShader, effectType, 197.0F, R.string.filter_gold);
                                    break;
                                case 79:
                                    effectFilter = createMetallicFilter(isSingleShader, effectType, 184.5F, R.string.filter_bronce);
                                    break;
                                case 80:
                                    effectFilter = createMetallicFilter(isSingleShader, effectType, 144.8F, R.string.filter_ruby);
                                    break;
                                case 81:
                                    effectFilter = createMetallicFilter(isSingleShader, effectType, 269.6F, R.string.filter_emerald);
                                    break;
                                case 82:
                                    effectFilter = createMetallicFilter(isSingleShader, effectType, 84.3F, R.string.filter_amethyst);
                                    break;
                                case 83:
                                    effectFilter = createMetallicFilter(isSingleShader, effectType, 342.4F, R.string.filter_aqua);
                                    break;
                                case 84:
                                    effectFilter = createMetallicFilter(isSingleShader, effectType, 151.4F, R.string.filter_rose);
                                    break;
                                default:
                                    // Fallback for unknown codes; this NoEffect gets no resolved
                                    // id, unlike case 0.
                                    effectFilter = new NoEffect();
                            }
                    }
                }

                // Only effects whose isUnbounded is false advance the count. For example, with no
                // predicate, if one of the first twelve effects were unbounded, the thirteenth
                // effect would see a count of 11 and stay unflagged.
                if (!effectFilter.isUnbounded()) {
                    ++currentIndex;
                }

                // These fields are assigned after construction, so an effect's group data is only
                // set once this loop reaches it. The same groupRef instance is shared by the group
                // and each of its effects.
                effectFilter.firstIndex = groupIndex;
                effectFilter.listener = groupRef;
                // Holds the position inside the group, not inside effectTypes; adding the group's
                // startIndex gives the slice index. For example, idx 2 in the third group is
                // effectTypes index 14.
                effectFilter.lastIndex = idx;
                effects.add(effectFilter);
                idx = idx1;
            }

            // The group keeps its half-open [startIndex, endIndex) range into effectTypes
            // alongside the built effects.
            result.add(new FilterEffectGroup(groupRef, effects, startIndex, endIndex));
            groupIndex++;
            startIndex = endIndex;
        }

        // Nine groups, in the same order as groupSizes.
        return result;
    }
}
