/*
 * Static helpers: color state lists read from styled attributes, a double's significand bits, a
 * font-scale test, string interleaving and a small index mapping.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public abstract class ColorResources {

    public static final FactorySupplier DEFAULT_OPTIONS = new FactorySupplier((byte) 2);

    /**
     * A non-zero resource id is resolved through ColorCompat first; if the attribute holds no
     * reference or that lookup returns null, the wrapper's own getColorStateList is used instead.
     */
    public static ColorStateList getColorStateList(Context context, StyledAttributes attributes, int index) {
        int resourceId;
        TypedArray typedArray = attributes.typedArray;
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0) {
            ColorStateList value = ColorCompat.getColorStateList(context, resourceId);
            if (value != null) {
                return value;
            }
        }
        return attributes.getColorStateList(index);
    }

    public static ColorStateList getColorStateListFromArray(Context context, TypedArray typedArray, int index) {
        int resourceId;
        if (typedArray.hasValue(index) && (resourceId = typedArray.getResourceId(index, 0)) != 0) {
            ColorStateList value = ColorCompat.getColorStateList(context, resourceId);
            if (value != null) {
                return value;
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * Returns the low 52 raw bits with bit 52 added for normal values, or those bits shifted left
     * once when getExponent is -1023 (zero or subnormal); 1.0 gives 4503599627370496.
     */
    public static long toMantissaBits(double value) {
        Preconditions2.checkArgumentWithMessage(isNormal(value), "not a normal value");
        int floatAsInt = Math.getExponent(value);
        long doubleAsLong = Double.doubleToRawLongBits(value) & 4503599627370495L;
        if (floatAsInt == -1023) {
            return doubleAsLong << 1;
        }
        return 4503599627370496L | doubleAsLong;
    }

    public static boolean isNormal(double value) {
        // getExponent returns 1024 only for infinities and NaN, so this is true for every finite
        // value, zero and subnormals included.
        return Math.getExponent(value) <= 1023;
    }

    public static boolean isLargeFontScale(Context context) {
        // A fontScale of 1.3 or more counts; 1.0 and 1.15 do not.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    public static String interleave(String one, String two) {
        // one must be as long as two or exactly one char longer; "abc" and "de" give "adbec".
        int length = one.length() - two.length();
        if (length < 0 || length > 1) {
            LogUtils.invalidArgument("Invalid input received");
            return null;
        }
        StringBuilder sb = new StringBuilder(one.length() + two.length());
        for (int i = 0; i < one.length(); i++) {
            sb.append(one.charAt(i));
            if (two.length() > i) {
                sb.append(two.charAt(i));
            }
        }
        return sb.toString();
    }

    public static int fromZeroBased(int zeroBasedSpdyDepId) {
        // Each n in 1..6 is checked against n - 1, so input 0 gives 1 and input 5 gives 6; any
        // other input falls through to 1.
        for (int q2 : new int[]{1, 2, 3, 4, 5, 6}) {
            int webrtcSeqNum = q2;
            if (webrtcSeqNum == 0) {
                throw new NullPointerException();
            }
            int spdyDepId = webrtcSeqNum - 1;
            if (spdyDepId == zeroBasedSpdyDepId) {
                return webrtcSeqNum;
            }
        }
        return 1;
    }
}
