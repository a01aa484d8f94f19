/*
 * Static helpers: a synchronized, lazily created DetectionHolder, a byte-level binary search over
 * sorted newline-separated lines, formatting of a SHA-256 digest, and a layout-suppression call
 * guarded by SDK level. useNewApi is shared state that suppressLayout turns off after the first
 * NoSuchMethodError.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class GraphicsUtils {
    public static boolean useNewApi = true;
    public static DetectionHolder instance;
    public static final ComposableLambdaHolder content;

    static {
        ComposableContent block = new ComposableContent((byte) 24);
        content = new ComposableLambdaHolder(-1743299924, block, false);
    }

    /**
     * Synchronized, so concurrent first calls create only one holder; it wraps the application
     * context when there is one, otherwise the context passed in.
     */
    public static synchronized DetectionHolder getInstance(Context context) {
        DetectionHolder instance = GraphicsUtils.instance;
        if (instance == null) {
            Context applicationContext = context.getApplicationContext();
            instance = GraphicsUtils.instance = new DetectionHolder(
                    new ContextHolder5(applicationContext != null ? applicationContext : context, false));
        }
        return instance;
    }

    // Binary search over newline-separated entries for the line matching the given labels.
    public static String search(
            Segment puncodedDomain, Segment[] labels, int labelIndex) {
        // The data must end with a newline and hold non-empty lines in sorted byte order, because
        // line ends are found by scanning forward from start + 1 and each comparison halves the
        // range.
        byte dotCharacter = 46;
        int lo = 0;
        int hi = puncodedDomain.size();

        while (lo < hi) {
            // Move back to the start of the line containing the midpoint
            int mid;
            for (mid = (lo + hi) / 2; mid > -1 && puncodedDomain.getByte(mid) != 10; mid--) {}
            int start = mid + 1;
            int lineOffset = 1;
            int end;
            while (true) {
                end = start + lineOffset;
                if (puncodedDomain.getByte(end) == 10) {
                    break;
                }
                lineOffset++;
            }

            // Compare the labels against the current line.
            int domainLength = end - start;
            int labelOffset = labelIndex;
            int currentIndex = 0;
            int labelMod = 0;
            boolean candidateFound = false;
            int rule;
            while (true) {
                int labelByte;
                // candidateFound marks a label boundary, so one dot is compared between labels;
                // currentIndex was set to -1 so that it becomes 0 for the next label's first byte.
                if (candidateFound) {
                    candidateFound = false;
                    labelByte = dotCharacter;
                } else {
                    labelByte = labels[labelOffset].getByte(currentIndex) & 255;
                }
                rule = labelByte - (puncodedDomain.getByte(start + labelMod) & 255);
                if (rule != 0) break;
                labelMod++;
                currentIndex++;
                if (labelMod == domainLength) break;
                if (labels[labelOffset].size() != currentIndex) continue;
                if (labelOffset == labels.length - 1) break;
                labelOffset++;
                currentIndex = -1;
                candidateFound = true;
            }
            // A negative difference means the key sorts before this line, so hi drops to mid; a
            // positive one moves lo past this line's newline.
            if (rule >= 0) {
                if (rule > 0) {
                    lo = end + 1;
                    continue;
                }
                // When every compared byte matched, the leftover lengths decide: leftover key
                // bytes mean the key sorts later, leftover line bytes mean it sorts earlier, and
                // none left means an exact hit. For labels ["a","b"] and the line "a.b", three
                // bytes match, both leftovers are 0, and "a.b" is returned.
                int domainRemaining = domainLength - labelMod;
                int labelLength = labels[labelOffset].size() - currentIndex;
                while (++labelOffset < labels.length) {
                    labelLength += labels[labelOffset].size();
                }
                if (labelLength >= domainRemaining) {
                    if (labelLength <= domainRemaining) {
                        String exceptionId = puncodedDomain.substring(start, domainLength + start).string(Charsets.UTF_8);

                        return exceptionId;
                    }
                    lo = end + 1;
                    continue;
                }
            }
            hi = mid;
        }

        return null;
    }

    public static final String sha256Hex(byte[] bytes) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] hash = digest.digest(bytes);
        // Each digest byte is mapped through the LambdaDispatcher transform, and the results are
        // joined with no separator.
        return Arrays2.joinToString(hash, "", new LambdaDispatcher((byte) 19), 30);
    }

    public static void suppressLayout(ViewGroup v, boolean suppressed) {
        // On API 29 and above the call goes straight through; below that it is tried only while
        // useNewApi is true, and a NoSuchMethodError clears the flag so later calls do nothing.
        if (Build.VERSION.SDK_INT >= 29) {
            BlendModeHelper.suppressLayout(v, suppressed);
        } else if (GraphicsUtils.useNewApi) {
            try {
                BlendModeHelper.suppressLayout(v, suppressed);
            } catch (NoSuchMethodError e) {
                GraphicsUtils.useNewApi = false;
            }

        }
    }
}
