/*
 * Holds a kind tag, an untyped data slot and an int count, which most methods read in their own
 * way: as a growable double or char array, a 1-based min-heap of HeapNode ordered by time, a
 * weakly held listener map, a scratch buffer for variable-length integer reads, a vertex buffer, a
 * hash encoder, or a delegate for ad, session and event callbacks. Constructors choose what data
 * holds for a kind, so an instance must be used only with methods matching how it was built; a
 * mismatched call fails on its cast. toString, onError2 and onSuccess2 branch on kind.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.database.sqlite.SQLiteDatabase;
import android.opengl.GLES20;
import android.util.Base64OutputStream;
import android.util.JsonWriter;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import androidx.media3.common.DataReader;

public final class BufferPool implements AdListenerDelegate, SniffResult, ValueProvider9, AsyncCallback, ResultCallback3, JsonWritable {
   /**
    * Set once by a constructor; after construction only toString, onError2 and onSuccess2 read it.
    */
   public byte kind;
   /**
    * Its type depends on the kind and on which methods the instance serves; the constructors show
    * the pairings.
    */
   public Object data;
   /**
    * Means different things per use: live length of the double or char array, last occupied heap
    * slot, next free slot for append2, bytes consumed by the varint readers, pruning call counter,
    * a session, status or banner code, or a queue capacity.
    */
   public int count;

   /**
    * Allocates data by kind and leaves count at 0, except kind 6, which keeps data null and sets
    * count to 255. Kind 8 feeds append2, 10 the listener map, 12 readVarint, 16 uploadVertices and
    * 19 readVarintStream.
    */
   public BufferPool(byte kind) {
      super();
      this.kind = kind;
      switch(kind) {
         case 6:
            this.data = null;
            this.count = 255;
            break;
         case 8:
            this.data = new Object[256];
            break;
         case 10:
            this.data = new LinkedHashMap();
            break;
         case 12:
            this.data = new BitReader(8);
            break;
         case 14:
         case 15:
         case 17:
         case 18:
         case 20:
         case 21:
         default:
            // Unlisted kinds start with an empty double array, which setSize replaces once asked
            // for a larger size.
            this.data = new double[0];
            break;
         case 16:
            this.data = new BufferQueue((byte)8, false);
            break;
         case 19:
            this.data = new ggj(8);
      }

   }

   /**
    * Kind 22 gets the HashEncoder used by hashLines, and count becomes its PriorityQueue capacity;
    * PriorityQueue throws IllegalArgumentException below 1, so hashLines needs a capacity of at
    * least 1. Other kinds keep data null.
    */
   public BufferPool(int capacity, byte kind) {
      super();
      this.kind = kind;
      switch(kind) {
         case 22:
            this.data = new HashEncoder((byte)8);
            this.count = capacity;
            break;
         default:
            this.count = capacity;
      }

   }

   /**
    * Kind 11 pool whose data is the sink that dispatchElements forwards to.
    */
   public BufferPool(ElementSink args, int capacity) {
      this(capacity, (byte)11);
      this.data = args;
   }

   /**
    * Stores both values as given; only the argument order differs from the next constructor.
    */
   public BufferPool(int capacity, Object args, byte kind) {
      super();
      this.kind = kind;
      this.count = capacity;
      this.data = args;
   }

   public BufferPool(Object args, int capacity, byte kind) {
      super();
      this.kind = kind;
      this.data = args;
      this.count = capacity;
   }

   /**
    * Kind 4 flag: count is 1 if any argument is true and 0 only when all three are false, so
    * (false, false, true) gives 1.
    */
   public BufferPool(boolean useMobileData, boolean getWithDrm, boolean isMobileEnabled) {
      super();
      this.kind = 4;
      this.count = !useMobileData && !getWithDrm && !isMobileEnabled ? 0 : 1;
   }

   public BufferPool(PoolConfig args) {
      super();
      this.kind = 14;
      this.data = args;
      // At least 4: 8 processors give 6, while 4 processors give max(4, 2) = 4.
      this.count = Math.max(4, Runtime.getRuntime().availableProcessors() - 2);
   }

   public BufferPool(ConnectionResult args, int capacity) {
      super();
      this.kind = 18;
      // Throws NullPointerException on a null result before any field keeps it.
      Intrinsics.checkNotNull(args);
      this.data = args;
      this.count = capacity;
   }

   /**
    * count is the major brand and the array is copied, so later changes to statuses do not leak
    * in. Kind 20 uses BrandArray, where only null maps to EMPTY and an empty array still gets a
    * new BrandArray; other kinds use BrandSet, where both null and empty map to EMPTY.
    */
   public BufferPool(int capacity, int[] statuses, byte kind) {
      super();
      this.kind = kind;
      switch(kind) {
         case 20:
            this.count = capacity;
            this.data = statuses != null ? new BrandArray(statuses.length, Arrays.copyOf(statuses, statuses.length)) : BrandArray.EMPTY;
            break;
         default:
            this.count = capacity;
            this.data = statuses != null && statuses.length != 0 ? new BrandSet(statuses.length, Arrays.copyOf(statuses, statuses.length)) : BrandSet.EMPTY;
      }

   }

   /**
    * disableBackoff is not used; data stays null and count 0.
    */
   public BufferPool(byte kind, boolean disableBackoff) {
      super();
      this.kind = kind;
   }

   /**
    * Deletes a database file unless the path names an in-memory database or is blank after
    * trimming; a failed delete is logged rather than thrown. The untrimmed path is what gets
    * passed to deleteDatabase.
    */
   public static void deleteDatabaseFile(String path) {
      if (!path.equalsIgnoreCase(":memory:")) {
         // trim leading and trailing characters up to and including the space character
         int end = path.length() - 1;
         int start = 0;
         boolean startFound = false;
         // Two-phase trim: advance start past characters with code 32 or below, then walk end
         // backwards. For " a " start stops at 1, end drops from 2 to 1 and "a" is kept; an
         // all-blank path leaves start past end and an empty result.
         while (start <= end) {
            boolean isBlank = Intrinsics.compare(path.charAt(!startFound ? start : end), 32) <= 0;
            if (!startFound) {
               if (!isBlank) {
                  startFound = true;
                  continue;
               }
               ++start;
               continue;
            }
            if (!isBlank) {
               break;
            }
            --end;
         }

         if (path.subSequence(start, end + 1).toString().length() == 0) {
            return;
         }

         // Logged before deleting, so the attempt is recorded even when the delete throws.
         Log.w("SupportSQLite", "deleting the database file: ".concat(path));
         try {
            SQLiteDatabase.deleteDatabase(new File(path));
         } catch (Exception e) {
            Log.w("SupportSQLite", "delete failed: ", e);
         }
      }
   }

   private final void ignoreError(Throwable e) {
   }

   /**
    * Deletes a finished session's files, with data as the SessionStore and count as the session
    * number. Statuses 4, 5 and 6 remove the work directory, and 5 and 6 the output directory too;
    * any other status throws SessionException carrying the number. Returns null on success.
    */
   @Override
   public final Object getValue() {
      SessionStore store = (SessionStore)this.data;
      int session = this.count;
      SessionRecord sessionObj = store.getSession(session);
      SessionFiles fileStore = store.fileStore;
      int sessionId = sessionObj.sessionId;
      SessionState localInfo = sessionObj.state;
      switch(localInfo.status) {
         case 4:
         case 5:
         case 6:
            long timestamp = localInfo.timestamp;
            String appId = localInfo.appId;
            // Each directory is checked for existence first, so a session whose files are already
            // gone still succeeds.
            if (fileStore.getWorkDir(sessionId, timestamp, appId).exists()) {
               SessionFiles.deleteRecursively(fileStore.getWorkDir(sessionId, timestamp, appId));
            }

            if ((localInfo.status == 5 || localInfo.status == 6) && fileStore.getOutputDir(sessionId, timestamp, appId).exists()) {
               SessionFiles.deleteRecursively(fileStore.getOutputDir(sessionId, timestamp, appId));
            }

            return null;
         default:
            throw new SessionException(String.format("Could not safely delete session %d because it is not in a terminal state.", session), session);
      }
   }

   /**
    * count takes the new size even for 0, where the array is left alone; a size beyond the array
    * swaps in a new zeroed array and drops old values, otherwise the array is reused and passed to
    * ArrayUtils.fill.
    */
   public final void setSize(int newSize) {
      this.count = newSize;
      if (newSize != 0) {
         double[] buffer = (double[])this.data;
         if (buffer.length < newSize) {
            this.data = new double[newSize];
         } else {
            ArrayUtils.fill(0.0D, newSize, 2, buffer);
         }

      }
   }

   /**
    * Runs a cleanup pass on every eleventh call: count climbs 0 to 10 across calls, and the call
    * that finds 10 resets it and prunes. A pass drops entries whose weakly held handler is gone
    * and removes any key whose list ends up empty.
    */
   public final void pruneStaleEntries() {
      if (this.count++ >= 10) {
         this.count = 0;
         Iterator iterator = ((LinkedHashMap)this.data).values().iterator();

         while(iterator.hasNext()) {
            ArrayList list = (ArrayList)iterator.next();
            // Lists of zero or one entry are judged whole: the key goes when the list is empty or
            // its only handler was collected.
            if (list.size() <= 1) {
               ListenerEntry entry = (ListenerEntry)CollectionsKt.firstOrNull(list);
               if ((entry != null ? (EventHandler)entry.handlerRef.get() : null) == null) {
                  // Removing through the iterator keeps the LinkedHashMap iteration valid;
                  // removing from the map directly would throw ConcurrentModificationException.
                  iterator.remove();
               }
               continue;
            }

            int size = list.size();
            int removed = 0;
            for(int i = 0; i < size; ++i) {
               // Subtracting removed offsets the left shift after each removal. For [dead, dead,
               // live], i=0 and i=1 both hit index 0 and remove, then i=2 checks index 0 and keeps
               // the live entry.
               int index = i - removed;
               if (((ListenerEntry)list.get(index)).handlerRef.get() == null) {
                  list.remove(index);
                  ++removed;
               }
            }

            if (list.isEmpty()) {
               iterator.remove();
            }
         }
      }
   }

   /**
    * The ad callbacks log, then forward to the delegate held in data.
    */
   @Override
   public final void onResume() {
      LogUtils.warn("test_AdsUtils", "----->");
      ((AdListenerDelegate)this.data).onResume();
   }

   @Override
   public final void reportBannerShown() {
      LogUtils.warn("test_AdsUtils", "----->");
      ((AdListenerDelegate)this.data).reportBannerShown();
      // count is the banner type code, turned into a tracking name by bannerTypeToName.
      TrackingEvent.AD_EVENT.track("横幅广告", new QueryTask(this.bannerTypeToName(this.count), (byte)0));
   }

   /**
    * Codes 1 to 10, 101 to 103, 201 and 202 have names; every other code falls back to one fixed
    * string.
    */
   private String bannerTypeToName(int type) {
      switch(type) {
         case 1:
            return "main_banner";
         case 2:
            return "photo_erase_banner";
         case 3:
            return "photo_fix_banner";
         case 4:
            return "beautify_banner";
         case 5:
            return "body_banner";
         case 6:
            return "black_white_photo_banner";
         case 7:
            return "resolution_enhance_banner";
         case 8:
            return "video_eraser_banner";
         case 9:
            return "save_banner_one";
         case 10:
            return "save_banner_two";
         case 101:
            return "photo_erase_child_banner";
         case 102:
            return "photo_fix_child_banner";
         case 103:
            return "portrait_beauty_child_banner";
         case 201:
            return "abandon_editing_banner";
         case 202:
            return "ai_banner";
         default:
            return "\u672a\u77e5";
      }
   }

   @Override
   public final void onStop() {
      LogUtils.warn("test_AdsUtils", "----->");
      ((AdListenerDelegate)this.data).onStop();
   }

   /**
    * Grows the char array when its length is not greater than size plus count; the new length is
    * the larger of that sum and twice size. Length 16, size 10, count 8 needs 18 and grows to 20;
    * size 2, count 30 needs 32 and grows to 32, since doubling gives only 4.
    */
   public final void ensureCharCapacity(int size, int count) {
      int requiredSize = size + count;
      char[] chars = (char[])this.data;
      if (chars.length <= requiredSize) {
         int doubledSize = size * 2;
         this.data = Arrays.copyOf(chars, requiredSize < doubledSize ? doubledSize : requiredSize);
      }

   }

   /**
    * Emits a "params" member, so the writer must already be inside an open object; it holds a
    * "firstline" object with count as "code", then the entries of the map in data.
    */
   @Override
   public final void writeTo(JsonWriter writer) throws IOException {
      int statusCode = this.count;
      Map params = (Map)this.data;
      writer.name("params").beginObject();
      writer.name("firstline").beginObject();
      writer.name("code").value((long)statusCode);
      writer.endObject();
      JsonUtils.writeMap(writer, params);
      writer.endObject();
   }

   /**
    * Bounds come from count, not the array length, so spare slots past the logical size stay
    * unreachable. Out of range goes to ErrorUtils.fail, and 0.0 is returned only if that call
    * comes back.
    */
   public final double getDouble(int index) {
      if (0 <= index && index < this.count) {
         return ((double[])this.data)[index];
      }
      ErrorUtils.fail(MiscUtils.appendInt(index, "Index out of bounds: "));
      return 0.0D;
   }

   /**
    * Null data gives false; non-null data of another type throws ClassCastException on the cast.
    */
   public final boolean hasPayload() {
      return (PaintParams)this.data != null;
   }

   /**
    * Moves node up a 1-based min-heap in data, where slot k's parent is k >> 1 and slot 1 is the
    * root. Each later parent shifts down into slot k with its index updated so removeNode can find
    * it. From k=5, a node with time 3 under a parent with time 7 takes slot 2 and then tests slot
    * 1.
    */
   public final void siftUp(int k, HeapNode node) {
      while(true) {
         int parentIndex = k >> 1;
         if (parentIndex == 0) {
            break;
         }

         HeapNode tmp = ((HeapNode[])this.data)[parentIndex];
         tmp.getClass();
         // Order is the sign of node.time - parent.time, so an equal time stops the climb.
         if (Intrinsics.compare(0L, node.time - tmp.time) <= 0) {
            break;
         }

         tmp.index = k;
         ((HeapNode[])this.data)[k] = tmp;
         k = parentIndex;
      }

      ((HeapNode[])this.data)[k] = node;
      node.index = k;
   }

   @Override
   public final void logEvent(Object... args) {
      LogUtils.warn("test_AdsUtils", "----->", args);
      ((AdListenerDelegate)this.data).logEvent(Arrays.copyOf(args, args.length));
   }

   /**
    * Wraps the payload and forwards it with the same length and index to the sink in data.
    */
   public final void dispatchElements(Element payload, int inputLength, int index) {
      ((ElementSink)this.data).dispatch(new ElementWrapper(payload), inputLength, index);
   }

   // Reads a variable-length integer whose length is marked by the leading bit of the first byte.
   public final long readVarint(DataReader input) {
      BitReader bitBuffer = (BitReader)this.data;
      // The first byte lands at position 0 of the scratch array; the remaining bytes are read in
      // right after it.
      input.readFully(bitBuffer.data, 0, 1, false);
      int first = bitBuffer.data[0] & 255;
      // A zero first byte has no length marker, so it returns Long.MIN_VALUE without advancing
      // count.
      if (first == 0) {
         return Long.MIN_VALUE;
      } else {
         int mask = 128;

         int length;
         // Counts zero bits above the first set bit, each meaning one more byte follows; a nonzero
         // byte has a set bit within its low eight, so the loop ends.
         for(length = 0; (first & mask) == 0; ++length) {
            mask >>= 1;
         }

         // Clears the marker bit, then appends the following bytes big-endian. First byte 0x41
         // means one extra byte and starting value 0x01; a next byte 0x23 yields 0x0123 and adds 2
         // to count.
         first &= ~mask;
         input.readFully(bitBuffer.data, 1, length, false);

         for(int i = 0; i < length; ++i) {
            first = (bitBuffer.data[i + 1] & 255) + (first << 8);
         }

         this.count += length + 1;
         return (long)first;
      }
   }

   /**
    * Stores at slot count while the array has room; once full, further items are dropped without
    * error.
    */
   public final void append2(Object item) {
      int index = this.count;
      Object[] items = (Object[])this.data;
      if (index < items.length) {
         items[index] = item;
         this.count = index + 1;
      }

   }

   /**
    * Fills the removed node's slot with the last heap slot (index count) and restores order. A
    * node with index -1 is not in the heap and goes to LogUtils.fail; the removed node is left
    * with index -1.
    */
   public final void removeNode(HeapNode node) {
      int oldIndex = node.index;
      if (oldIndex != -1) {
         int n = this.count;
         HeapNode tmp = ((HeapNode[])this.data)[n];
         tmp.getClass();
         node.index = -1;
         ((HeapNode[])this.data)[n] = null;
         this.count = n - 1;
         // The removed node was the last slot, so no refilling is needed.
         if (node == tmp) {
            return;
         }

         long time = node.time;
         // Negative when the moved node is later than the removed one, zero when equal, positive
         // when earlier, which then goes to siftUp.
         int order = Intrinsics.compare(0L, tmp.time - time);
         // Same time as the node it replaces, so heap order already holds in that slot.
         if (order == 0) {
            ((HeapNode[])this.data)[oldIndex] = tmp;
            tmp.index = oldIndex;
            return;
         }

         if (order < 0) {
            // the moved node is later than the removed one, so it sinks down
            while(true) {
               int left = oldIndex << 1;
               int right = left + 1;
               int last = this.count;
               HeapNode child;
               // With two children the earlier one is chosen, and a tie goes to the right child.
               if (right <= last) {
                  child = ((HeapNode[])this.data)[left];
                  child.getClass();
                  HeapNode rightChild = ((HeapNode[])this.data)[right];
                  rightChild.getClass();
                  if (Intrinsics.compare(0L, rightChild.time - child.time) >= 0) {
                     child = rightChild;
                  }
               } else {
                  // No left child means the hole is a leaf where the moved node can settle.
                  if (left > last) {
                     break;
                  }

                  child = ((HeapNode[])this.data)[left];
                  child.getClass();
               }

               // Stops once the chosen child is not earlier than the moved node; otherwise the
               // child rises into the hole.
               if (Intrinsics.compare(0L, child.time - tmp.time) <= 0) {
                  break;
               }

               int childIndex = child.index;
               child.index = oldIndex;
               ((HeapNode[])this.data)[oldIndex] = child;
               oldIndex = childIndex;
            }

            ((HeapNode[])this.data)[oldIndex] = tmp;
            tmp.index = oldIndex;
            return;
         }

         this.siftUp(oldIndex, tmp);
      } else {
         LogUtils.fail("Failed requirement.");
      }
   }

   /**
    * Same bounds rule as getDouble: writes only within the first count slots.
    */
   public final void setDouble(int index, double value) {
      if (0 <= index && index < this.count) {
         ((double[])this.data)[index] = value;
      } else {
         ErrorUtils.fail(MiscUtils.appendInt(index, "Index out of bounds: "));
      }
   }

   /**
    * Keeps each key's list in non-increasing seqId order: the new entry goes before the first
    * entry whose seqId is not greater, or at the end. If that spot holds the same handler, it is
    * replaced rather than duplicated. With seqIds [9, 5, 2], a new 5 lands at index 1 and a new 1
    * is appended.
    */
   public final void addListener(EventKey key, EventHandler eventHandler, Map filter, long highPrioritySeqId) {
      LinkedHashMap map = (LinkedHashMap)this.data;
      Object value = map.get(key);
      if (value == null) {
         value = new ArrayList();
         map.put(key, value);
      }

      ArrayList sameKeyList = (ArrayList)value;
      // The handler is held only weakly, so it can be collected; pruneStaleEntries later drops
      // such entries.
      ListenerEntry entry = new ListenerEntry(new WeakReference(eventHandler), filter, highPrioritySeqId);

      if (!sameKeyList.isEmpty()) {
         int size = sameKeyList.size();
         int i = 0;
         for(; i < size; ++i) {
            ListenerEntry sameKeyEntry = (ListenerEntry)sameKeyList.get(i);
            if (highPrioritySeqId >= sameKeyEntry.seqId) {
               if (sameKeyEntry.handlerRef.get() == eventHandler) {
                  sameKeyList.set(i, entry);
                  break;
               }

               sameKeyList.add(i, entry);
               break;
            }
         }
         // i reaches size only when no break happened, meaning every existing seqId is greater.
         if (i == size) {
            sameKeyList.add(entry);
         }
      } else {
         sameKeyList.add(entry);
      }

      // Each add counts toward the every-eleventh-call pruning pass.
      this.pruneStaleEntries();
   }

   /**
    * Uploads vertices to the bound OpenGL buffer through the direct buffer in data, reallocating
    * only when the byte count exceeds its capacity; count keeps the largest capacity seen.
    */
   public final void uploadVertices(float[] vertices) {
      BufferQueue queue = (BufferQueue)this.data;
      // The cap keeps length * 4 within int range: 536870911 * 4 = 2147483644.
      if (vertices.length <= 536870911) {
         int length = vertices.length;
         try {
            int byteCount = length * 4;
            int oldCapacity = queue.capacityBytes();
            if (byteCount > queue.capacityBytes()) {
               // glBufferData needs a direct buffer in native byte order; the old buffer is
               // replaced, not copied, since it is refilled below.
               queue.buffer = ByteBuffer.allocateDirect(byteCount).order(ByteOrder.nativeOrder()).asFloatBuffer();
            }

            if (queue.capacityBytes() > oldCapacity) {
               queue.capacityBytes();
               this.count = Math.max(this.count, queue.capacityBytes());
            }

            FloatBuffer buffer = (FloatBuffer)queue.buffer;

            // clear, put and flip leave position 0 and limit at vertices.length, so the upload
            // reads exactly the new data.
            try {
               if (buffer != null) {
                  ((Buffer)buffer).clear();
               }

               if (buffer != null) {
                  buffer.put(vertices);
               }

               if (buffer != null) {
                  ((Buffer)buffer).flip();
               }

               GLES20.glBufferData(34962, vertices.length * 4, buffer, 35044);
            } finally {
               // Clearing afterwards resets position and limit for the next call even if the
               // upload throws.
               if (buffer != null) {
                  ((Buffer)buffer).clear();
               }
            }
         } finally {
            // A buffer whose capacity exceeds 4194304 is released after each upload, so the next
            // call allocates afresh rather than keeping it.
            if (queue.capacityBytes() > 4194304) {
               queue.buffer = null;
            }

         }
      } else {
         LogUtils.fail("Vertex upload is too large");
      }
   }

   @Override
   public final String toString() {
      // Kind 13 renders the first count chars written by appendString; kinds 15 and 20 list the
      // major brand from count and the compatible brands from data; every other kind uses
      // Object.toString.
      switch(this.kind) {
         case 13:
            return new String((char[])this.data, 0, this.count);
         case 14:
         case 16:
         case 17:
         case 18:
         case 19:
         case 21:
         default:
            return super.toString();
         case 15: {
            String major = Strings2.brandName(this.count);
            BrandSet brands = (BrandSet)this.data;
            int size = brands.size;
            ArrayList list = new ArrayList(size);

            for(int i = 0; i < size; ++i) {
               list.add(Strings2.brandName(brands.get(i)));
            }

            return "UnsupportedBrands{major=" + major + ", compatible=" + list + "}";
         }
         case 20: {
            BrandArray brands = (BrandArray)this.data;
            int size = brands.size;
            ArrayList list = new ArrayList(size);

            for(int i = 0; i < size; ++i) {
               list.add(ArrayUtils2.brandName(brands.get(i)));
            }

            String major = ArrayUtils2.brandName(this.count);
            String compatible = list.toString();
            // Presizes the StringBuilder from the lengths of the pieces it will hold.
            int capacity = EnumMapper.capacityFor(major.length() + 37, 1, compatible);
            return (new StringBuilder(capacity)).append("UnsupportedBrands{major=").append(major).append(", compatible=").append(compatible).append('}').toString();
         }
      }
   }

   /**
    * Throws NullPointerException on a null string, and an empty one changes nothing; otherwise
    * room is ensured, chars are copied in at count, and count advances by the length.
    */
   public final void appendString(String str) {
      str.getClass();
      int length = str.length();
      if (length != 0) {
         this.ensureCharCapacity(this.count, length);
         char[] chars = (char[])this.data;
         int offset = this.count;
         str.getChars(0, str.length(), chars, offset);
         this.count += length;
      }
   }

   /**
    * Builds a fingerprint: entries are lowercased with Locale.US so the result does not depend on
    * the device locale, lines are tokenized, and token windows are hashed into a PriorityQueue
    * whose hashes are encoded and Base64-written. Lines of six or more tokens give one hash per
    * six-token window; shorter nonempty lines give one hash of the whole line.
    */
   public final String hashLines(ArrayList stack) {
      StringBuilder builder = new StringBuilder();
      int size = stack.size();

      for(int i = 0; i < size; ++i) {
         builder.append(((String)stack.get(i)).toLowerCase(Locale.US));
         builder.append('\n');
      }

      // Joining and splitting also splits entries that contain newlines; String.split drops
      // trailing empty strings, so two empty entries give no lines and an empty result.
      String[] lines = builder.toString().split("\n");
      if (lines.length == 0) {
         return "";
      }

      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(4096);
      Base64OutputStream base64Stream = new Base64OutputStream(byteArrayOutputStream, 10);
      int capacity = this.count;
      PriorityQueue queue = new PriorityQueue(capacity, new KindComparator((byte)26));

      label71:
      for(int i = 0; i < lines.length; ++i) {
         String[] tokens = Tokenizer.tokenize(lines[i], false);
         // Lines with no tokens contribute nothing.
         if (tokens.length != 0) {
            int tokenCount = tokens.length;
            if (tokenCount >= 6) {
               long prevHash = RollingHash.initialHash(tokens, 6);
               RollingHash.offer(capacity, prevHash, RollingHash.join(tokens, 0, 6), 6, queue);
               // Windows start at 0 through length - 6, so 8 tokens give windows 0, 1 and 2, the
               // first hashed directly and the rest by rolling.
               int start = 1;

               // slide a six-token window over the line, updating the hash in place
               while(true) {
                  int length = tokens.length;
                  if (start >= length - 5) {
                     continue label71;
                  }

                  int charCodeToRemove = Tokenizer.tokenValue(tokens[start - 1]);
                  int charCodeToAdd = Tokenizer.tokenValue(tokens[start + 5]);
                  String window = RollingHash.join(tokens, start, 6);
                  long power = RollingHash.power(5, 16785407L);
                  // Rolling step: take out the leaving token's term scaled by power, multiply by
                  // 16785407 and add the entering token, all modulo 1073807359. Adding the modulus
                  // before subtracting keeps the value positive, so % stays in range.
                  long shifted = (prevHash + 1073807359L - (charCodeToRemove + 2147483647L) % 1073807359L * power % 1073807359L) % 1073807359L
                        * 16785407L % 1073807359L;
                  prevHash = ((charCodeToAdd + 2147483647L) % 1073807359L + shifted) % 1073807359L;
                  RollingHash.offer(capacity, prevHash, window, length, queue);
                  ++start;
               }
            }

            // Reached only by lines shorter than six tokens, since longer ones continue the outer
            // loop from inside the window loop.
            RollingHash.offer(capacity, RollingHash.initialHash(tokens, tokenCount), RollingHash.join(tokens, 0, tokenCount), tokenCount, queue);
         }
      }

      // PriorityQueue iteration follows heap layout, not comparator order, so hashes are written
      // in that layout order.
      Iterator iterator = queue.iterator();

      while(iterator.hasNext()) {
         HashEntry entry = (HashEntry)iterator.next();

         try {
            base64Stream.write(((HashEncoder)this.data).encode(entry.hash));
         } catch (IOException e) {
            AdLogger2.error("Error while writing hash to byteStream", e);
            // stop writing after the first failure
            break;
         }
      }

      try {
         // Closing the Base64 stream flushes its final partial group, so it must come before the
         // bytes are read; if close fails, whatever was written is still returned.
         base64Stream.close();
      } catch (IOException e) {
         AdLogger2.error("HashManager: Unable to convert to Base64.", e);
      }

      String result = "";
      try {
         byteArrayOutputStream.close();
         // Base64 output is ASCII, so the default-charset toString decodes it unchanged.
         result = byteArrayOutputStream.toString();
      } catch (IOException e) {
         AdLogger2.error("HashManager: Unable to convert to Base64.", e);
      }

      return result;
   }

   // Reads a variable-length integer whose length is marked by the leading bit of the first byte.
   public final long readVarintStream(InputSource input) throws IOException {
      // Unlike readVarint, length here counts the first byte too, so count advances by the total
      // bytes read; a zero first byte still returns Long.MIN_VALUE and leaves count alone.
      ggj scratch = (ggj)this.data;
      input.readFully(scratch.a, 0, 1, false);
      int value = scratch.a[0] & 255;
      if (value == 0) {
         return Long.MIN_VALUE;
      } else {
         int mask = 128;

         int length;
         for(length = 0; (value & mask) == 0; ++length) {
            mask >>= 1;
         }

         ++length;
         value &= ~mask;
         int offset = 1;
         input.readFully(scratch.a, offset, length - 1, false);

         for(int i = 0; i < length - 1; ++i) {
            value = (scratch.a[i + 1] & 255) + (value << 8);
         }

         this.count += length;
         return (long)value;
      }
   }

   @Override
   public final void onError2(Throwable t) {
      // Kind 23 ignores failures; every other kind reports them under a fixed tag.
      switch(this.kind) {
         case 23:
            break;
         default:
            ServiceContainer.INSTANCE.errorReporter.report("BufferingUrlPinger.attributionReportingManager", t);
      }
   }

   @Override
   public final void onSuccess2(Object value) {
      // Kind 23 records the current time with a status text derived from count. Other kinds treat
      // data as a BatchEventHandler, value as a URL and count as a status code.
      switch(this.kind) {
         case 23: {
            String statusText = EnumMapper.statusText(this.count);
            ServiceContainer.INSTANCE.getClass();
            long now = System.currentTimeMillis();
            MultiRoleHolder holder = (MultiRoleHolder)this.data;
            ((ResponseRecorder)holder.quaternary).record(now, statusText);
            return;
         }
         default: {
            BatchEventHandler batchEventHandler = (BatchEventHandler)this.data;
            String url = (String)value;
            int statusCode = this.count;
            EventSettings settings = batchEventHandler.settings;
            // Without event storage the URL is sent at once; with it, an EventRecord of time, app
            // id, URL and status is built and handed to the storage's scheduler.
            if (!settings.storeEvents) {
               NetworkSender networkSender = batchEventHandler.networkSender;
               EventTracker eventTracker = batchEventHandler.eventTracker;
               networkSender.send(url, settings.eventSource, eventTracker, null);
            } else {
               EventStorage eventStorage = batchEventHandler.eventStorage;
               String appId = batchEventHandler.clientInfo.appId;
               eventStorage.getClass();
               ServiceContainer.INSTANCE.getClass();
               long now = System.currentTimeMillis();
               EventRecord record = new EventRecord(now, appId, url, statusCode);
               Scheduler taskScheduler = eventStorage.scheduler;
               taskScheduler.getClass();
               taskScheduler.execute(new cah(taskScheduler, record, (byte)18));
            }
         }
      }

   }
}
