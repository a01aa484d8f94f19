/*
 * Static helpers that share no state and can be called in any order. A Compose entry point wraps
 * AutoPageUi.content in a restart group, so the call can be skipped or rerun. Byte helpers compare
 * array ranges, validate an offset and count against a size, and reverse an int's byte order.
 * Device checks match the Build manufacturer or brand, then the device name, and for some devices
 * the model or SDK level. Hex helpers map nibbles through HexChars.HEX_DIGITS.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.os.Build;

import com.ralbenex.database.bean.MaterialTypeBean;

import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class MaterialTypeUi {
    // MaterialTypeList, MaterialTypeClassification and MaterialTypeLabel (the muscle panel's material types) are in MuscleCard.java

    public static final void ContentContainer(Modifier modifier2, DeleteObjectPage deleteObjectPage, final int index, Composer composer, final int changedFlags) {
        ComposerImpl groupId = (ComposerImpl) composer;
        groupId.startRestartGroup(1393193270);
        // Each parameter adds a changed or unchanged bit to the caller's flags: 4 or 2 for the
        // modifier, 32 or 16 for the page, and 256 or 128 for the index.
        int dirty = (groupId.changed(modifier2) ? 4 : 2) | changedFlags | (groupId.changedInstance(deleteObjectPage) ? 32 : 16) | (groupId.changed(index) ? 256 : 128);
        // The mask 147 keeps bit 0 and the three unchanged bits. A result equal to 146 means all
        // three arguments are unchanged, so the body may be skipped unless bit 0 forces execution.
        if (groupId.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            AutoPageUi.content(modifier2, deleteObjectPage, index, groupId);
        } else {
            groupId.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = groupId.endRestartGroup();
        // A non-null scope can be recomposed later. The lambda reruns this method with the same
        // arguments and the original changedFlags.
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ContentLambda2(modifier2, deleteObjectPage, index, changedFlags, (byte) 20));
        }
    }

    public static final boolean arrayRangeEquals(int aOffset, byte[] a, int bOffset, byte[] b, int byteCount) {
        // Compares byteCount pairs starting at each offset. With byteCount 0 it returns true, and
        // any index past either array's end raises ArrayIndexOutOfBoundsException.
        for (int index = 0; index < byteCount; index++) {
            if (a[index + aOffset] != b[index + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount gives a negative result when either one is negative. Testing
        // size - offset < byteCount avoids the overflow that offset + byteCount could cause. For
        // size 10, offset 8 and byteCount 3, 2 < 3, so it throws.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static boolean isHuaweiHwane() {
        // A match on either the manufacturer or the brand is enough, and only then is the device
        // name compared, ignoring case. The checks below follow the same order.
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("Huawei")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Huawei")) {
                return false;
            }
        }
        return "HWANE".equalsIgnoreCase(Build.DEVICE);
    }

    public static boolean isNokiaB2n() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("Nokia")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Nokia")) {
                return false;
            }
        }
        String str = Build.DEVICE;
        return "B2N".equalsIgnoreCase(str) || "B2N_sprout".equalsIgnoreCase(str);
    }


    public static boolean isOnePlus6() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("OnePlus")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("OnePlus")) {
                return false;
            }
        }
        return "OnePlus6".equalsIgnoreCase(Build.DEVICE);
    }

    public static boolean isOnePlus6T() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("OnePlus")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("OnePlus")) {
                return false;
            }
        }
        return "OnePlus6T".equalsIgnoreCase(Build.DEVICE);
    }


    public static boolean isRedmiJoyeuse() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("Redmi")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Redmi")) {
                return false;
            }
        }
        return "joyeuse".equalsIgnoreCase(Build.DEVICE);
    }


    public static boolean isSamsungA05s() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        if ("a05s".equalsIgnoreCase(Build.DEVICE)) {
            String model = Build.MODEL;
            // Uppercasing with Locale.ROOT lets a lowercase model such as sm-a057f still contain
            // SM-A057.
            String upperCase = model.toUpperCase(Locale.ROOT);
            if (StringUtils.contains(upperCase, "SM-A057", false)) {
                return true;
            }
        }
        return false;
    }



    public static boolean isSamsungJ7Xelte() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        // This check also requires API level 27 or higher, so older releases on the same device
        // return false.
        return "J7XELTE".equalsIgnoreCase(Build.DEVICE) && Build.VERSION.SDK_INT >= 27;
    }



    public static boolean isSamsungOn7Xelte() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        return "ON7XELTE".equalsIgnoreCase(Build.DEVICE) && Build.VERSION.SDK_INT >= 27;
    }



    public static boolean isSamsungQ4q() {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        String device = Build.DEVICE;
        // Any one of the three device names counts as a match.
        return "q4q".equalsIgnoreCase(device) || "SCG16".equalsIgnoreCase(device) || "SC-55C".equalsIgnoreCase(device);
    }


    public static final int reverseBytes(int iv) {
        // The masks 0xFF000000, 0x00FF0000 and 0x0000FF00 select the upper three bytes. Each byte
        // moves to its mirrored position, so 0x12345678 becomes 0x78563412.
        return (iv & 255) << 24 | ((iv & -16777216) >>> 24 | (iv & 16711680) >>> 8 | (iv & 65280) << 8);
    }

    public static final String byteToHex(byte b) {
        char[] digits = HexChars.HEX_DIGITS;
        // b >> 4 sign-extends a negative byte, but & 15 keeps only the high nibble. For b = -1,
        // both indexes are 15.
        char[] cArr = {digits[b >> 4 & 15], digits[b & 15]};
        return new String(cArr);
    }

    public static final String intToHex(int i) {
        // Zero is handled first because the leading-zero loop would otherwise skip all eight
        // chars.
        if (i == 0) {
            return "0";
        }
        char[] digits = HexChars.HEX_DIGITS;
        // Each shift picks one nibble, from most to least significant, and & 15 removes sign
        // extension when i is negative.
        char c1 = digits[i >> 28 & 15];
        char c2 = digits[i >> 24 & 15];
        char c3 = digits[i >> 20 & 15];
        char c4 = digits[i >> 16 & 15];
        char c5 = digits[i >> 12 & 15];
        char c6 = digits[i >> 8 & 15];
        char c7 = digits[i >> 4 & 15];
        char c8 = digits[i & 15];
        char[] chars = new char[8];
        int start = 0;
        chars[0] = c1;
        chars[1] = c2;
        chars[2] = c3;
        chars[3] = c4;
        chars[4] = c5;
        chars[5] = c6;
        chars[6] = c7;
        chars[7] = c8;
        // skip leading zeros
        for (; start < 8 && chars[start] == '0'; start++) {}
        // For i = 0x1A, the first six chars are '0', so start reaches 6 and only the last two
        // chars are returned.
        return CharArrays.concatToString(chars, start, 8);
    }
}
