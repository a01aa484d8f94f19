/*
 * Holds one ID3 table-of-contents frame under the "CTOC" identifier: its element id, the ordered
 * and top-level flags, the child element ids and the nested frames. Frames are compared by value.
 */
package unnamed;

import java.util.Arrays;
import androidx.media3.extractor.metadata.id3.Id3Frame;

public final class ChapterTocFrame extends Id3Frame {
    public final String elementId;
    public final boolean isOrdered;
    public final boolean isTopLevel;
    public final String[] children;
    public final Id3Frame[] subFrames;

    public ChapterTocFrame(String elementId, boolean isOrdered, boolean isTopLevel, String[] children, Id3Frame[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isOrdered = isOrdered;
        this.isTopLevel = isTopLevel;
        this.children = children;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChapterTocFrame.class != obj.getClass()) {
            return false;
        }
        ChapterTocFrame ctocFrame = (ChapterTocFrame) obj;
        // Arrays are compared element by element, so two frames built from distinct but equal
        // arrays are equal. A null elementId on this side makes the comparison throw.
        return this.isOrdered == ctocFrame.isOrdered && this.isTopLevel == ctocFrame.isTopLevel && this.elementId.equals(ctocFrame.elementId) && Arrays.equals(this.children, ctocFrame.children) && Arrays.equals(this.subFrames, ctocFrame.subFrames);
    }

    @Override
    public final int hashCode() {
        // Only the two flags and elementId feed the hash. Frames that are equal by equals always
        // agree on these, so leaving the arrays out keeps the contract. Example: ordered and
        // top-level give ((527+1)*31+1)*31 = 507439 before the id hash is added.
        int i = ((527 + (this.isOrdered ? 1 : 0)) * 31 + (this.isTopLevel ? 1 : 0)) * 31;
        return this.elementId.hashCode() + i;
    }
}
