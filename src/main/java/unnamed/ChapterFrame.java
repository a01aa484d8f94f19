/*
 * Immutable chapter frame with the id "CHAP" that keeps an element id, a start and end time, byte
 * offsets and nested sub-frames, and compares by all of these. Construction requires startTimeMs
 * not to exceed endTimeMs. It also scans the sub-frames for the first "TIT2" text frame that has a
 * value.
 */
package unnamed;

import java.util.Arrays;

public final class ChapterFrame extends AttachedSticker implements ChapterMarker {
    public final String elementId;
    public final int startTimeMs;
    public final int endTimeMs;
    public final long startOffset;
    public final long endOffset;
    public final AttachedSticker[] subFrames;

    public ChapterFrame(String elementId, int startTimeMs, int endTimeMs, long startOffset, long endOffset, AttachedSticker[] subFrames) {
        super("CHAP");
        // Rejects a span whose start comes after its end; equal values such as 0 and 0 pass.
        Preconditions2.checkStateTrue(startTimeMs <= endTimeMs);
        this.elementId = elementId;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        // Look for the chapter title among the sub-frames.
        String title = null;
        // Stops at the first match, so any later TIT2 frame is ignored, and a TIT2 frame with an
        // empty value list is skipped.
        for (int index = 0; index < subFrames.length; index++) {
            AttachedSticker frame = subFrames[index];
            if (frame instanceof TextFrame) {
                TextFrame textFrame = (TextFrame) frame;
                ValueList values = textFrame.values;
                if (textFrame.id.equals("TIT2") && !values.isEmpty()) {
                    title = (String) values.get(0);
                    break;
                }
            }
        }
        if (title != null) {
            new TitleLabel(null, title);
        }
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || ChapterFrame.class != o.getClass()) {
            return false;
        }
        ChapterFrame chapterFrame = (ChapterFrame) o;
        return startTimeMs == chapterFrame.startTimeMs && endTimeMs == chapterFrame.endTimeMs && startOffset == chapterFrame.startOffset && endOffset == chapterFrame.endOffset && elementId.equals(chapterFrame.elementId) && Arrays.equals(subFrames, chapterFrame.subFrames);
    }

    @Override
    public final int hashCode() {
        // Leaves subFrames out of the hash, which still agrees with equals because equal frames
        // share every hashed field. Example: times 0 and 1000 give ((527+0)*31+1000)*31 = 537447
        // before the offsets are mixed in.
        int i = ((527 + this.startTimeMs) * 31 + this.endTimeMs) * 31;
        // The offsets are cast to int, so only their low 32 bits affect the hash.
        i = ((i + ((int) this.startOffset)) * 31 + ((int) this.endOffset)) * 31;
        return i + this.elementId.hashCode();
    }
}
