/*
 * Collects unrelated static helpers: a composable close button whose look is chosen by two integer
 * flags, strict Bundle getters that report a missing key through BundleKeys, modifier builders
 * that fill defaulted shadow arguments from a bit mask, a JSON nesting-limit error, and reflection
 * helpers. The reflection path runs createFieldAccessor, invokeAndCast and invokeArrayMethod
 * through findField or findMethod, which search the class and then its superclasses and make the
 * member found accessible. The public static scope field is the only shared state, and no method
 * here reads or writes it.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import com.google.android.play.core.splitinstall.internal.zzbl;
import com.zalnero.removal.R;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

import kotlinx.serialization.json.JsonDecodingException;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class BundleReflectKt {
    public static GraphicsLayerScope scope;

    public static final void showCloseButton(Modifier modifier, final int i, final int i2, Alignment2 alignment, final Function0 function0, Composer composer, final int i3) {
        int i4;
        Function0 function02 = function0;
        // Calling getClass is a null check: a null callback fails with NullPointerException before
        // any group is opened.
        function02.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(929913018);
        // Each parameter owns a bit slot in i3; when the caller left a slot empty, the composer is
        // asked and 4 (changed) or 2 (unchanged) is placed there, shifted to that slot, e.g. 32 or
        // 16 for i.
        if ((i3 & 6) == 0) {
            i4 = (composerImpl.changed(modifier) ? 4 : 2) | i3;
        } else {
            i4 = i3;
        }
        if ((i3 & 0x30) == 0) {
            i4 |= composerImpl.changed(i) ? 32 : 16;
        }
        if ((i3 & 0x180) == 0) {
            i4 |= composerImpl.changed(i2) ? 256 : 128;
        }
        if ((i3 & 0xC00) == 0) {
            i4 |= composerImpl.changed(alignment) ? 2048 : 1024;
        }
        if ((i3 & 0x6000) == 0) {
            i4 |= composerImpl.changedInstance(function02) ? 16384 : 8192;
        }
        // 0x2493 masks bit 0 and the low bit pair of all five slots; a result of 9362 (0x2492)
        // means every slot reports unchanged, so the body may be skipped.
        if (composerImpl.shouldExecute((i4 & 0x2493) != 9362, i4 & 1)) {
            int i5 = i4 >> 3;
            // Shifting by 3 moves the i slot into bits 1 to 3 and the i2 slot into bits 4 to 6; a
            // slot that says changed counts directly, and an uncertain one is checked again with
            // the composer.
            boolean firstChanged = (i5 & 0xE ^ 6) > 4 && composerImpl.changed(i) || (i5 & 6) == 4;
            boolean secondChanged = (i5 & 0x70 ^ 0x30) > 32 && composerImpl.changed(i2) || (i5 & 0x30) == 32;
            boolean styleChanged = firstChanged | secondChanged;
            Object rememberedValue = composerImpl.rememberedValue();
            // The style is rebuilt only when i or i2 changed or nothing has been remembered yet;
            // alignment and the callback do not affect it.
            if (styleChanged || rememberedValue == Composer.Companion.getEmpty()) {
                // i == 1 takes precedence over i2: i = 1 gives the style with first value 45, any
                // other i with a nonzero i2 gives 40, and i2 == 0 gives 30, the only style with a
                // nonzero second value; the two colors are the same in all three.
                IconStyle iconStyle = i == 1 ? new IconStyle(45.0f, 0.0f, new ComposeContentFactory(30.0f, 12.0f, 30.0f, 12.0f), new ComposeContentFactory(14.0f, 14.0f, 14.0f, 14.0f), ColorKt.Color(3019898879L), ColorKt.Color(251658240), 12.0f, 12.0f)
                            : i2 != 0 ?
                                new IconStyle(40.0f, 0.0f, new ComposeContentFactory(24.0f, 12.0f, 24.0f, 12.0f), new ComposeContentFactory(12.0f, 12.0f, 12.0f, 12.0f), ColorKt.Color(3019898879L), ColorKt.Color(251658240), 8.0f, 8.0f)
                            : new IconStyle(30.0f, 5.0f, new ComposeContentFactory(12.0f, 12.0f, 12.0f, 12.0f), new ComposeContentFactory(10.0f, 10.0f, 10.0f, 10.0f), ColorKt.Color(3019898879L), ColorKt.Color(251658240), 6.0f, 6.0f);
                composerImpl.updateRememberedValue((Object) iconStyle);
                rememberedValue = iconStyle;
            }

            IconStyle iconStyle2 = (IconStyle) rememberedValue;
            // Modifiers apply in order: alignment padding, outerPadding, the click handler,
            // padding, then shadow, size and innerPadding, so reordering them changes which region
            // responds to taps.
            Modifier clickableModifier = PaddingModifiers.padding(StyledLauncherPrefs.clickableDefault(28, function02, PaddingModifiers.padding(PaddingModifiers.padding(modifier, alignment), iconStyle2.outerPadding), null, null, null, false), iconStyle2.padding);
            Shape shape = DpValue.shape;
            Modifier styledModifier = PaddingModifiers.padding(SizeModifiers.size(ShadowModifiers.shadow(clickableModifier, iconStyle2.shadowElevation, iconStyle2.shadowBlur, iconStyle2.shadowColor, iconStyle2.color, shape, 64), iconStyle2.size), iconStyle2.innerPadding);
            // Draws the close drawable labelled "close" inside the fully styled modifier.
            ComposeViewUtils.drawLabeledContent(R.drawable.ic_user_center_close, "close", styledModifier, null, null, 0.0f, null, composerImpl, 48, 0, 2040);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When the group can be restarted, a ComposeRecomposeLambda holding the same arguments is
        // registered so the button can recompose on its own.
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new ComposeRecomposeLambda(modifier, i, i2, alignment, function0, i3));
        }
    }


    /**
     * Bundle.getInt returns the default both for a missing key and for a value of another type, so
     * two different defaults are tried: a stored Integer.MIN_VALUE comes back from both calls and
     * is returned, while a missing key yields MIN_VALUE and then MAX_VALUE and goes to
     * throwMissingKey.
     */
    public static final int getIntOrThrow(Bundle bundle, String key) {
        key.getClass();
        int i = bundle.getInt(key, Integer.MIN_VALUE);
        if (i == Integer.MIN_VALUE && bundle.getInt(key, Integer.MAX_VALUE) == Integer.MAX_VALUE) {
            BundleKeys.throwMissingKey(key);
            // throw null ends this path without a return value and is reached only if
            // throwMissingKey returns normally.
            throw null;
        }
        return i;
    }

    /**
     * A missing key or a value that is not a Bundle makes getBundle return null, which leads to
     * throwMissingKey.
     */
    public static final Bundle getBundleOrThrow(Bundle bundle, String key) {
        Bundle bundle2 = bundle.getBundle(key);
        if (bundle2 != null) {
            return bundle2;
        }
        BundleKeys.throwMissingKey(key);
        throw null;
    }

    /**
     * A string stored as null is handled the same way as a missing key.
     */
    public static final String getStringOrThrow(Bundle bundle, String key) {
        key.getClass();
        String string = bundle.getString(key);
        if (string != null) {
            return string;
        }
        BundleKeys.throwMissingKey(key);
        throw null;
    }

    public static final String[] getStringArrayOrThrow(Bundle bundle, String key) {
        key.getClass();
        String[] stringArray = bundle.getStringArray(key);
        if (stringArray != null) {
            return stringArray;
        }
        BundleKeys.throwMissingKey(key);
        throw null;
    }

    /**
     * Appends an ActionModifier carrying the callback after the existing chain.
     */
    public static final Modifier withAction(Modifier modifier, Function1 function1) {
        return modifier.then(new ActionModifier(function1));
    }

    /**
     * Each set bit in i replaces the matching argument with its default: 0x1, 0x2 and 0x4 give
     * 1.0f; 0x10, 0x20 and 0x100 give 0.0f; 0x400, 0x4000 and 0x8000 give the unspecified
     * constants; 0x800 gives the default LayerSnapshot and 0x1000 gives false. The zeros, 8.0f, 0,
     * 3, null and LayerOutsets.ZERO passed to ShadowNode are fixed here and cannot be set by
     * callers.
     */
    public static Modifier applyPadding(Modifier modifier, float f, float f2, float f3, float f4, float f5, float f6, long shadowColor, LayerSnapshot layerSnapshot, boolean z, long j, long j2, int i) {

        return modifier.then(new ShadowNode((i & 0x1) != 0 ? 1.0f : f, (i & 0x2) != 0 ? 1.0f : f2, (i & 0x4) != 0 ? 1.0f : f3, 0.0f, (i & 0x10) != 0 ? 0.0f : f4, (i & 0x20) != 0 ? 0.0f : f5, 0.0f, 0.0f, (i & 0x100) != 0 ? 0.0f : f6, 8.0f,
                (i & 0x400) != 0 ? Timeouts.unspecified : shadowColor, (i & 0x800) != 0 ? ColorPair.defaultColors : layerSnapshot, (i & 0x1000) != 0 ? false : z, (i & 0x4000) != 0 ? ColorConstants.unspecified : j, (i & 0x8000) != 0 ? ColorConstants.unspecified : j2, 0, 3, null, LayerOutsets.ZERO));
    }


    /**
     * Resolves the defaults for its own parameters, then always passes unspecified shadow and
     * color values and false for the flag.
     */
    public static Modifier applyPaddingDefaults(Modifier modifier, float f, float f2, float f3, float f4, LayerSnapshot layerSnapshot, int i) {
        float f5 = (i & 0x1) != 0 ? 1.0f : f;
        float f6 = (i & 0x2) != 0 ? 1.0f : f2;
        float f7 = (i & 0x4) != 0 ? 1.0f : f3;
        float f8 = (i & 0x20) != 0 ? 0.0f : f4;
        long unspecified = Timeouts.unspecified;
        LayerSnapshot layerSnapshot2 = (i & 0x800) != 0 ? ColorPair.defaultColors : layerSnapshot;
        long unspecified2 = ColorConstants.unspecified;

        // 524288 is 0x80000, which sets none of the bits applyPadding checks, so every value
        // resolved above passes through unchanged.
        return applyPadding(modifier, f5, f6, f7, 0.0f, f8, 0.0f, unspecified, layerSnapshot2, false, unspecified2, unspecified2, 524288);
    }

    /**
     * True only for a key that is present with a null value; an absent key gives false.
     */
    public static final boolean hasNullValue(Bundle bundle, String key) {
        key.getClass();
        return bundle.containsKey(key) && bundle.get(key) == null;
    }


    /**
     * Never returns normally: it builds the hint text from maxNestingDepth and throws a
     * JsonDecodingException.
     */
    public static final void throwNestingLimitExceeded(int maxNestingDepth) {
        String message = StringUtil.concatIntWith(maxNestingDepth, "Current nesting limit is ", ". To adjust it, use 'maxNestingDepth' in 'Json {}' builder.");

        throw new JsonDecodingException(JsonErrorMessages.format(-1, "Json input is too nested and may be impossible to parse without stack overflow.", null, message, null), null);
    }

    public static FieldAccessor createFieldAccessor(Object obj, String str, Class cls) {
        Field findField = BundleReflectKt.findField(obj, str);
        // Array.newInstance(cls, 0).getClass() turns an element type into its array class, e.g.
        // String.class into String[].class, which the accessor receives along with the target and
        // the field.
        return new FieldAccessor(obj, findField, Array.newInstance((Class<?>) cls, 0).getClass(), (byte) 6);
    }

    public static Object invokeAndCast(Object obj, String str, Class cls, Class cls2, Serializable serializable) {
        // The method is looked up with cls2 as its single parameter type; a failed lookup throws
        // zzbl from findMethod, outside the try block.
        Method methodFindMethod = BundleReflectKt.findMethod(obj.getClass(), str, cls2);
        try {
            // A failure in invoke, including an exception thrown by the target, or a result that
            // is not an instance of cls is wrapped in zzbl naming the method and the runtime type;
            // a null result passes the cast.
            return cls.cast(methodFindMethod.invoke(obj, serializable));
        } catch (Exception e) {
            throw new zzbl("Failed to invoke method " + str + " on an object of type " + String.valueOf(obj.getClass()), e);
        }
    }

    public static Object invokeArrayMethod(Object obj, String str, Class cls, ArrayList arrayList, File file, Class cls2, ArrayList arrayList2) {
        // The parameter types must match (cls, File, cls2) exactly; arguments are passed in that
        // order and the result must be an Object[] or null.
        Method methodFindMethod = BundleReflectKt.findMethod(obj.getClass(), str, cls, File.class, cls2);
        try {
            return Object[].class.cast(methodFindMethod.invoke(obj, arrayList, file, arrayList2));
        } catch (Exception e) {
            throw new zzbl("Failed to invoke method " + str + " on an object of type " + String.valueOf(obj.getClass()), e);
        }
    }

    public static Field findField(Object obj, String str) {
        // Walk up the class hierarchy until the field is found.
        for (Class<?> superclass = obj.getClass(); superclass != null; superclass = superclass.getSuperclass()) {
            try {
                // The nearest declaration wins, so a field declared in a subclass hides one of the
                // same name further up; NoSuchFieldException only moves the search on to the
                // superclass.
                Field declaredField = superclass.getDeclaredField(str);
                if (!declaredField.isAccessible()) {
                    declaredField.setAccessible(true);
                }
                return declaredField;
            } catch (NoSuchFieldException e) {
            }
        }
        // Reached once the walk passes Object, whose superclass is null, without a match.
        throw new zzbl(StringUtil.concatFour("Failed to find a field named ", str, " on an object of instance ", obj.getClass().getName()));
    }

    public static Method findMethod(Class cls, String str, Class... clsArr) {
        // Walk up the class hierarchy until the method is found.
        for (Class<?> superclass = cls; superclass != null; superclass = superclass.getSuperclass()) {
            try {
                // getDeclaredMethod needs exact parameter types and sees only what each class
                // declares, so methods defined only on interfaces are not found by this walk.
                Method declaredMethod = superclass.getDeclaredMethod(str, clsArr);
                if (!declaredMethod.isAccessible()) {
                    declaredMethod.setAccessible(true);
                }
                return declaredMethod;
            } catch (NoSuchMethodException e) {
            }
        }
        // The message names the class the search started from, not the last one searched.
        throw new zzbl(String.format("Could not find a method named %s with parameters %s in type %s", str, Arrays.asList(clsArr), cls));
    }
}
