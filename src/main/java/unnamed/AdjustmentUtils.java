/*
 * Static helpers: two shared dx2 instances built in the static initializer, an error message for
 * an empty random range, recursive file deletion, a bit-length count, and parsing of a Vorbis
 * comment header. readVorbisCommentHeader can call checkVorbisHeader first, and both read from the
 * same BitReader, so the header check must consume its bytes before the comment strings are read.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.media3.common.ParserException;

import com.zalnero.removal.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

abstract public class AdjustmentUtils {

    public final static dx2 SLOW_SPRING;
    public final static dx2 FAST_SPRING;

    static {
        // Each dx2 wraps its own ProcessTextLambda, chosen by the byte argument 0 or 1, and both
        // pass false as the last argument.
        ProcessTextLambda firstContent = new ProcessTextLambda((byte) 0);
        FAST_SPRING = new dx2(636288403, firstContent, false);
        ProcessTextLambda secondContent = new ProcessTextLambda((byte) 1);
        SLOW_SPRING = new dx2(-1357803046, secondContent, false);
    }

    // AdjustmentSlider, AdjustmentSliderList, ProgressSlider, StateSliderHost and rememberAdjustState (the hair
    // panel's sliders) is in HairSliderParts.

    public static String formatRandomRangeError(Number number, Number number2) {
        return "Random range is empty: [" + number + ", " + number2 + ").";
    }

    /**
     * For a directory, returns false if the listing fails, otherwise the combined result of all
     * children; the directory itself is left in place. A plain file reports the result of
     * delete().
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null when the listing fails, so the directory is reported as a
            // failure and none of its children are touched.
            if (files == null) {
                return false;
            }
            boolean success = true;
            // Every child is visited even after a failure, so one entry that cannot be deleted
            // does not stop the others from being removed.
            for (File child : files) {
                if (!deleteRecursively(child)) {
                    success = false;
                }
            }
            return success;
        }
        return file.delete();
    }

    public static int bitLength(int x) {
        int length = 0;
        // Counts right shifts until x reaches 0, so 5 (binary 101) gives 3; zero or any negative
        // input skips the loop and gives 0.
        for (; x > 0; x >>>= 1) {
            length++;
        }
        return length;
    }

    public static StringUtils readVorbisCommentHeader(
            BitReader data,
            boolean readFramingBit,
            boolean readFramingBit2) throws ParserException {
        if (readFramingBit) {
            // Type 3 with isSubstream false makes any header mismatch throw instead of returning
            // false.
            checkVorbisHeader(3, data, false);
        }
        // The first string read is discarded, and only the strings after it are kept.
        data.x((int) data.q(), StandardCharsets.UTF_8);
        // The next value sets how many strings follow and sizes the array.
        int length = (int) data.q();
        String[] strArr = new String[length];
        for (int i = 0; i < length; i++) {
            strArr[i] = data.x((int) data.q(), StandardCharsets.UTF_8);
        }
        if (readFramingBit2 && (data.z() & 1) == 0) {
            throw ParserException.a(null, "framing bit expected to be set");
        }
        return new StringUtils(strArr, (byte) 11);
    }

    static public boolean checkVorbisHeader(int type, BitReader data, boolean isSubstream) throws ParserException {
        // The threshold 7 matches the one type value plus the six letters of vorbis that are read
        // below.
        if (data.a() < 7) {
            if (isSubstream) {
                return false;
            }
            throw ParserException.a(
                    null, "too short header: " + data.a());
        }
        if (data.z() != type) {
            if (isSubstream) {
                return false;
            }
            throw ParserException.a(
                    null, "expected header type " + Integer.toHexString(type));
        }
        // The || chain stops at the first letter that does not match, so on failure only the
        // letters up to that point have been consumed.
        if (data.z() != 'v' || data.z() != 'o'
                || data.z() != 'r' || data.z() != 'b'
                || data.z() != 'i' || data.z() != 's') {
            if (isSubstream) {
                return false;
            }
            throw ParserException.a(null, "expected characters 'vorbis'");
        }
        return true;
    }

}
