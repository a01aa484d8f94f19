/*
 * Stateless static helpers: names for mode and state constants, camel-case and capitalizing string
 * helpers, two fixed lookup tables, StringBuilder concatenation shortcuts, a Compose weight
 * modifier, and two composer helpers. Each method stands alone and none of them keeps data between
 * calls.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class MiscUtils3 {
    /** Map a mode constant to its name. */
    public static String modeName(int mode) {
        // Values outside 1 to 3 return the four-letter string "null", not a null reference.
        switch (mode) {
            case 1: return "MODE1";
            case 2: return "MODE2";
            case 3: return "MODE3";
            default: return "null";
        }
    }

    /** Map a state constant to its name. */
    public static String stateName(int state) {
        // As with modeName, values outside 1 to 9 give the string "null".
        switch (state) {
            case 1: return "CONFIGURED";
            case 2: return "STARTED";
            case 3: return "PAUSED";
            case 4: return "STOPPING";
            case 5: return "PENDING_START";
            case 6: return "PENDING_START_PAUSED";
            case 7: return "PENDING_RELEASE";
            case 8: return "ERROR";
            case 9: return "RELEASED";
            default: return "null";
        }
    }

    /** Split a camelCase name into words joined by a separator ("myName" -> "my_Name"). */
    public static String splitCamelCase(String sb, char sep) {
        StringBuilder result = new StringBuilder();
        int len = sb.length();
        for (int i = 0; i < len; i++) {
            char c = sb.charAt(i);
            // A separator is added before every uppercase character except when nothing has been
            // written yet, so a leading capital gets none. For example, "aBC" with '_' becomes
            // "a_B_C".
            if (Character.isUpperCase(c) && result.length() != 0) {
                result.append(sep);
            }
            result.append(c);
        }
        return result.toString();
    }

    /** Uppercase the first alphabetic character only; skip leading non-letters. Returns the original string if the first letter is already uppercase (regardless of leading non-letters). */
    public static String capitalize(String str) {
        int length = str.length();
        int i = 0;
        // Leading non-letters are kept as they are. For example, "1abc" becomes "1Abc", and a
        // string with no letters at all is returned unchanged.
        while (i < length) {
            char c = str.charAt(i);
            if (!Character.isLetter(c)) {
                i++;
            } else if (Character.isUpperCase(c)) {
                return str;
            } else {
                char uc = Character.toUpperCase(c);
                if (i == 0) {
                    // At index 0 there is no prefix to copy, so only the remainder after the first
                    // character is appended.
                    return uc + str.substring(1);
                }
                return new StringBuilder(str.substring(0, i)).append(uc).append(str.substring(i + 1)).toString();
            }
        }
        return str;
    }

    /** Map the values 1..8 to the bytes 0..7; any other value throws. */
    public static byte ordinalByte(int value) {
        // Each case returns value - 1; for example, 5 gives 4.
        switch (value) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            case 7:
                return 6;
            case 8:
                return 7;
            default:
                throw null;
        }
    }

    /** Map an option index (1..19) to its flag bit; any other value throws. */
    public static int flagBit(int option) {
        // Every result is a distinct single bit, so the results for different options can be ORed
        // without overlap. The order is not monotonic: option 4 gives 32, while option 8 gives 64.
        switch (option) {
            case 1:
                return 2;
            case 2:
                return 4;
            case 3:
                return 8;
            case 4:
                return 32;
            case 5:
                return 8192;
            case 6:
                return 16384;
            case 7:
                return 32768;
            case 8:
                return 64;
            case 9:
                return 128;
            case 10:
                return 256;
            case 11:
                return 1048576;
            case 12:
                return 2097152;
            case 13:
                return 4194304;
            case 14:
                return 8388608;
            case 15:
                return 16777216;
            case 16:
                return 33554432;
            case 17:
                return 512;
            case 18:
                return 268435456;
            case 19:
                return 1073741824;
            default:
                throw null;
        }
    }

    /** Chain a weight element onto the given modifier. */
    public static Modifier appendSpacing(float weight, boolean fill, Modifier modifier2) {
        // The modifier's own elements come first and the WeightElement is appended at the end of
        // the chain.
        return modifier2.then(new WeightElement(weight, fill));
    }

    /** Add the matcher to the list and return a fresh one. */
    public static RuleMatcher addItem(ArrayList arrayList, RuleMatcher cVar) {
        // After this the passed matcher belongs to the list; the caller keeps building with the
        // new matcher that is returned.
        arrayList.add(cVar);
        return new RuleMatcher();
    }

    /** Returns a random UUID string. */
    public static String randomUuid() {
        // UUID.randomUUID gives a version-4 UUID, which is written in the standard 36-character
        // dashed form.
        String uuid = UUID.randomUUID().toString();
        return uuid;
    }

    /** Appends str, i, str2, i2 to the builder and returns its contents. */
    public static String appendFormattedPair(int i, int i2, String str, String str2, StringBuilder sb3) {
        // The builder is not cleared first, so earlier contents stay in the result. For example, a
        // builder holding "x" with ("a", 1, "b", 2) gives "xa1b2".
        sb3.append(str);
        sb3.append(i);
        sb3.append(str2);
        sb3.append(i2);
        return sb3.toString();
    }

    /** `new StringBuilder(prefix).append(int).append(suffix).toString()`. */
    public static String concatIntWith(int v, String t3, String t4) {
        // For example, (5, "w=", ";") gives "w=5;".
        return new StringBuilder(t3).append(v).append(t4).toString();
    }

    /** `new StringBuilder(str).append(long).toString()`. */
    public static String concatLong(long v, String t3) {
        return new StringBuilder(t3).append(v).toString();
    }

    /** `new StringBuilder(str).append(long).append(str2).toString()`. */
    public static String concatLongWith(long v, String t3, String t4) {
        return new StringBuilder(t3).append(v).append(t4).toString();
    }

    /** `new StringBuilder(str).append(uri).toString()`. */
    public static String concatUri(Uri uri, String t3) {
        return new StringBuilder(t3).append(uri).toString();
    }

    /** `new StringBuilder(str).append(any).toString()`. */
    public static String concatObject(Object obj, String t3) {
        return new StringBuilder(t3).append(obj).toString();
    }

    /** `new StringBuilder(str).append(fragment).append(str2).toString()`. */
    public static String concatFragment(String t3, androidx.fragment.app.l fragment, String t4) {
        return new StringBuilder(t3).append(fragment).append(t4).toString();
    }

    /** Concatenates four strings. */
    public static String concatFour(String a, String b, String c, String d) {
        return new StringBuilder(a).append(b).append(c).append(d).toString();
    }

    /** `sb.append(str).append(char).toString()`. */
    public static String appendChar(StringBuilder sb, String prefix, char ch) {
        // The builder is changed in place as well as read into the returned string.
        sb.append(prefix);
        sb.append(ch);
        return sb.toString();
    }

    /** `sb.append(a).append(b).append(c).append(d).toString()`. */
    public static String appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    public static StringBuilder newBuilderInt(int v, String prefix, String suffix) {
        // Returns the builder rather than a string so callers can keep appending.
        return new StringBuilder(prefix).append(v).append(suffix);
    }

    /** 4-append builder mixing strings with an int. */
    public static StringBuilder newBuilderFour(int v, String prefix, String middle, String bridge, String suffix) {
        // The int goes after bridge, not first: (7, "a", "b", "c", "d") gives "abc7d".
        return new StringBuilder(prefix).append(middle).append(bridge).append(v).append(suffix);
    }

    public static Iterator rangeIterator(int i, int i2, int i5) {
        // Each call builds a new IntRange2 from the three values and returns a fresh iterator over
        // it.
        return new IntRange2(i, i2, i5).iterator();
    }

    public static void invokeAndSetFlag(int i, ComposableLambda composableLambda3, ComposerImpl composerImpl, boolean z) {
        // The lambda runs inside the open group with i boxed as its argument, and only then does
        // endGroup close the group with z.
        composableLambda3.invoke(composerImpl, Integer.valueOf(i));
        composerImpl.endGroup(z);
    }

    public static void applyPair(int group, ComposerImpl receiver, ComposeContentBlock block, ComposerImpl other) {
        // The block is set on the receiver first, and then the other composer is reconciled.
        ComposeSlot.set(receiver, block, group);
        ComposeSlot.reconcile(other);
    }

    /** Null-checks the three arguments. */
    public static void requireNonNulls(String a, String b, String min) {
        // Each check throws a NullPointerException without a message, testing the arguments in
        // order.
        if (a == null) throw new NullPointerException();
        if (b == null) throw new NullPointerException();
        if (min == null) throw new NullPointerException();
    }

    public static void appendFive(StringBuilder sb, String str, String str2, int i, String str3) {
        // Appends str, str2, i and str3 in that order and returns nothing, so the caller reads the
        // builder afterwards.
        sb.append(str);
        sb.append(str2);
        sb.append(i);
        sb.append(str3);
    }

    /** Appends four strings to the given builder. */
    public static void appendFourTo(StringBuilder builder, String s1, String s2, String s3, String s4) {
        // Like appendFour, but the result is only left in the builder.
        builder.append(s1);
        builder.append(s2);
        builder.append(s3);
        builder.append(s4);
    }

}
