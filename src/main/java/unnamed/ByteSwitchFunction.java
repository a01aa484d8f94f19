/*
 * Packs many small, unrelated one-argument functions into one Function1. The byte given to the
 * constructor is fixed, and it picks which branch invoke runs on every call. The branches cover
 * serializer lookup with an interface fallback, building and checking share-target entries,
 * turning floats and flags into strings or a 0 to 1 fraction, debug labels, model loading and
 * drawing. Several other branches only null-check the argument and return Unit. Each caller must
 * pass an argument of the type its branch casts to, or invoke throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.activity.result.ActivityResult;

import com.zalnero.removal.R;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlinx.serialization.KSerializer;

public final class ByteSwitchFunction implements Function1 {
    /**
     * Selects the branch in invoke; any code without its own case falls through to the default
     * branch.
     */
    public final byte byteField;

    public ByteSwitchFunction(byte b) {
        this.byteField = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared Unit result for the branches that only cause a side effect or only check the
        // argument.
        Unit unit = Unit.INSTANCE;
        switch (this.byteField) {
            case 0:
                ValueSource valueSource = (ValueSource) obj;
                // Calling getClass() on the argument throws NullPointerException when it is null,
                // so these branches reject null before anything else. Here the value is otherwise
                // unused, and the result is always the packed default.
                valueSource.getClass();
                return new PackedLong(LongPacking.pack(ValueSource.DEFAULT_VALUE));
            case 1:
                ItemSequence itemSequence = (ItemSequence) obj;
                itemSequence.getClass();
                return itemSequence.iterator();
            case 2:
                return obj;
            case 3:
                // Code 3 is a null test: it returns true only for a null argument.
                return Boolean.valueOf(obj == null);
            case 4:
                KClassRef kClassRef = (KClassRef) obj;
                kClassRef.getClass();
                // Looks up a serializer for the class. When none exists, an interface still gets
                // an InterfaceSerializer, and any other class yields null.
                KSerializer serializer = SerializerLookup.serializerOrNull(kClassRef);
                if (serializer == null) {
                    if (KotlinTypeUtils.getJavaClass(kClassRef).isInterface()) {
                        return new InterfaceSerializer(kClassRef);
                    }
                    return null;
                }
                return serializer;
            case 5:
                KClassRef kClassRef2 = (KClassRef) obj;
                kClassRef2.getClass();
                KSerializer serializer2 = SerializerLookup.serializerOrNull(kClassRef2);
                if (serializer2 == null) {
                    if (KotlinTypeUtils.getJavaClass(kClassRef2).isInterface()) {
                        serializer2 = new InterfaceSerializer(kClassRef2);
                    } else {
                        serializer2 = null;
                    }
                }
                // Same lookup as code 4, but a serializer that is found is wrapped as nullable;
                // null stays null.
                KSerializer nullableSerializer = serializer2 != null ? IconButton.nullable(serializer2) : null;
                return nullableSerializer;
            case 6:
                return ServiceProvider.D1((ServicesRegistry) obj);
            case 7:
                return unit;
            case 8:
                int intValue = ((Integer) obj).intValue();
                int titleRes = 0;
                // Maps a share-target index from 0 to 6 to a title string; any other index leaves
                // titleRes at 0.
                switch (intValue) {
                    case 0:
                        titleRes = R.string.save_function_save;
                        break;
                    case 1:
                        titleRes = R.string.save_function_ins;
                        break;
                    case 2:
                        titleRes = R.string.save_function_facebook;
                        break;
                    case 3:
                        titleRes = R.string.save_function_weibo;
                        break;
                    case 4:
                        titleRes = R.string.save_function_email;
                        break;
                    case 5:
                        titleRes = R.string.save_function_twitter;
                        break;
                    case 6:
                        titleRes = R.string.save_function_more;
                        break;
                }
                int iconRes = 0;
                // Only indices 1, 2, 3, 5 and 6 get an icon, so 0 and 4 keep iconRes at 0, as does
                // any index outside 0 to 6.
                switch (intValue) {
                    case 1:
                        iconRes = R.mipmap.share_ins_colorful;
                        break;
                    case 2:
                        iconRes = R.mipmap.share_facebook_colorful;
                        break;
                    case 3:
                        iconRes = R.mipmap.share_sina_colorful;
                        break;
                    case 5:
                        iconRes = R.mipmap.share_x_colorful;
                        break;
                    case 6:
                        iconRes = R.mipmap.share_more_colorful;
                        break;
                }
                return new TypeHolder(intValue, titleRes, iconRes);
            case 9:
                TypeHolder typeHolder = (TypeHolder) obj;
                typeHolder.getClass();
                // True only when both resources are set, so entries built by code 8 for index 0 or
                // 4, or for an index outside 0 to 6, give false.
                return Boolean.valueOf((typeHolder.titleRes == 0 || typeHolder.iconRes == 0) ? false : true);
            case 10:
                ((PlaybackTimer) obj).getClass();
                return "GlobalSingleTouchManager";
            case 11:
                PlaybackTimer playbackTimer = (PlaybackTimer) obj;
                playbackTimer.getClass();
                String simpleName = PlaybackTimer.class.getSimpleName();
                int hashCode = playbackTimer.hashCode();
                ContinuationHelper.checkRadix(16);
                String hexString = Integer.toString(hashCode, 16);
                hexString.getClass();
                // Builds a label such as PlaybackTimer@ff for a hash code of 255; a negative hash
                // code keeps the leading minus sign that Integer.toString produces.
                return StringJoin.concat(simpleName, "@", hexString);
            case 12:
                Context context = (Context) obj;
                context.getClass();
                return DeliveryManager.featureValidator.loadModel(context, "SelfieMulticlassModel");
            case 13:
                Context context2 = (Context) obj;
                context2.getClass();
                return DeliveryManager.featureValidator.loadDefault(context2);
            // case 14 (the skin-tone apply's completion) is BodyBeautifyFragment.onAfterApply.
            // case 15 (the skin-tone page's launcher result) is BodyBeautifyFragment10.ComposeDelegate.
            case 16:
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                StickerUi.drawRoundedBar(drawScope, 0.0f, BarPalette.DEFAULT);
                return unit;
            case 17:
                ((CallbackPayload) obj).getClass();
                return unit;
            case 18:
                // The argument is ignored; only the side effect of this call matters.
                CleanupKt.postFalse();
                return unit;
            // case 19 (the skin-tone panel's transition between the palette and the pen tools) is
            // ComposeUtils3.showToggleContent.
            case 20:
                ((ImageSource2) obj).getClass();
                return unit;
            case 21:
                ((ImageSource2) obj).getClass();
                return unit;
            case 22:
                return String.valueOf(MathUtil2.roundToInt(((Float) obj).floatValue()));
            case 23:
                SlimExecuteParameter slimExecuteParameter = (SlimExecuteParameter) obj;
                slimExecuteParameter.getClass();
                return slimExecuteParameter.key();
            case 24:
                return String.valueOf(((Boolean) obj).booleanValue());
            case 25:
                return ((SlimExecuteParameterGroup) obj).computeKey();
            case 26:
                // Rescales the value: 10 gives (1 - 1) / 9 = 0 and 100 gives (10 - 1) / 9 = 1, so
                // 10 to 100 maps onto 0 to 1.
                return Float.valueOf((((Float) obj).floatValue() / 10.0f) - 1.0f).floatValue() / 9.0f;
            case 27:
                return unit;
            default:
                // Any other code treats the argument as a point packed into a long and returns the
                // float whose bits are the upper 32; for example, 0x3F800000_00000000 gives 1.0f.
                return Float.valueOf(Float.intBitsToFloat((int) (((PackedPoint) obj).packedValue >> 32)));
        }
    }
}
