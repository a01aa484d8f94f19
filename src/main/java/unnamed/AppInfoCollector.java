/*
 * Packs several separate jobs into one class whose five untyped fields are cast to whatever type
 * each method needs, so an instance works only for the role whose field types it holds. As an
 * indexed min-heap, keys is a long[] of heap keys, values maps heap position to handle, links maps
 * handle to heap position, and freeHead heads a free-handle list. Other methods use the same
 * fields for a float-attribute reader that ORs configuration flags into size, a point mapper
 * between two Transform objects, a ConstraintSet id parser, an app-info JSON builder, and a
 * DataSource2 that strips a length-prefixed metadata block before each payload run.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

public final class AppInfoCollector implements DataSource2 {
    /**
     * Heap entry count; in other roles the payload run length, the accumulated configuration
     * flags, the icon width, or the x scale.
     */
    public int size;
    /**
     * Next free heap handle; in other roles the bytes left in the current payload run, the icon
     * height, or the y scale.
     */
    public int freeHead;
    public Object keys;
    public Object values;
    public Object links;

    public AppInfoCollector(int size, int freeHead, ArrayList arrayList, ByteBuffer2 byteBuffer, Pipeline pipeline) {
        this.size = size;
        this.freeHead = freeHead;
        this.keys = arrayList;
        this.values = byteBuffer;
        this.links = pipeline;
    }

    /**
     * Adds value and returns a handle that keeps naming this entry as it moves through the heap.
     * Free handles form a list threaded through links, where each free slot stores the index of
     * the next free one.
     */
    public final int push(long value) {
        int newSize = this.size + 1;
        long[] heap = (long[]) this.keys;
        int capacity = heap.length;
        // Doubles the key and position arrays when the new count would exceed them, e.g. a fifth
        // push into capacity 4 grows both arrays to 8.
        if (newSize > capacity) {
            int newCapacity = capacity * 2;
            long[] newHeap = new long[newCapacity];
            int[] newValues = new int[newCapacity];
            ArrayFills.copyInto(heap, newHeap, 0, 0, heap.length);
            ArrayFills.copyIntoDefault(0, 0, 14, (int[]) this.values, newValues);
            this.keys = newHeap;
            this.values = newValues;
        }
        int index = this.size;
        this.size = index + 1;
        int[] handles = (int[]) this.links;
        int handleCapacity = handles.length;
        int handle = this.freeHead;
        // When the free-list head runs past the handle array, the array is doubled and prefilled
        // with k+1, so every new slot links to the next one, before the old array is handed to
        // ArrayFills.copyIntoDefault.
        if (handle >= handleCapacity) {
            int newHandleCapacity = handleCapacity * 2;
            handles = new int[newHandleCapacity];
            for (int k = 0; k < newHandleCapacity; k++) {
                handles[k] = k + 1;
            }
            ArrayFills.copyIntoDefault(0, 0, 14, (int[]) this.links, handles);
            this.links = handles;
        }
        int slot = this.freeHead;
        // Pops the handle off the free list; the slot's stored next-free index becomes the new
        // head.
        this.freeHead = handles[slot];
        long[] heapKeys = (long[]) this.keys;
        heapKeys[index] = value;
        ((int[]) this.values)[index] = slot;
        handles[slot] = index;
        // sift the new entry up the min-heap
        while (index > 0) {
            // Parent of a zero-based index: indices 1 and 2 map to 0, and index 5 gives (6>>1)-1 =
            // 2.
            int parent = ((index + 1) >> 1) - 1;
            // Stops at a parent that is not larger, so an equal key stays below the existing one.
            if (Comparisons.compare(heapKeys[parent], value) <= 0) {
                break;
            }
            swapHeapNodes(parent, index);
            index = parent;
        }
        // The handle was read before any growth; growth leaves freeHead unchanged, so it equals
        // the slot just used.
        return handle;
    }

    /**
     * keys is read here as the parser; the TypedArray value replaces the default only when the
     * parser has the named attribute, but the array's changing-configuration flags are merged into
     * size in either case.
     */
    public float readFloatAttribute(TypedArray typedArray, String name, int index, float defaultValue) {
        if (XmlAttributes.hasAttribute((XmlPullParser) this.keys, name)) {
            defaultValue = typedArray.getFloat(index, defaultValue);
        }
        addFlags(typedArray.getChangingConfigurations());
        return defaultValue;
    }

    /**
     * Scales the point by size and freeHead, then expresses it in the source frame: u is its
     * projection onto (dx, dy) and v its perpendicular part, both divided by the squared length.
     * Example: origin (0,0), dx 2, dy 0, scaled point (1,1) gives u = 2/4 = 0.5 and v = 2/4 = 0.5.
     */
    public void transformPoint(double x, double y, double[] out) {
        double scaledX = this.size * x;
        double scaledY = this.freeHead * y;
        Transform source = (Transform) this.keys;
        source.getClass();
        Point3 origin = source.origin;
        double offsetX = scaledX - origin.x;
        double dx = source.dx;
        double offsetY = scaledY - origin.y;
        double dy = source.dy;
        double lengthSquared = source.lengthSquared;
        double u = (offsetY * dy + offsetX * dx) / lengthSquared;
        out[0] = u;
        double v = (offsetY * dx - offsetX * dy) / lengthSquared;
        out[1] = v;
        Matrix2 sourcePoints = source.normalizedPoints;
        Transform target = (Transform) this.values;
        target.mapPoint(u, Projections.project(sourcePoints, target.normalizedPoints, u, v, (Interpolator3) this.links), out);
    }

    /**
     * Handles only the first attribute named id, then returns; if there is none, nothing is
     * stored.
     */
    public void parseIdAttributes(Context context, XmlResourceParser xmlResourceParser) {
        ConstraintSet constraintSet = new ConstraintSet();
        int attributeCount = xmlResourceParser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            String attributeName = xmlResourceParser.getAttributeName(i);
            String attributeValue = xmlResourceParser.getAttributeValue(i);
            if (attributeName != null && attributeValue != null && "id".equals(attributeName)) {
                int identifier = -1;
                if (attributeValue.contains("/")) {
                    // Resolves the text after the slash as an id resource in the app's package;
                    // Resources.getIdentifier returns 0 rather than -1 when the name is not found,
                    // so that case skips the numeric fallback.
                    identifier = context.getResources().getIdentifier(attributeValue.substring(attributeValue.indexOf(47) + 1), "id", context.getPackageName());
                }
                if (identifier == -1) {
                    // Without a slash, everything after the first character is parsed as an
                    // integer, e.g. "x12" gives 12. Non-digits throw NumberFormatException, and a
                    // one-character value logs an error and keeps -1.
                    if (attributeValue.length() > 1) {
                        identifier = Integer.parseInt(attributeValue.substring(1));
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    }
                }
                constraintSet.load(context, xmlResourceParser);
                ((SparseArray) this.links).put(identifier, constraintSet);
                return;
            }
        }
    }

    /**
     * After swapping the keys and their handles, each handle's position entry is rewritten so that
     * push's handles stay correct after sift-up.
     */
    public final void swapHeapNodes(int first, int second) {
        long[] heap = (long[]) this.keys;
        int[] heapValues = (int[]) this.values;
        int[] handles = (int[]) this.links;
        long key = heap[first];
        heap[first] = heap[second];
        heap[second] = key;
        int firstValue = heapValues[first];
        int secondValue = heapValues[second];
        heapValues[first] = secondValue;
        heapValues[second] = firstValue;
        handles[secondValue] = first;
        handles[firstValue] = second;
    }

    public final void addFlags(int flags) {
        this.size = flags | this.size;
    }

    /**
     * keys is the Context, values the ApplicationInfo, links a cached Base64 icon, and size and
     * freeHead the icon width and height in pixels.
     */
    public final JSONObject buildAppInfoJson() throws JSONException {
        String adMobAppId;
        int height = this.freeHead;
        int width = this.size;
        ApplicationInfo applicationInfo = (ApplicationInfo) this.values;
        Context context = (Context) this.keys;
        JSONObject json = new JSONObject();
        try {
            String packageName = applicationInfo.packageName;
            Logger3 logger = ContextUtil.logger;
            Context appContext = (Context) ContextHolder.wrap(context).context;
            // If the package lookup fails, the name key is simply left out.
            json.put("name", appContext.getPackageManager().getApplicationLabel(appContext.getPackageManager().getApplicationInfo(packageName, 0)));
        } catch (PackageManager.NameNotFoundException e) {
        }
        json.put("packageName", applicationInfo.packageName);
        ContextUtil contextUtil = AdConfig2.INSTANCE.contextUtil;
        try {
            adMobAppId = ContextUtil.readAdMobAppId(context);
        } catch (RemoteException e) {
            adMobAppId = null;
        }
        // JSONObject.put with a null value removes the key, so a failed lookup leaves adMobAppId
        // absent.
        json.put("adMobAppId", adMobAppId);
        // The icon is rendered only while the cache is empty; a failed lookup stores "" again, so
        // a later call retries.
        if (((String) this.links).isEmpty()) {
            Drawable drawable = null;
            try {
                ContextWrapper2 wrapper = ContextHolder.wrap(context);
                String packageName = applicationInfo.packageName;
                Context appContext = (Context) wrapper.context;
                ApplicationInfo info = appContext.getPackageManager().getApplicationInfo(packageName, 0);
                appContext.getPackageManager().getApplicationLabel(info);
                drawable = appContext.getPackageManager().getApplicationIcon(info);
            } catch (PackageManager.NameNotFoundException e) {
            }
            String iconBase64;
            if (drawable != null) {
                drawable.setBounds(0, 0, width, height);
                // Bitmap.createBitmap throws when the width or height is not positive.
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.draw(canvas);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                // Flag 2 is Base64.NO_WRAP, giving one line with no line breaks.
                iconBase64 = Base64.encodeToString(byteArray, 2);
            } else {
                iconBase64 = "";
            }
            this.links = iconBase64;
        }
        // The icon and its size are emitted together, and only when an icon was produced.
        if (!((String) this.links).isEmpty()) {
            json.put("icon", ((String) this.links));
            json.put("iconWidthPx", width);
            json.put("iconHeightPx", height);
        }
        return json;
    }

    @Override // unnamed.DataSource2
    public final int read(int offset, int length, byte[] buffer) throws IOException {
        DataSource2 upstream = (DataSource2) this.keys;
        int remaining = this.freeHead;
        if (remaining == 0) {
            byte[] header = (byte[]) this.links;
            if (upstream.read(0, 1, header) == -1) {
                return -1;
            }
            // the metadata block length is the first byte times 16
            int metadataLength = (header[0] & 255) << 4;
            if (metadataLength != 0) {
                int readOffset = 0;
                int toRead = metadataLength;
                byte[] metadata = new byte[metadataLength];
                // Loops because the upstream source may return fewer bytes than asked; end of
                // input at any point ends this read with -1.
                while (toRead > 0) {
                    int bytesRead = upstream.read(readOffset, toRead, metadata);
                    if (bytesRead == -1) {
                        return -1;
                    }
                    readOffset += bytesRead;
                    toRead -= bytesRead;
                }
                // drop trailing zero padding
                while (true) {
                    // Example: 48 bytes ending in five zeros shrink to 43; an all-zero block
                    // shrinks to 0 and records nothing.
                    int last = metadataLength - 1;
                    if (metadataLength <= 0 || metadata[last] != 0) {
                        break;
                    }
                    metadataLength = last;
                }
                if (metadataLength > 0) {
                    Recorder recorder = (Recorder) this.values;
                    ByteWriter data = new ByteWriter(metadata, metadataLength);
                    // The first block is stamped with startTime; later blocks use the owner's
                    // largest timestamp, but never less than startTime.
                    long time = recorder.hasMetadata ? Math.max(recorder.owner.getLargestTimestamp(true), recorder.startTime) : recorder.startTime;
                    int dataSize = data.bytesLeft();
                    DecimalFormatSymbols2 output = recorder.output;
                    output.getClass();
                    output.writeData(dataSize, data);
                    output.writeMetadata(time, 1, dataSize, 0, null);
                    recorder.hasMetadata = true;
                }
            }
            // Starts a new payload run only after the header and any metadata have been consumed.
            this.freeHead = this.size;
        }
        // Never reads past the current run, so the next header byte is not handed to the caller.
        int bytesRead = upstream.read(offset, Math.min(this.freeHead, length), buffer);
        if (bytesRead != -1) {
            this.freeHead -= bytesRead;
        }
        return bytesRead;
    }

    @Override // unnamed.DataSource2
    public final void setListener(Listener2 listener) {
        // getClass() throws NullPointerException on a null listener before it is forwarded.
        listener.getClass();
        ((DataSource2) this.keys).setListener(listener);
    }

    @Override // unnamed.DataSource2
    public final long open(Request2 request) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DataSource2
    public final Uri getUri() {
        return ((DataSource2) this.keys).getUri();
    }

    @Override // unnamed.DataSource2
    public final void maybeThrowError() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.DataSource2
    public final Map getExtras() {
        return ((DataSource2) this.keys).getExtras();
    }

    public AppInfoCollector() {
    }
}
