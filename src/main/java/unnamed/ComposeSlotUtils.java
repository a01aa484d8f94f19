/*
 * Independent static helpers for slot handling and JSON parsing. They cover a binary search and a
 * range removal over lists of SizedHolder sorted by count, and a slot-table consistency check.
 * They also cover a column-major matrix bounds-and-finiteness test, a depth-first walk that
 * collects leaf nodes from a SlotTable, and a recursive search through nested PairNode values. The
 * rest are a JSON parse that requires the whole input to be consumed and a remembered saveable
 * state that picks up a registry from composition.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.SlotTable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class ComposeSlotUtils {
    public static final SortComparator CACHE = new SortComparator((byte) 16);

    /**
     * Expects list3 sorted ascending by count. Starting at the position binarySearchIndex reports
     * for key (a match or the insertion point), it removes entries while their count is below
     * removeIndex. Example: counts [1,3,5,7], key 3 and removeIndex 6 remove 3 and 5, leaving
     * [1,7]. If key is at least removeIndex, nothing is removed.
     */
    public static final void removeEntriesBefore(int key, int removeIndex, List list3) {
        int startSearch = binarySearchIndex(key, list3);
        // A miss comes back as -(insertion point + 1). Adding one and negating recovers the
        // insertion point, so -3 becomes 2.
        if (startSearch < 0) {
            startSearch++;
            startSearch = -startSearch;
        }

        while (startSearch < list3.size() && ((SizedHolder) list3.get(startSearch)).count < removeIndex) {
            SizedHolder removed = (SizedHolder) list3.remove(startSearch);
        }

    }

    /**
     * Binary search on count. It returns the index of a matching entry, or -(low + 1) where low is
     * the insertion point. Example: counts [2,4,6] with key 5 end with low 2 and return -3. An
     * empty list returns -1.
     */
    public static final int binarySearchIndex(int key, List list2) {
        int size = list2.size();
        int low = 0;
        int high = size - 1;

        while (low <= high) {
            // The unsigned shift keeps the midpoint non-negative even if low + high overflows int.
            int mid = (low+high) >>> 1;
            SizedHolder holder = (SizedHolder) list2.get(mid);
            int i = Intrinsics.compare(holder.count, key);
            if (i < 0)
                low = (mid) + 1;
            else {
                if (i <= 0)
                    return mid;

                high = (mid) - 1;
            }
        }

        int insertPos = (low) + 1;
        return -(insertPos);
    }

    /**
     * Takes the object at the slot for index and replaces it with the composer's empty marker
     * before comparing, so the slot is cleared whether or not the check passes. Comparison is by
     * reference, and a mismatch goes to Diagnostics.fail with both values.
     */
    public static final void verifySlotValue(OutputSink outputSink, int index, Object value) {
        int i = outputSink.findSlot(index);
        Object[] oArr = outputSink.slots;
        Object obj = oArr[i];
        oArr[i] = Composer.Companion.getEmpty();
        if (value == obj) {
            return;
        }
        Diagnostics.fail("Slot table is out of sync (expected " + value + ", got " + obj + ")");
    }

    /**
     * True only when (row, col) lies inside a rows-by-cols grid and the value there is finite.
     * Storage is column-major, so rows 3, row 1, col 2 reads data[7]. NaN and infinities fail the
     * abs <= MAX_VALUE test.
     */
    public static final boolean isValidMatrixEntry(int rows, int cols, int row, int col, double[] data) {
        if (0 <= row) {
            if (row < rows) {
                if (0 <= col) {
                    if (col < cols) {
                        int i = col * rows + row;
                        if (Math.abs(data[i]) <= Double.MAX_VALUE) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Appends to list the node of every leaf group under anchor, in order, recursing depth-first.
     */
    public static final void collectLeafNodes(SlotTable table, ArrayList list, int anchor) {
        boolean isNode = table.isLeaf(anchor);
        int[] groups = table.data;
        if (isNode) {
            Object slot = table.nodeAt(anchor);
            list.add(slot);
            return;
        }

        // Each group occupies five ints in data. The int at offset 3 is added to a group's index
        // to step past it and everything under it. So anchor plus its own value bounds the
        // children, and each child's value jumps to its next sibling.
        int slotOffset = anchor + 1;
        int size = anchor * 5;
        int level = groups[size + 3];
        int nextEdge = anchor + level;

        while (slotOffset < nextEdge) {
            collectLeafNodes(table, list, slotOffset);
            int skipDistance = slotOffset * 5;
            int nextSlot = skipDistance + 3;
            int depth = groups[nextSlot];
            slotOffset += depth;
        }

    }

    /**
     * Depth-first search through nested PairNode values: it checks the node itself, then its first
     * branch, then its second. Returns the first PairNode whose first and second match the given
     * values under the null-safe Intrinsics.areEqual, or null. A target that is not a PairNode
     * ends that branch.
     */
    public static final Object findPairNode(Object target, Object first, Object second) {
        PairNode pairNode = null;
        if (target instanceof PairNode) {
            pairNode = (PairNode) target;
        }

        if (pairNode != null) {
            Object targetSecond = pairNode.second;
            Object targetFirst = pairNode.first;
            boolean matchesFirst = Intrinsics.areEqual(targetFirst, first);
            if (matchesFirst) {
                boolean matchesSecond = Intrinsics.areEqual(targetSecond, second);
                if (matchesSecond)
                    return target;
            }

            Object found = findPairNode(targetFirst, first, second);
            if (found == null) {
                found = findPairNode(targetSecond, first, second);
            }

            return found;
        }

        return null;
    }

    /**
     * Parses a whole string into one JsonNode. Unless the result is a JsonNullNode, content left
     * after it is rejected with JsonSyntaxException. Malformed JSON and bad numbers also become
     * JsonSyntaxException, and other IO failures become JsonIOException.
     */
    public static JsonNode parseJsonString(String json) {
        StringReader strReader = new StringReader(json);

        try {
            JsonReader2 reader = new JsonReader2(strReader);
            JsonNode result = parseJsonReader(reader);

            if (!(result instanceof JsonNullNode)) {
                JsonTokenType token = reader.peek();
                if (token != JsonTokenType.END_DOCUMENT) {
                    throw new JsonSyntaxException("Did not consume the entire document.");
                }
            }

            return result;
        } catch (MalformedJsonException | NumberFormatException malformedJsonException) {
            throw new JsonSyntaxException(malformedJsonException);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    /**
     * Reads one element through CacheUtils.readJsonElement. A peeked value of 2 is set to 1 for
     * the read, and the original value is restored in finally, also when reading fails.
     */
    public static JsonNode parseJsonReader(JsonReader2 reader) {
        int prev = reader.peeked;
        if (prev == 2) {
            reader.peeked = 1;
        }

        try {
            return CacheUtils.readJsonElement(reader);
        } catch (StackOverflowError | OutOfMemoryError catchedError) {
            String message = "Failed parsing JSON source: " + reader + " to Json";
            throw new JsonParseException(message, catchedError);
        } finally {
            reader.setPeeked(prev);
        }
    }

    /**
     * Must run inside composition, with the start and end of the replace group bracketing every
     * step. The LazyParams factory is created only when nothing is remembered yet, and is then
     * reused. It is passed with SaveableStateStore.SAVER to rememberSaveable. The registry field
     * is reassigned from the consumed composition local on every call.
     */
    public static final SaveableStateStore rememberCachedState(Composer composer) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startReplaceGroup(1967007413);
        Object[] inputs = new Object[0];

        Object result = composer2.rememberedValue();

        LazyParams lazyParams;
        if (result == Composer.Companion.getEmpty()) {
            lazyParams = new LazyParams((byte) 9);
            result = lazyParams;
            composer2.updateRememberedValue(result);
        }

        Function0 func = (Function0) result;
        Object rememberState = BundleUtilsKt.rememberSaveable(inputs, SaveableStateStore.SAVER, func, composer2, 0b110000000);
        SaveableStateStore save = (SaveableStateStore) rememberState;

        Object obj = composer2.consume(ConfigDefaults3.defaultConfig);
        save.registry = (ValueRegistry) obj;
        composer2.endReplaceGroup();
        return save;
    }
}
