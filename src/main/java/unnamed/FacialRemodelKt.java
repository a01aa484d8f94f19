/*
 * Builds a compact int-encoded trie that matches a set of byte strings, and holds small helpers
 * for photo albums and photo files. createOptions sorts the strings and remembers each string's
 * caller index. It then drops strings that a shorter option always shadows and has writeOptionTrie
 * encode the sorted list into a Buffer2. The ints in that buffer are copied into the array held by
 * ArrayBackedList. writeOptionTrie works through one sorted range at one byte offset. At each step
 * it writes either a select node, which branches on the distinct bytes, or a scan node for a run
 * of bytes all the strings share. Child nodes go to a separate buffer that is appended afterwards,
 * so their int offsets can be computed before they are written.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.ralbenex.database.bean.PhotoAlbum;
import com.ralbenex.database.bean.PhotoBean;
import com.ralbenex.database.bean.TutorialItemBean;
import com.zalnero.removal.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import androidx.compose.runtime.MutableState;
import com.telsatec.video.widget.edit.controller.filter.FilterUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class FacialRemodelKt {
    // FaceRemodelPanel, PhotoToolButton, RemodelResultCard and RemodelLabelText (the face-select
    // button of the remodel panels) stand in FacialRemodelPanels.

    public static void writeOptionTrie(long nodeOffset, Buffer2 sink, int byteStringOffset, ArrayList byteStrings,
            int fromIndex, int toIndex, ArrayList indexes) {
        // Precondition: the range [fromIndex, toIndex) must be non-empty, and each string in it
        // must be at least byteStringOffset long; otherwise failRequirement is called.
        if (fromIndex < toIndex) {
            for (int index = fromIndex; index < toIndex; index++) {
                if (((ByteSequence) byteStrings.get(index)).size() < byteStringOffset) {
                    LogUtils.failRequirement("Failed requirement.");
                    return;
                }
            }
            ByteSequence from = (ByteSequence) byteStrings.get(fromIndex);
            ByteSequence to = (ByteSequence) byteStrings.get(toIndex - 1);
            int prefixIndex;
            // In sorted order, a string that ends exactly at this offset comes first and is a
            // prefix of the rest. Its caller index becomes the node's prefix match, and the string
            // leaves the range.
            if (byteStringOffset == from.size()) {
                prefixIndex = ((Number) indexes.get(fromIndex)).intValue();
                fromIndex++;
                from = (ByteSequence) byteStrings.get(fromIndex);
            } else {
                prefixIndex = -1;
            }
            // If the first and last strings differ at this offset, the range splits here and a
            // select node is written; otherwise every string shares this byte and a scan node is
            // written.
            if (from.byteAt(byteStringOffset) != to.byteAt(byteStringOffset)) {
                // Counts the distinct bytes at this offset. Sorting places equal bytes next to
                // each other, so bytes a, a, b, c count as 3.
                int selectChoiceCount = 1;
                for (int index = fromIndex + 1; index < toIndex; index++) {
                    if (((ByteSequence) byteStrings.get(index - 1)).byteAt(byteStringOffset)
                            != ((ByteSequence) byteStrings.get(index)).byteAt(byteStringOffset)) {
                        selectChoiceCount++;
                    }
                }
                // The children start after everything already in sink, the two header ints, and
                // one byte plus one target per choice; size / 4 converts bytes to ints. With an
                // empty sink, nodeOffset 0 and 3 choices, the children start at int 8.
                long childNodesOffset = sink.size / 4L + nodeOffset + 2L + selectChoiceCount * 2;
                sink.writeInt(selectChoiceCount);
                sink.writeInt(prefixIndex);
                for (int index = fromIndex; index < toIndex; index++) {
                    byte rangeByte = ((ByteSequence) byteStrings.get(index)).byteAt(byteStringOffset);
                    // Writes each distinct byte once, in sorted order, as an unsigned value from 0
                    // to 255.
                    if (index == fromIndex || rangeByte != ((ByteSequence) byteStrings.get(index - 1)).byteAt(byteStringOffset)) {
                        sink.writeInt(rangeByte & 0xff);
                    }
                }
                Buffer2 childNodes = new Buffer2();
                int rangeEnd;
                // Each pass covers the run of strings that share rangeByte; rangeEnd stops at the
                // first string with a different byte, or at toIndex.
                for (; fromIndex < toIndex; fromIndex = rangeEnd) {
                    byte rangeByte = ((ByteSequence) byteStrings.get(fromIndex)).byteAt(byteStringOffset);
                    int nextIndex = rangeEnd = fromIndex + 1;
                    while (true) {
                        if (rangeEnd >= toIndex) {
                            rangeEnd = toIndex;
                            break;
                        }
                        if (rangeByte != ((ByteSequence) byteStrings.get(rangeEnd)).byteAt(byteStringOffset)) {
                            break;
                        }
                        rangeEnd++;
                    }
                    // A run of one string that ends right after this byte is a leaf, so its caller
                    // index is written directly. Any other run gets the negated int offset of a
                    // child node, so a negative target means go to a node and a non-negative one
                    // means a match.
                    if (nextIndex == rangeEnd && byteStringOffset + 1 == ((ByteSequence) byteStrings.get(fromIndex)).size()) {
                        sink.writeInt(((Number) indexes.get(fromIndex)).intValue());
                    } else {
                        sink.writeInt((int) (childNodes.size / 4L + childNodesOffset) * -1);
                        writeOptionTrie(childNodesOffset, childNodes, byteStringOffset + 1, byteStrings, fromIndex, rangeEnd, indexes);
                    }
                }
                sink.writeAll(childNodes);
                return;
            }
            // Scan node: counts the bytes that the first and last strings share from this offset
            // on; because the list is sorted, every string between them shares those bytes too.
            int min = Math.min(from.size(), to.size());
            int scanByteCount = 0;
            for (int index = byteStringOffset; index < min && from.byteAt(index) == to.byteAt(index); index++) {
                scanByteCount++;
            }
            // The child node follows the two header ints, the scanned bytes and one target int.
            long childNodesOffset = sink.size / 4L + nodeOffset + 2L + scanByteCount + 1L;
            // A scan node stores its byte count negated in its first int, which sets it apart from
            // a select node, whose first int is the positive choice count.
            sink.writeInt(-scanByteCount);
            sink.writeInt(prefixIndex);
            int scanEnd = byteStringOffset + scanByteCount;
            for (; byteStringOffset < scanEnd; byteStringOffset++) {
                sink.writeInt(from.byteAt(byteStringOffset) & 0xff);
            }
            // With one string left, the scan must reach the end of that string and the target is
            // its caller index; any other outcome fails the check.
            if (fromIndex + 1 == toIndex) {
                if (scanEnd == ((ByteSequence) byteStrings.get(fromIndex)).size()) {
                    sink.writeInt(((Number) indexes.get(fromIndex)).intValue());
                    return;
                }
                LogUtils.failCheck("Check failed.");
                return;
            }
            Buffer2 childNodes = new Buffer2();
            sink.writeInt((int) (childNodes.size / 4L + childNodesOffset) * -1);
            writeOptionTrie(childNodesOffset, childNodes, scanEnd, byteStrings, fromIndex, toIndex, indexes);
            sink.writeAll(childNodes);
            return;
        }
        // An empty range fails the requirement.
        LogUtils.failRequirement("Failed requirement.");
    }

    public static final boolean isValidAlbum(PhotoAlbum photoAlbum) {
        // True only when the album is not the recent album and has a non-empty name.
        return photoAlbum.getUid() != RecentAlbum.recentAlbumId && photoAlbum.getAlbumName().length() != 0;
    }

    public static final String getAlbumDisplayName(PhotoAlbum photoAlbum) {
        photoAlbum.getClass();
        String albumName = photoAlbum.getAlbumName();
        if (albumName.length() != 0) {
            return albumName;
        }
        // An album with no name gets a localized label: the recent-content string for the recent
        // album id, otherwise the all-images string.
        return photoAlbum.getUid() == RecentAlbum.recentAlbumId ? FilterUtils.getString(com.zalnero.removal.R.string.album_recent_content, null) : FilterUtils.getString(com.zalnero.removal.R.string.album_all_images, null);
    }

    public static final File getPhotoFile(PhotoBean photoBean) {
        photoBean.getClass();
        // Photo paths are resolved relative to StoragePaths.rootDir.
        return new File(StoragePaths.rootDir, photoBean.getPath());
    }

    public static ArrayBackedList createOptions(ByteSequence... byteStrings) {
        // No options gives an empty list with the trie {0, -1}: a select node with zero choices
        // and no prefix match.
        if (byteStrings.length == 0) {
            return new ArrayBackedList(new ByteSequence[0], new int[]{0, -1});
        }
        ArrayList list = ArrayUtils.toMutableList(byteStrings);
        ListSorting.sort(list);
        int size = list.size();
        ArrayList indexes = new ArrayList(size);
        int index = 0;
        while (index < size) {
            index = CircleSolver.addAndAdvance(-1, index, 1, indexes);
        }
        // Maps each sorted position back to its caller index, using binary search to find where
        // each caller string landed after sorting. For example, inputs [b, a] sort to [a, b], and
        // indexes becomes [1, 0].
        int callerIndex = 0;
        for (ByteSequence byteString : byteStrings) {
            indexes.set(CollectionUtils.binarySearch(list, byteString), Integer.valueOf(callerIndex));
            callerIndex++;
        }
        // An empty string would sort first, so checking element 0 rules out an empty option
        // anywhere in the list.
        if (((ByteSequence) list.get(0)).size() <= 0) {
            LogUtils.failRequirement("the empty byte string is not a supported option");
            return null;
        }
        // Drop options that can never match because an earlier, shorter option shares their prefix.
        for (int prefixPos = 0; prefixPos < list.size(); prefixPos++) {
            ByteSequence prefix = (ByteSequence) list.get(prefixPos);
            int candidatePos = prefixPos + 1;
            while (candidatePos < list.size()) {
                ByteSequence candidate = (ByteSequence) list.get(candidatePos);
                if (!candidate.rangeEquals(0, prefix, prefix.size())) {
                    break;
                }
                // A string that has the prefix and the same length is the same bytes, so
                // duplicates are rejected.
                if (candidate.size() == prefix.size()) {
                    PlatformCompat.throwIllegalArgumentWithValue(candidate, "duplicate option: ");
                    return null;
                }
                // A longer option is removed only when the caller listed it after its prefix.
                // Options [ab, abc] drop abc, while [abc, ab] keep both so that abc can match
                // first.
                if (((Number) indexes.get(candidatePos)).intValue() > ((Number) indexes.get(prefixPos)).intValue()) {
                    // After removal, the next string shifts into candidatePos, so the position is
                    // not advanced.
                    list.remove(candidatePos);
                    indexes.remove(candidatePos);
                    continue;
                }
                candidatePos++;
            }
        }
        Buffer2 trieBytes = new Buffer2();
        writeOptionTrie(0L, trieBytes, 0, list, 0, list.size(), indexes);
        // Buffer2 size is counted in bytes, and each trie entry is a 4-byte int.
        int trieSize = (int) (trieBytes.size / 4L);
        int[] trie = new int[trieSize];
        for (int position = 0; position < trieSize; position++) {
            trie[position] = trieBytes.readInt();
        }
        // The options are kept as a copy in caller order, which is the order the trie's match
        // values index into.
        return new ArrayBackedList(Arrays.copyOf(byteStrings, byteStrings.length), trie);
    }
}
