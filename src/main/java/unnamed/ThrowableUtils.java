/*
 * Static helpers that attach a suppressed exception across platform levels, build a multipart
 * form-data part, find the segment holding a byte index in a SegmentedBuffer by binary search over
 * its offsets, and name an ellipsis mode code. The private rethrow lets addSuppressedSafely throw
 * any caught Throwable unchanged, checked or not.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class ThrowableUtils {
    public static void addSuppressedSafely(Throwable th, Throwable suppressed) {
        // Null arguments throw NullPointerException inside the try and leave through rethrow
        // unchanged.
        try {
            th.getClass();
            suppressed.getClass();
            // Throwable.addSuppressed rejects self-suppression, so the same instance is skipped
            // silently.
            if (th != suppressed) {
                Integer num = Platform.apiLevel;
                // An unknown level (null) is treated as new enough for the direct call.
                boolean z = num == null || num.intValue() >= 19;
                if (z) {
                    th.addSuppressed(suppressed);
                    return;
                }
                Method method = SuppressedMethodHolder.addSuppressedMethod;
                // Below level 19 with no reflective method available, the suppressed throwable is
                // dropped.
                if (method != null) {
                    method.invoke(th, suppressed);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static ResponsePair buildFormPart(String str, String str2, RequestBody requestBody) {
        requestBody.getClass();
        // The value is form-data; name= and the quoted name, then ; filename= and the quoted
        // filename when one is given; a null filename omits that part.
        StringBuilder sb = new StringBuilder("form-data; name=");
        MediaType2 mediaType2 = MultipartTypes.formType;
        HeaderQuoting.appendQuoted(str, sb);
        if (str2 != null) {
            sb.append("; filename=");
            HeaderQuoting.appendQuoted(str2, sb);
        }
        String string = sb.toString();
        HeaderListBuilder headerListBuilder = new HeaderListBuilder();
        headerListBuilder.add("Content-Disposition", string);
        HeaderList headers = HeaderFactory.build(headerListBuilder);
        // The built headers must carry neither Content-Type nor Content-Length; either one makes
        // LogUtils.fail run, and null is returned if that call comes back.
        if (headers.get("Content-Type") == null) {
            if (headers.get("Content-Length") == null) {
                return new ResponsePair(headers, requestBody);
            }
            LogUtils.fail("Unexpected header: Content-Length");
            return null;
        }
        LogUtils.fail("Unexpected header: Content-Type");
        return null;
    }

    public static final int findSegment(SegmentedBuffer segmentedBuffer, int i) {
        int i2;
        int[] iArr = segmentedBuffer.offsets;
        // Offsets must be ascending. Example: offsets [4, 10, 15] with i = 3 finds 4 at index 0,
        // while i = 4 misses 5 with insertion point 1, giving segment 1.
        int i3 = i + 1;
        int length = segmentedBuffer.segments.length - 1;
        int i4 = 0;
        while (true) {
            if (i4 > length) {
                i2 = (-i4) - 1;
                break;
            }
            int i5 = (i4 + length) >>> 1;
            int i6 = iArr[i5];
            if (i6 < i3) {
                i4 = i5 + 1;
            } else if (i6 > i3) {
                length = i5 - 1;
            } else {
                i2 = i5;
                break;
            }
        }
        // A miss is encoded as -(low) - 1, and ~ turns it back into low, the index of the first
        // offset above i + 1.
        return i2 >= 0 ? i2 : ~i2;
    }

    public static String ellipsizeModeName(int i) {
        // Codes 1 to 5 map to names; 0, negatives and anything above 5 give "Invalid".
        return i == 1 ? "Clip" : i == 2 ? "Ellipsis" : i == 5 ? "MiddleEllipsis" : i == 3 ? "Visible" : i == 4 ? "StartEllipsis" : "Invalid";
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime; the RuntimeException return
        // type lets callers write throw rethrow(...) to end the path.
        throw (T) thrown;
    }
}
