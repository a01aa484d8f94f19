package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import androidx.compose.runtime.Composer;

/**
 * Two-argument lambda chosen by `type`. Each case casts its arguments to its own types, so a
 * mismatched argument throws ClassCastException.
 */
public final class SetterLambda implements Function2 {
    public final byte type;

    public SetterLambda(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        // Cases 0–17 write one Double or Boolean onto the params or the engine. Higher cases are
        // unrelated callbacks sharing this class.
        switch (type) {
            case 0: {
                FaceBeautyParams params = (FaceBeautyParams) first;
                params.eyeSpaceIntensity = (Double) second;
                return unit;
            }
            case 1: {
                FaceBeautyEngine engine = (FaceBeautyEngine) first;
                engine.setFacialEnabled((Boolean) second);
                return unit;
            }
            case 2: {
                FaceBeautyParams params = (FaceBeautyParams) first;
                params.eyeBrightIntensity = (Double) second;
                return unit;
            }
            case 3: {
                FaceBeautyEngine engine = (FaceBeautyEngine) first;
                engine.setExternalMaskIntensity((Double) second);
                return unit;
            }
            case 4: {
                FaceBeautyParams params = (FaceBeautyParams) first;
                params.blurIntensity = (Double) second;
                return unit;
            }
            case 5: {
                FaceBeautyParams params = (FaceBeautyParams) first;
                params.toothIntensity = (Double) second;
                return unit;
            }
            case 6: {
                FaceBeautyEngine engine = (FaceBeautyEngine) first;
                engine.setBgErrorLevel((Double) second);
                return unit;
            }
            case 7: {
                FaceBeautyParams params = (FaceBeautyParams) first;
                params.removePouchIntensity = (Double) second;
                return unit;
            }
            case 8: {
                FaceBeautyEngine engine = (FaceBeautyEngine) first;
                engine.setDarkCircleLevel((Double) second);
                return unit;
            }
            case 9: {
                FaceBeautyParams params = (FaceBeautyParams) first;
                params.removeLawPatternIntensity = (Double) second;
                return unit;
            }
            case 10: {
                FaceBeautyEngine engine = (FaceBeautyEngine) first;
                engine.setLawLineLevel((Double) second);
                return unit;
            }
            case 11: {
                FaceBeautyEngine engine = (FaceBeautyEngine) first;
                Double value = (Double) second;
                // The field and the engine attribute are set together under a fixed key. Cases 13
                // and 15 follow the same pattern.
                engine.eyeSpaceLevel = value;
                engine.updateAttributes("intensity_eye_space", value);
                return unit;
            }
            case 12: {
                FaceBeautyParams params = (FaceBeautyParams) first;
                params.clarityIntensity = (Double) second;
                return unit;
            }
            case 13: {
                FaceBeautyEngine engine = (FaceBeautyEngine) first;
                Double value = (Double) second;
                engine.clarityValue = value;
                engine.updateAttributes("clarity", value);
                return unit;
            }
            case 14: {
                FaceBeautyParams params = (FaceBeautyParams) first;
                params.delspotIntensity = (Double) second;
                return unit;
            }
            case 15: {
                FaceBeautyEngine engine = (FaceBeautyEngine) first;
                Double value = (Double) second;
                engine.delspotLevel = value;
                engine.updateAttributes("delspot_level", value);
                return unit;
            }
            case 16: {
                FaceBeautyEngine engine = (FaceBeautyEngine) first;
                engine.setTeethLevel((Double) second);
                return unit;
            }
            case 17: {
                FaceBeautyParams params = (FaceBeautyParams) first;
                params.faceShapeIntensity = (Double) second;
                return unit;
            }
            case 18: {
                // A null first argument throws NullPointerException on unboxing. Zero and
                // negatives give false.
                int value = (Integer) first;
                return value > 0;
            }
            case 19:
                return Intrinsics.areEqual(first, second);
            case 20:
                return ((SearchFunction) second).getKey();
            case 21:
                HairStyleComposablesKt.PlaceholderImage((Composer) first, ChangedFlags.update(1));
                return unit;
            case 22:
                return ((KeyedEntry) second).key;
            case 23:
                return new ItemSpan(SpanUtils.packSpan(1));
            case 24: {
                // The saved list is ordered first index, then first offset. Any restore must read
                // them in that order.
                Integer[] values = new Integer[2];
                ListScrollState state = (ListScrollState) second;
                values[0] = state.getFirstIndex();
                values[1] = state.getFirstOffset();
                return ListUtils.listOf(values);
            }
            case 25: {
                Integer[] values = new Integer[2];
                AlbumSelectionState state = (AlbumSelectionState) second;
                values[0] = state.getFirstIndex();
                values[1] = state.getFirstOffset();
                return ListUtils.listOf(values);
            }
            case 26: {
                Map map = ((StateRegistry) second).saveAll();
                // An empty registry saves null instead of an empty map.
                return map.isEmpty() ? null : map;
            }
            case 27:
                return unit;
            case 28:
                InterpolationDecoder.openUrl((Composer) first, ChangedFlags.update(1));
                return unit;
            // Any type not listed, including negatives, builds a new lookup filter on every call.
            default:
                return new GPUImageLookupFilter();
        }
    }

    public SetterLambda(int tag, byte type) {
        this.type = type;
    }
}
