/*
 * Warps the faces in a bitmap either across the whole frame with a MeshWarpFilter or separately
 * inside padded, non-overlapping rectangles around groups of faces. reset turns face contours into
 * those rectangles (components): each face's normalized box is scaled to pixels, grown, clipped to
 * the image, merged with any box it touches and sorted by left edge. render takes the whole-frame
 * path when there are no components, when any input has a nonzero adjustment under one of
 * FACE_FEATURE_KEYS, or when an input's face id lies in no component. Otherwise it copies the
 * source and warps each component in place through warpComponent. Both paths record their mesh in
 * lastMesh, which close clears along with the components.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.ranges.RangesKt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FaceWarpRenderStrategy implements BitmapFilter {
    /**
     * Adjustment keys that, with a nonzero value on any input, send render to the whole-frame
     * filter.
     */
    public static final Set FACE_FEATURE_KEYS = ArraysKt.toSet(new String[]{"intensity_forehead_mode2", "head_tilt", "", "head_pitch", "t_face"});
    /**
     * Computes the warp meshes: the whole-frame filter is built on it, and warpComponent asks it
     * for one mesh per component.
     */
    public final FaceWarpCache makeupCache;
    public final MeshWarpFilter fullFrameFilter;
    /**
     * Set by reset and cleared by close; while it is empty, render always uses the whole-frame
     * filter.
     */
    public List components = CollectionsKt.emptyList();
    /**
     * Mesh of the latest render: the whole-frame filter's, a SplitWarpMesh of the component
     * meshes, or null when no component was warped.
     */
    public FrameMesh lastMesh;

    public FaceWarpRenderStrategy(FaceWarpCache makeupCache) {
        MeshWarpFilter meshWarpFilter = new MeshWarpFilter(makeupCache);
        this.makeupCache = makeupCache;
        this.fullFrameFilter = meshWarpFilter;
    }

    /**
     * Checks the fallbacks in order (no components, a listed key with a nonzero value, an
     * uncovered face id), and only when none applies warps component by component into a new
     * bitmap from typedDelegate.
     */
    @Override // unnamed.BitmapFilter
    public final Bitmap render(Bitmap bitmap, ArrayList arrayList, ByteBuffer2 faceWarpApplyConfig, BitmapAllocator typedDelegate, Paint paint) throws CloneNotSupportedException {
        boolean z;
        // getClass on each argument throws NullPointerException for a null; arrayList is used
        // without such a check.
        bitmap.getClass();
        faceWarpApplyConfig.getClass();
        typedDelegate.getClass();
        paint.getClass();
        boolean isEmpty = this.components.isEmpty();
        MeshWarpFilter meshWarpFilter = this.fullFrameFilter;
        if (isEmpty) {
            Bitmap a = meshWarpFilter.render(bitmap, arrayList, faceWarpApplyConfig, typedDelegate, paint);
            // lastMesh is copied from the filter after each whole-frame render, so getLastMesh
            // reports the mesh of this frame.
            this.lastMesh = meshWarpFilter.lastMesh;
            return a;
        }
        // An active adjustment from the listed keys needs the whole-image filter.
        z = false;
        if (!arrayList.isEmpty()) {
            Iterator it2 = arrayList.iterator();
            loop0: while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Iterable iterable = (Iterable) ((FaceWarpInput) it2.next()).adjustments;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it3 = iterable.iterator();
                    while (it3.hasNext()) {
                        FaceAdjustment adjustment = (FaceAdjustment) it3.next();
                        // Zero values are ignored even for listed keys, so a listed key set to 0
                        // keeps the split path.
                        if (adjustment.value != 0) {
                            String str = adjustment.key;
                            if (FACE_FEATURE_KEYS.contains(str)) {
                                z = true;
                                break loop0;
                            }
                        }
                    }
                }
            }
        }
        if (z) {
            Bitmap a2 = meshWarpFilter.render(bitmap, arrayList, faceWarpApplyConfig, typedDelegate, paint);
            this.lastMesh = meshWarpFilter.lastMesh;
            return a2;
        }
        // Indexes inputs by faceId; when two inputs share an id, the later one replaces the
        // earlier and only it is warped on the split path.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it4 = arrayList.iterator();
        while (it4.hasNext()) {
            Object next = it4.next();
            linkedHashMap.put(((FaceWarpInput) next).faceId, next);
        }
        Iterable iterable2 = (Iterable) this.components;
        // Union of the face ids of all components, used to find inputs that no component covers.
        HashSet hashSet = new HashSet();
        Iterator it5 = iterable2.iterator();
        while (it5.hasNext()) {
            CollectionsKt.addAll(hashSet, (Iterable) ((WarpComponent) it5.next()).faceIds);
        }
        // A face outside every component needs the whole-image filter.
        Iterable iterable3 = (Iterable) linkedHashMap.keySet();
        if (!(iterable3 instanceof Collection) || !((Collection) iterable3).isEmpty()) {
            Iterator it6 = iterable3.iterator();
            while (it6.hasNext()) {
                // Falls back on the first uncovered id, such as a face whose region reset dropped
                // or one that was not in the list given to the last reset.
                if (!hashSet.contains(((Number) it6.next()).intValue())) {
                    Bitmap a3 = meshWarpFilter.render(bitmap, arrayList, faceWarpApplyConfig, typedDelegate, paint);
                    this.lastMesh = meshWarpFilter.lastMesh;
                    return a3;
                }
            }
        }
        // The output starts as a copy of the source, so pixels outside every component stay
        // unwarped.
        Bitmap createBitmap = typedDelegate.createBitmap(bitmap.getWidth(), bitmap.getHeight());
        try {
            createBitmap.eraseColor(0);
            new Canvas(createBitmap).drawBitmap(bitmap, 0.0F, 0.0F, paint);
            ArrayList arrayList2 = new ArrayList();
            // Only inputs whose ids belong to this component are passed on; ids with no input this
            // frame are skipped, and a component left with no inputs is not touched.
            for (WarpComponent component : (List<WarpComponent>) this.components) {
                Iterable iterable4 = (Iterable) component.faceIds;
                ArrayList arrayList3 = new ArrayList();
                Iterator it7 = iterable4.iterator();
                while (it7.hasNext()) {
                    FaceWarpInput input = (FaceWarpInput) linkedHashMap.get(((Number) it7.next()).intValue());
                    if (input != null) {
                        arrayList3.add(input);
                    }
                }
                if (!arrayList3.isEmpty()) {
                    MeshComponent warpComponent = warpComponent(bitmap, createBitmap, component, arrayList3, faceWarpApplyConfig, typedDelegate, paint);
                    if (warpComponent != null) {
                        arrayList2.add(warpComponent);
                    }
                }
            }
            // Wraps the component meshes with the full image size so they can be read as one frame
            // mesh.
            this.lastMesh = arrayList2.isEmpty() ? null : new SplitWarpMesh(arrayList2, bitmap.getWidth(), bitmap.getHeight());
            return createBitmap;
        } catch (Throwable th) {
            ((FaceWarpRenderer) typedDelegate.delegate).recycleBitmap(createBitmap);
            throw th;
        }
    }

    @Override // unnamed.BitmapFilter
    public final FrameMesh getLastMesh() {
        return this.lastMesh;
    }

    /**
     * Drops all cached state; until reset builds components again, render uses the whole-frame
     * filter.
     */
    @Override // unnamed.BitmapFilter
    public final void close() {
        this.fullFrameFilter.lastMesh = null;
        this.components = CollectionsKt.emptyList();
        this.lastMesh = null;
    }

    /**
     * Rebuilds components for a source of i by i2 pixels from the given face contours. Components
     * are cleared first, so an empty list, a failed requirement or faces with no usable box all
     * leave render on the whole-frame path.
     */
    @Override // unnamed.BitmapFilter
    public final void reset(int i, int i2, List list, ByteBuffer2 faceWarpApplyConfig) {
        list.getClass();
        faceWarpApplyConfig.getClass();
        this.fullFrameFilter.lastMesh = null;
        this.components = CollectionsKt.emptyList();
        list.size();
        if (list.isEmpty()) {
            return;
        }
        // The config's margin is its mesh step (a reading: ByteBuffer2 names no margin), so a
        // component is padded by two mesh cells.
        int i3 = faceWarpApplyConfig.meshStepPx * 2;
        // The faces are the detector's contours (FaceContourPoints, which updateFaces is handed):
        // faceId is their index, bounds the box of their normalized points.
        Iterable<FaceContourPoints> iterable = (Iterable) list;
        ArrayList arrayList2 = new ArrayList();
        for (FaceContourPoints faceContour : iterable) {
            int i4 = faceContour.getIndex();
            NormalizedRect normalizedRect = NormalizedRect.boundsOf(faceContour.getPath());
            float f = normalizedRect.left;
            float f2 = normalizedRect.top;
            float f3 = normalizedRect.right;
            float f4 = normalizedRect.bottom;
            FaceWarpPixelBounds faceWarpPixelBounds = null;
            // abs(x) <= Float.MAX_VALUE is false for NaN and infinities, so such boxes are
            // skipped. Example: bounds 0.1, 0.2, 0.3, 0.5 on a 1000 by 800 source give the pixel
            // box 100, 160, 300, 400.
            if (Math.abs(f) <= Float.MAX_VALUE && Math.abs(f2) <= Float.MAX_VALUE && Math.abs(f3) <= Float.MAX_VALUE && Math.abs(f4) <= Float.MAX_VALUE) {
                float f5 = i;
                float f6 = f * f5;
                float f7 = i2;
                float f8 = f2 * f7;
                float f9 = f5 * f3;
                float f10 = f4 * f7;
                // Boxes with zero or negative width or height are dropped.
                if (!(f9 <= f6) && !(f10 <= f8)) {
                    faceWarpPixelBounds = new FaceWarpPixelBounds(f6, f8, f9, f10, i4);
                }
            }
            if (faceWarpPixelBounds != null) {
                arrayList2.add(faceWarpPixelBounds);
            }
        }
        // The size check runs after the boxes are built; on failure components stay as cleared
        // above.
        if (i <= 0 || i2 <= 0) {
            LogUtils.reportFailure("Failed requirement.");
            return;
        }
        if (i3 < 0) {
            LogUtils.reportFailure("Failed requirement.");
            return;
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            FaceWarpPixelBounds faceWarpPixelBounds2 = (FaceWarpPixelBounds) it2.next();
            float right = faceWarpPixelBounds2.right;
            float top = faceWarpPixelBounds2.top;
            float bottom = faceWarpPixelBounds2.bottom;
            float left = faceWarpPixelBounds2.left;
            // Grow the face box by a fifth of its larger side plus the configured margin.
            float margin = Math.max(right - left, bottom - top) * 0.2F + i3;
            // floor on the low edges and ceil on the high ones keep the whole grown box before
            // clamping to the image. Continuing the example with meshStepPx 10: margin = 240 * 0.2
            // + 20 = 68, giving the region 32, 92, 368, 468.
            int i5 = RangesKt.coerceIn((int) (float) Math.floor(left - margin), 0, i);
            int i6 = RangesKt.coerceIn((int) (float) Math.floor(top - margin), 0, i2);
            int i7 = RangesKt.coerceIn((int) (float) Math.ceil(faceWarpPixelBounds2.right + margin), 0, i);
            int i8 = RangesKt.coerceIn((int) (float) Math.ceil(bottom + margin), 0, i2);
            IntRect intRect = new IntRect(i5, i6, i7, i8);
            // A region clamped to zero width or height, such as a box wholly outside the image, is
            // dropped, which leaves its face uncovered.
            FaceWarpRegion faceWarpRegion = (i7 - i5 <= 0 || i8 - i6 <= 0) ? null : new FaceWarpRegion(SetsKt.setOf(faceWarpPixelBounds2.faceId), intRect);
            if (faceWarpRegion != null) {
                arrayList3.add(faceWarpRegion);
            }
        }
        // Merge overlapping regions until no two of them overlap.
        ArrayList arrayList4 = new ArrayList(arrayList3);
        // Edges that only touch also count as overlap. After a merge the union stays at index i9
        // and i9 = -1 restarts the scan at 0, because the larger rectangle may now reach regions
        // already passed. Face ids are carried over by set union, so no id is lost in a merge.
        for (int i9 = 0; i9 < arrayList4.size(); i9++) {
            int i10 = i9 + 1;
            int i11 = i10;
            while (i11 < arrayList4.size()) {
                FaceWarpRegion faceWarpRegion2 = (FaceWarpRegion) arrayList4.get(i9);
                FaceWarpRegion faceWarpRegion3 = (FaceWarpRegion) arrayList4.get(i11);
                IntRect intRect2 = faceWarpRegion2.bounds;
                int i12 = intRect2.left;
                IntRect intRect3 = faceWarpRegion3.bounds;
                if (i12 <= intRect3.right && intRect2.right >= intRect3.left && intRect2.top <= intRect3.bottom && intRect2.bottom >= intRect3.top) {
                    Set merged = CollectionsKt.union(faceWarpRegion2.faceIds, (Iterable) faceWarpRegion3.faceIds);
                    IntRect intRect4 = faceWarpRegion2.bounds;
                    int i13 = intRect4.left;
                    IntRect intRect5 = faceWarpRegion3.bounds;
                    arrayList4.set(i9, new FaceWarpRegion(merged, new IntRect(Math.min(i13, intRect5.left), Math.min(intRect4.top, intRect5.top), Math.max(intRect4.right, intRect5.right), Math.max(intRect4.bottom, intRect5.bottom))));
                    arrayList4.remove(i11);
                    i9 = -1;
                    break;
                }
                i11++;
            }
        }
        // SortComparator2 case 0: the regions by their left edge (its bounds.start).
        Iterable<FaceWarpRegion> iterable2 = (Iterable) CollectionsKt.sortedWith(arrayList4, (Comparator) (lhs, rhs) -> Integer.valueOf(((FaceWarpRegion) lhs).bounds.left).compareTo(((FaceWarpRegion) rhs).bounds.left));
        ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (FaceWarpRegion faceWarpRegion4 : iterable2) {
            // Each merged region becomes one component with its face ids and pixel bounds.
            arrayList5.add(new WarpComponent(faceWarpRegion4.faceIds, faceWarpRegion4.bounds));
        }
        this.components = arrayList5;
        LogUtils logUtils = LogUtils.instance;
        // Level and mode are captured here and written back just before the debug log.
        byte b = LogUtils.getConfig().level;
        byte b2 = LogUtils.getConfig().mode;
        // Logs only while the shared config is enabled.
        if (LogUtils.getConfig().enabled) {
            byte savedLevel;
            byte savedMode;
            synchronized (LogUtils.getConfig()) {
                savedLevel = LogUtils.getConfig().level;
                savedMode = LogUtils.getConfig().mode;
            }
            LogUtils.getConfig().level = b;
            LogUtils.getConfig().mode = b2;
            // The saved settings come back afterwards unless they were changed meanwhile.
            try {
                LogUtils.debugWithTag("SplitRegionFaceWarpRenderStrategy", "updateFaces: sourceWidth=" + i + ", sourceHeight=" + i2 + ", faces=" + list.size() + ", components=" + this.components.size());
            } catch (Throwable th) {
                synchronized (LogUtils.getConfig()) {
                    LogUtils logUtils2 = LogUtils.instance;
                    if (LogUtils.getConfig().level == b && LogUtils.getConfig().mode == b2) {
                        LogUtils.getConfig().level = savedLevel;
                        LogUtils.getConfig().mode = savedMode;
                    }
                }
                throw th;
            }
            synchronized (LogUtils.getConfig()) {
                if (LogUtils.getConfig().level == b && LogUtils.getConfig().mode == b2) {
                    LogUtils.getConfig().level = savedLevel;
                    LogUtils.getConfig().mode = savedMode;
                }
            }
        }
    }

    /**
     * Warps one component: crops the source to the component's bounds, moves each input's
     * landmarks into the crop's normalized space, asks makeupCache for a mesh, draws the crop
     * through that mesh and composites the result onto bitmap2 at the component's offset. Returns
     * that mesh placed at the component's bounds, or null when there are no inputs.
     */
    public final MeshComponent warpComponent(Bitmap bitmap, Bitmap bitmap2, WarpComponent component, ArrayList arrayList, ByteBuffer2 faceWarpApplyConfig, BitmapAllocator typedDelegate, Paint paint) throws CloneNotSupportedException {
        if (arrayList.isEmpty()) {
            return null;
        }
        IntRect intRect = component.bounds;
        int i = intRect.bottom;
        int i2 = intRect.top;
        int i3 = intRect.left;
        int i4 = intRect.right;
        Bitmap createBitmap = typedDelegate.createBitmap(i4 - i3, i - i2);
        try {
            createBitmap.eraseColor(0);
            Canvas canvas = new Canvas(createBitmap);
            float f = i3;
            float f2 = i2;
            // Drawing the source at minus left, minus top puts the component's top-left corner at
            // the crop's origin.
            canvas.drawBitmap(bitmap, -f, -f2, paint);
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                FaceWarpInput input = (FaceWarpInput) it2.next();
                // Each copied input carries the original revision plus one.
                int revision = input.revision + 1;
                NormalizedLandmarks landmarks = input.landmarks;
                LandmarkFormat format = landmarks.format;
                float[] coordinates = landmarks.coordinates;
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                float[] translated = (float[]) coordinates.clone();
                // Map image-normalized x/y pairs into the component's normalized space.
                int k = 0;
                while (true) {
                    // Walks x,y pairs; with an odd length the last value keeps its cloned,
                    // untranslated value. Example: source width 1000 and component 32 to 368 map x
                    // = 0.2 to (200 - 32) / 336 = 0.5.
                    int k2 = k + 1;
                    if (k2 >= translated.length) {
                        break;
                    }
                    translated[k] = (coordinates[k] * width - f) / (i4 - i3);
                    translated[k2] = (coordinates[k2] * height - f2) / (i - i2);
                    k += 2;
                }
                arrayList2.add(FaceWarpInput.copy(input, revision, new NormalizedLandmarks(format, translated), null, 25));
            }
            // The mesh is requested for the crop's size, not the source's.
            ColorPickResult meshVertices = this.makeupCache.warpFace(new FaceWarpRequest(i4 - i3, i - i2, arrayList2, faceWarpApplyConfig));
            Bitmap createBitmap2 = typedDelegate.createBitmap(i4 - i3, i - i2);
            try {
                createBitmap2.eraseColor(0);
                new Canvas(createBitmap2).drawBitmapMesh(createBitmap, meshVertices.meshColumns, meshVertices.meshRows, (float[]) meshVertices.meshData, 0, null, 0, paint);
                Canvas target = new Canvas(bitmap2);
                PaintUtils.applyMode(paint, 2);
                target.drawBitmap(createBitmap2, f, f2, paint);
                PaintUtils.applyMode(paint, 0);
            } catch (Throwable th) {
                ((FaceWarpRenderer) typedDelegate.delegate).recycleBitmap(createBitmap2);
                throw th;
            }
            ((FaceWarpRenderer) typedDelegate.delegate).recycleBitmap(createBitmap2);
            float[] vertices = (float[]) meshVertices.meshData;
            // Copies the vertices so the returned component does not share its array with the mesh
            // result.
            return new MeshComponent(intRect.left, intRect.top, intRect.right, intRect.bottom, meshVertices.meshColumns, meshVertices.meshRows, Arrays.copyOf(vertices, vertices.length));
        } finally {
            ((FaceWarpRenderer) typedDelegate.delegate).recycleBitmap(createBitmap);
        }
    }
}
