/*
 * Holds two stateless static helpers and one instance check. The first decides from build
 * properties whether the running device appears in the camera library's extra-cropping quirk table
 * for the current API level. The second turns a serial type descriptor into a FieldType, checking
 * enum kind first and then the serial name with '?' removed, and falling back to UNKNOWN. The last
 * returns its argument after a null check.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.util.Range;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

import com.zalnero.removal.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Helpers for a device check and for mapping serial type names (the mode panel's composables are in
 * ModeSelectPanel).
 */
abstract public class ProcessingPanels {

    // ProcessingOverlay, SelectablePanel, ItemDetailPanel and ItemCompactPanel (the slim editor's mode
    // panel) are in ModeSelectPanel.java (SelectablePanel as ModeSelectPanel.render, the editor's name).

    public static boolean needsSamsungCroppingFix() {
        // A match on either the manufacturer or the brand, ignoring case, is enough to go on to
        // the model lookup.
        String str = Build.MANUFACTURER;
        if (!str.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        LinkedHashMap linkedHashMap = ExtraCroppingQuirk.a;
        String str2 = Build.MODEL;
        Locale locale = Locale.ROOT;
        // The model is uppercased with Locale.ROOT so the key does not depend on the device's
        // default locale, which can change case mapping for some letters.
        String upperCase = str2.toUpperCase(locale);
        if (!linkedHashMap.containsKey(upperCase)) {
            return false;
        }
        String upperCase2 = str2.toUpperCase(locale);
        Range range = (Range) linkedHashMap.get(upperCase2);
        // A listed model with no range applies at every API level. With a range from 21 to 23, for
        // example, an SDK_INT of 22 gives true and 24 gives false, since the bounds are inclusive.
        if (range == null) {
            return true;
        }
        return range.contains(Integer.valueOf(Build.VERSION.SDK_INT));
    }

    public static final FieldType toFieldType(TypeDescriptor descriptor) {
        // The '?' is stripped so a nullable name such as kotlin.Int? matches the same string as
        // kotlin.Int, and nullability is then read from isNullable.
        String str = StringUtils3.replace(descriptor.getSerialName(), "?", "", false);
        // Enum kind is tested before any name, so an enum maps to ENUM or ENUM_NULLABLE whatever
        // its serial name.
        if (Intrinsics.areEqual(descriptor.getKind(), EmptyHolder.ENUM)) {
            if (descriptor.isNullable()) {
                return FieldType.ENUM_NULLABLE;
            }
            return FieldType.ENUM;
        } else if (str.equals("kotlin.Int")) {
            if (descriptor.isNullable()) {
                return FieldType.INT_NULLABLE;
            }
            return FieldType.INT;
        } else if (str.equals("kotlin.Boolean")) {
            if (descriptor.isNullable()) {
                return FieldType.BOOL_NULLABLE;
            }
            return FieldType.BOOL;
        } else if (str.equals("kotlin.Double")) {
            if (descriptor.isNullable()) {
                return FieldType.DOUBLE_NULLABLE;
            }
            return FieldType.DOUBLE;
        } else if (str.equals("kotlin.Float")) {
            if (descriptor.isNullable()) {
                return FieldType.FLOAT_NULLABLE;
            }
            return FieldType.FLOAT;
        } else if (str.equals("kotlin.Long")) {
            if (descriptor.isNullable()) {
                return FieldType.LONG_NULLABLE;
            }
            return FieldType.LONG;
        } else if (str.equals("kotlin.String")) {
            if (descriptor.isNullable()) {
                return FieldType.STRING_NULLABLE;
            }
            return FieldType.STRING;
        } else if (str.equals("kotlin.IntArray")) {
            return FieldType.INT_ARRAY;
        } else {
            if (str.equals("kotlin.DoubleArray")) {
                return FieldType.DOUBLE_ARRAY;
            }
            if (str.equals("kotlin.BooleanArray")) {
                return FieldType.BOOL_ARRAY;
            }
            if (str.equals("kotlin.FloatArray")) {
                return FieldType.FLOAT_ARRAY;
            }
            if (str.equals("kotlin.LongArray")) {
                return FieldType.LONG_ARRAY;
            }
            if (str.equals("kotlin.Array")) {
                return FieldType.ARRAY;
            }
            // A prefix match lets any serial name beginning with the ArrayList name count as LIST,
            // and every other name gives UNKNOWN.
            return StringUtils3.startsWith(str, "kotlin.collections.ArrayList", false) ? FieldType.LIST : FieldType.UNKNOWN;
        }
    }

    public Event3 requireNonNullValue(Event3 event) {
        // A null event throws NullPointerException, and otherwise the same reference is returned.
        Objects.requireNonNull(event);
        return event;
    }
}
