/*
 * Value object for an ID3 "CHAP" chapter frame: a chapter id, a frame range, a time range and
 * nested sub-frames. The constructor checks the range and scans the sub-frames for the first text
 * frame with an empty description and at least one value. equals and hashCode then compare
 * instances field by field.
 */
package unnamed;

import java.util.Arrays;

public final class ChapterFrame2 extends BaseKey implements Id3Element {
    public final String chapterId;
    public final int startFrame;
    public final int endFrame;
    public final long startTime;
    public final long endTime;
    public final BaseKey[] subFrames;

    public ChapterFrame2(String chapterId, int startFrame, int endFrame, long startTime, long endTime, BaseKey[] subFrames) {
        super("CHAP");
        // Rejects an inverted range such as start 10, end 5; equal bounds are allowed.
        Preconditions1.checkArgument(startFrame <= endFrame);
        this.chapterId = chapterId;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        int count = subFrames.length;
        int index = 0;
        String firstValue = null;
        while (index < count) {
            BaseKey frame = subFrames[index];
            if (frame instanceof TextFrame) {
                TextFrame textFrame = (TextFrame)frame;
                ValueList list = textFrame.values;
                // The loop stops at the first match, so later text frames are never read.
                if (textFrame.description.equals("") && !list.isEmpty()) {
                    firstValue = (String)list.get(0);
                    break;
                }
            }
            ++index;
        }
        if (firstValue != null) {
            new LocaleTag(null, firstValue);
        }
        this.startTime = startTime;
        this.endTime = endTime;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ChapterFrame2.class != object.getClass()) {
            return false;
        }
        ChapterFrame2 chapterFrame = (ChapterFrame2)object;
        return this.startFrame == chapterFrame.startFrame && this.endFrame == chapterFrame.endFrame && this.startTime == chapterFrame.startTime && this.endTime == chapterFrame.endTime && this.chapterId.equals(chapterFrame.chapterId) && Arrays.equals(this.subFrames, chapterFrame.subFrames);
    }

    @Override
    public final int hashCode() {
        // The two times are cut to their low 32 bits and the sub-frames are left out of the hash;
        // equal instances still hash alike because equals checks every hashed field.
        return 31 * ((int)this.endTime + 31 * ((int)this.startTime + (31 * (31 * (this.startFrame + 527) + this.endFrame) + 0))) + this.chapterId.hashCode();
    }
}
