/*
 * Combines a fixed set of image adjustment filters into one GPUImage filter, and draws only those
 * whose settings differ from their defaults. setItemValue, setChannelValue and reset set the
 * filtersDirty and changesDirty flags. onDraw then calls update, which splits the items into
 * active and inactive lists, initializes and sizes newly active filters, and destroys initialized
 * inactive ones. Drawing passes the input through zero, one or a chain of active filters. A chain
 * moves between framebuffers borrowed from framePool, and its final pass draws to
 * targetFramebuffer or to framebuffer 0.
 */
package unnamed;

import android.opengl.GLES20;
import android.util.Log;

import androidx.core.util.Pools;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.util.Rotation;
import jp.co.cyberagent.android.gpuimage.util.TextureRotationUtil;

public final class AdjustFilterGroup extends GPUImageFilter {
    /**
     * Every adjustment item in a fixed order; getItem scans it by id and update partitions it by
     * hasChanges.
     */
    public final List filters;
    /**
     * Filters onDraw actually draws, in FilterItemOrder order; update rebuilds it and onDestroy
     * empties it.
     */
    public final ArrayList activeFilters;
    /**
     * Set whenever an item may have moved between active and inactive; update clears it and
     * rebuilds the lists.
     */
    public boolean filtersDirty;
    /**
     * Maps an id to the first item whose handles(id) is true; getItem fills it lazily and nothing
     * here empties it.
     */
    public final HashMap itemCache;
    /**
     * Scratch lists that each update reuses; activeItems also answers hasChanges while no rebuild
     * is pending.
     */
    public final ArrayList inactiveItems;
    public final ArrayList activeItems;
    /**
     * Direct buffers built once in the constructor: cube vertices, unrotated texture coordinates,
     * and vertically flipped coordinates for the last pass of an even-length chain.
     */
    public final FloatBuffer cubeBuffer;
    public final FloatBuffer textureBuffer;
    public final FloatBuffer flippedTextureBuffer;
    /**
     * changesDirty marks hasChangesResult stale; hasChanges recomputes the result only while
     * filtersDirty is also set.
     */
    public boolean changesDirty;
    public boolean hasChangesResult;
    /**
     * Intermediate framebuffers; onDraw borrows one per non-final pass and returns it once the
     * following pass has read it.
     */
    public final Pools.Pool framePool;
    /**
     * When true, onDestroy drains the pool and releases each framebuffer in it; the constructor
     * sets it to true.
     */
    public final boolean ownsPool;
    /**
     * Packed color used to clear before the final pass when there is no target; the value 16 skips
     * both the clear and the blending.
     */
    public long clearColor;
    /**
     * Framebuffer the final pass draws into; when null, the final pass binds framebuffer 0 and may
     * clear first.
     */
    public GlTextureHandles targetFramebuffer;

    /**
     * Logs, without throwing, the one error code that glGetError returns, and attaches a fresh
     * Throwable so the log shows the calling stack; a zero code means no error.
     */
    public static void checkGlError() {
        int error = GLES20.glGetError();
        if (error != 0) {
            Throwable trace = new Throwable();
            Log.e("AdjustFilter", "GL error: " + error, trace);
        }
    }

    /**
     * Binds the handle's framebuffer with the handle's own width and height, then runs the
     * FramebufferUtils post-bind step.
     */
    public static void focusFramebuffer(GlTextureHandles handles) {
        FramebufferUtils.bindFramebuffer(handles.framebufferId, handles.widthPx, handles.heightPx);
        FramebufferUtils.afterBind();
    }

    /**
     * Marks the group dirty only when this write changes whether the item has changes. Example: an
     * item at its defaults gets a non-default value, hasChanges goes from false to true, both
     * flags are set, and the next draw activates the item. A further tweak to the same item leaves
     * the flags alone, because the active set cannot change.
     */
    public final void setItemValue(FilterItem3 item, int key, float value) {
        boolean contains = item.hasChanges();
        item.setValue(value, key);
        if (contains && !item.hasChanges()) {
            this.filtersDirty = true;
            this.changesDirty = true;
        } else if (!contains && item.hasChanges()) {
            this.filtersDirty = true;
            this.changesDirty = true;
        }
    }

    /**
     * Partitions every item by hasChanges and sorts both lists with FilterItemOrder. It returns
     * early when the sorted active list equals activeFilters element by element. Otherwise it
     * rebuilds activeFilters: each active filter is initialized if needed and resized if it was
     * uninitialized or its output size differed, and each initialized inactive filter is destroyed
     * to free its GL resources.
     */
    private final void update() {
        if (this.filtersDirty) {
            int i = 0;
            this.filtersDirty = false;
            ArrayList inactive = this.inactiveItems;
            inactive.clear();
            ArrayList active = this.activeItems;
            active.clear();
            List list = this.filters;
            int size = list.size();
            for (int index = 0; index < size; index++) {
                FilterItem3 item = (FilterItem3) list.get(index);
                if (item.hasChanges()) {
                    active.add(item);
                } else {
                    inactive.add(item);
                }
            }
            // Sorting is skipped for lists of zero or one element, which are already in order.
            if (active.size() > 1) {
                CollectionsKt.sortWith(active, new FilterItemOrder());
            }
            if (inactive.size() > 1) {
                CollectionsKt.sortWith(inactive, new FilterItemOrder());
            }
            ArrayList current = this.activeFilters;
            if (current.size() == active.size()) {
                int count = current.size();
                int index = 0;
                while (true) {
                    if (index >= count) {
                        // active filters are unchanged
                        return;
                    }
                    GPUImageFilter filter = (GPUImageFilter) current.get(index);
                    FilterItem3 other = (FilterItem3) active.get(index);
                    if (Intrinsics.areEqual(filter, other)) {
                        index++;
                    } else {
                        break;
                    }
                }
            }
            current.clear();
            int activeCount = active.size();
            for (int index = 0; index < activeCount; index++) {
                FilterItem3 item = (FilterItem3) active.get(index);
                GPUImageFilter filter = (GPUImageFilter) item;
                boolean ready = true;
                // ready is judged before ifNeedInit, so a filter initialized just now still
                // receives onOutputSizeChanged with the group's size.
                if (!filter.isInitialized() || filter.getOutputWidth() != getOutputWidth() || filter.getOutputHeight() != getOutputHeight()) {
                    ready = false;
                }
                filter.ifNeedInit();
                if (!ready) {
                    filter.onOutputSizeChanged(getOutputWidth(), getOutputHeight());
                }
                current.add(filter);
            }
            int inactiveCount = inactive.size();
            while (i < inactiveCount) {
                FilterItem3 item = (FilterItem3) inactive.get(i);
                GPUImageFilter filter = (GPUImageFilter) item;
                if (filter.isInitialized()) {
                    filter.destroy();
                }
                i++;
            }
        }
    }

    /**
     * With no rebuild pending, activeItems is current and its emptiness answers directly.
     * Otherwise the answer comes from a scan of every item, which stays cached in hasChangesResult
     * until changesDirty is set again.
     */
    public final boolean hasChanges() {
        if (!this.filtersDirty) {
            return !this.activeItems.isEmpty();
        }
        if (this.changesDirty) {
            this.changesDirty = false;
            boolean any = false;
            List list = this.filters;
            int size = list.size();
            for (int index = 0; index < size; index++) {
                if (((FilterItem3) list.get(index)).hasChanges()) {
                    any = true;
                    break;
                }
            }
            this.hasChangesResult = any;
        }
        return this.hasChangesResult;
    }

    /**
     * Looks in itemCache first, then scans filters for the first item whose handles(id) is true
     * and caches it. An id that no item handles throws NoSuchElementException; such misses are not
     * cached, so each repeat scans again.
     */
    public final FilterItem3 getItem(int id) {
        Integer key = id;
        HashMap cache = this.itemCache;
        FilterItem3 cached = (FilterItem3) cache.get(key);
        if (cached == null) {
            for (FilterItem3 item : (List<FilterItem3>) this.filters) {
                if (item.handles(id)) {
                    cache.put(id, item);
                    return item;
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
        return cached;
    }

    /**
     * A pooled framebuffer is reused only when its width and height both match the current output.
     * A mismatched one is released, with any exception ignored, and a new RGBA unsigned-byte
     * texture plus framebuffer is created; an empty pool also leads to a new allocation.
     */
    public final GlTextureHandles acquireFramebuffer() {
        GlTextureHandles handles = (GlTextureHandles) this.framePool.acquire();
        if (handles != null) {
            if (handles.widthPx == getOutputWidth() && handles.heightPx == getOutputHeight()) {
                return handles;
            }
            try {
                handles.release();
            } catch (Exception e) {
            }
        }
        int texture = FramebufferUtils.createTexture(getOutputWidth(), getOutputHeight(), GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE);
        int framebuffer = FramebufferUtils.createFramebuffer(texture);
        return new GlTextureHandles(texture, framebuffer, getOutputWidth(), getOutputHeight());
    }

    /**
     * Routes a per-channel value to the item for id 14, but only when that item is a
     * ColorRangeFilter. Channels 0, 1 and 2 map to keys 15, 16 and 17. Any other channel, a failed
     * lookup or a different item type makes the call do nothing. Example: channel 1 with
     * rangeIndex 3 writes key 16 for range 3, and the filter's own selected range is left as it
     * was.
     */
    public final void setChannelValue(float value, int rangeIndex, int channel) {
        ColorRangeFilter filter = null;
        try {
            FilterItem3 item = getItem(14);
            filter = item instanceof ColorRangeFilter ? (ColorRangeFilter) item : null;
        } catch (Exception e) {
        }
        if (filter != null) {
            int previous = filter.rangeIndex;
            int key;
            switch (channel) {
                case 0:
                    key = 15;
                    break;
                case 1:
                    key = 16;
                    break;
                case 2:
                    key = 17;
                    break;
                default:
                    return;
            }
            // apply the value to the requested range only, then restore the selection
            filter.rangeIndex = rangeIndex;
            setItemValue(filter, key, value);
            filter.rangeIndex = previous;
        }
    }

    /**
     * Destroys the active filters, ignoring failures, and sets filtersDirty so the next update
     * rebuilds the chain from scratch.
     */
    @Override // jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
    public final void onDestroy() {
        super.onDestroy();
        ArrayList active = this.activeFilters;
        int size = active.size();
        for (int i = 0; i < size; i++) {
            GPUImageFilter filter = (GPUImageFilter) active.get(i);
            if (filter.isInitialized()) {
                try {
                    filter.destroy();
                } catch (Exception e) {
                }
            }
        }
        active.clear();
        this.filtersDirty = true;
        if (this.ownsPool) {
            // drain and free every pooled framebuffer
            while (true) {
                GlTextureHandles handles = (GlTextureHandles) this.framePool.acquire();
                if (handles == null) {
                    return;
                }
                try {
                    handles.release();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Pending tasks run before the initialization check, and update then refreshes the chain. With
     * zero active filters the input is drawn through the base filter, with one it is drawn through
     * that filter directly, and with more it passes through the pooled chain. Any exception falls
     * back to drawing the unadjusted input.
     */
    @Override // jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
    public final void onDraw(int textureId, FloatBuffer vertexBuffer, FloatBuffer texCoordBuffer) {
        ArrayList active = this.activeFilters;
        runPendingOnDrawTasks();
        if (!isInitialized()) {
            return;
        }
        GlTextureHandles target = this.targetFramebuffer;
        try {
            checkGlError();
            update();
            checkGlError();
            if (active.isEmpty()) {
                if (target != null) {
                    focusFramebuffer(target);
                }
                // The clear and the blend func ONE, ONE_MINUS_SRC_ALPHA apply only to output
                // without a target when clearColor is not 16; blending is switched off right after
                // the draw.
                if (this.targetFramebuffer == null) {
                    long color = this.clearColor;
                    if (color != 16) {
                        GLES20.glClearColor(PackedColor.getRed(color), PackedColor.getGreen(this.clearColor), PackedColor.getBlue(this.clearColor), PackedColor.getAlpha(this.clearColor));
                        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
                        GLES20.glEnable(GLES20.GL_BLEND);
                        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                        super.onDraw(textureId, vertexBuffer, texCoordBuffer);
                        GLES20.glDisable(GLES20.GL_BLEND);
                        return;
                    }
                }
                super.onDraw(textureId, vertexBuffer, texCoordBuffer);
                return;
            } else if (active.size() == 1) {
                if (target != null) {
                    focusFramebuffer(target);
                }
                if (this.targetFramebuffer == null) {
                    long color = this.clearColor;
                    if (color != 16) {
                        GLES20.glClearColor(PackedColor.getRed(color), PackedColor.getGreen(this.clearColor), PackedColor.getBlue(this.clearColor), PackedColor.getAlpha(this.clearColor));
                        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
                        GLES20.glEnable(GLES20.GL_BLEND);
                        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                        ((GPUImageFilter) active.get(0)).onDraw(textureId, vertexBuffer, texCoordBuffer);
                        GLES20.glDisable(GLES20.GL_BLEND);
                        return;
                    }
                }
                ((GPUImageFilter) active.get(0)).onDraw(textureId, vertexBuffer, texCoordBuffer);
                return;
            } else {
                // each filter renders into a pooled framebuffer; the last one renders to the target
                int size = active.size();
                // Trace with three filters: pass 0 reads textureId with the caller's coordinates
                // into pooled A. Pass 1 reads A into pooled B and returns A. Pass 2, the last,
                // reads B into the target, and B goes back after the loop. At most two pooled
                // framebuffers are held at once.
                int lastIndex = size - 1;
                GlTextureHandles previous = null;
                int input = textureId;
                int index = 0;
                while (true) {
                    GPUImageFilter filter = (GPUImageFilter) active.get(index);
                    boolean isLast = index == lastIndex;
                    FloatBuffer noRotation = this.textureBuffer;
                    // The last pass uses the flipped coordinates when the chain length is even and
                    // the unrotated ones when it is odd; two filters flip, three do not.
                    FloatBuffer lastCoords = active.size() % 2 == 0 ? this.flippedTextureBuffer : noRotation;
                    FloatBuffer cube = this.cubeBuffer;
                    if (isLast) {
                        // Without a target, the last pass binds framebuffer 0 at the group's
                        // output size.
                        if (target == null) {
                            FramebufferUtils.bindFramebuffer(0, getOutputWidth(), getOutputHeight());
                        } else {
                            focusFramebuffer(target);
                        }
                        if (this.targetFramebuffer == null) {
                            long color = this.clearColor;
                            if (color != 16) {
                                GLES20.glClearColor(PackedColor.getRed(color), PackedColor.getGreen(this.clearColor), PackedColor.getBlue(this.clearColor), PackedColor.getAlpha(this.clearColor));
                                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
                                GLES20.glEnable(GLES20.GL_BLEND);
                                GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                                filter.onDraw(input, cube, lastCoords);
                                GLES20.glDisable(GLES20.GL_BLEND);
                            } else {
                                filter.onDraw(input, cube, lastCoords);
                            }
                        } else {
                            filter.onDraw(input, cube, lastCoords);
                        }
                    } else {
                        // The new framebuffer is acquired before the previous one is returned, so
                        // a pass never writes into the texture it is reading.
                        GlTextureHandles next = acquireFramebuffer();
                        focusFramebuffer(next);
                        // Only the first pass uses the caller's texture coordinates; later passes
                        // read pooled textures with unrotated coordinates.
                        FloatBuffer coords = index == 0 ? texCoordBuffer : noRotation;
                        filter.onDraw(input, cube, coords);
                        // Returns the framebuffer this pass just read; if the pool refuses it, its
                        // GL objects are released directly instead.
                        if (previous != null && !this.framePool.release(previous)) {
                            Log.w("AdjustFilterCompat", "无法将GlTextureInfo释放到池中，池可能已满,这不应该发生，请检查代码逻辑");
                            try {
                                previous.release();
                            } catch (Exception e) {
                            }
                        }
                        // The texture just drawn becomes the next pass's input.
                        input = next.textureId;
                        previous = next;
                    }
                    checkGlError();
                    index++;
                    // After the last pass, the final intermediate framebuffer goes back to the
                    // pool, or is released if the pool refuses it.
                    if (index > lastIndex) {
                        if (previous != null) {
                            if (this.framePool.release(previous)) {
                                return;
                            } else {
                                Log.w("AdjustFilterCompat", "无法将GlTextureInfo释放到池中，池可能已满,这不应该发生，请检查代码逻辑");
                            }
                            try {
                                previous.release();
                                return;
                            } catch (Exception e) {
                                return;
                            }
                        }
                        return;
                    }
                }
            }
        } catch (Exception error) {
            // Logs the failure, rebinds the target or framebuffer 0, and draws the original input
            // through the base filter, so the frame shows the unadjusted image.
            Log.e("AdjustFilterCompat", "Error during onDraw: " + error.getMessage(), error);
            checkGlError();
            Throwable focusError = null;
            try {
                if (target != null) {
                    focusFramebuffer(target);
                } else {
                    FramebufferUtils.bindFramebuffer(0, getOutputWidth(), getOutputHeight());
                }
            } catch (Throwable t) {
                focusError = t;
            }
            if (focusError != null) {
                Log.e("AdjustFilterCompat", "Error focusing framebuffer: " + focusError.getMessage(), focusError);
            }
            if (this.targetFramebuffer == null) {
                long color = this.clearColor;
                if (color != 16) {
                    GLES20.glClearColor(PackedColor.getRed(color), PackedColor.getGreen(this.clearColor), PackedColor.getBlue(this.clearColor), PackedColor.getAlpha(this.clearColor));
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
                    GLES20.glEnable(GLES20.GL_BLEND);
                    GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
                    super.onDraw(textureId, vertexBuffer, texCoordBuffer);
                    GLES20.glDisable(GLES20.GL_BLEND);
                    return;
                }
            }
            super.onDraw(textureId, vertexBuffer, texCoordBuffer);
        }
    }

    /**
     * Resizes only the active filters. An inactive filter is resized by update when it becomes
     * active, because update compares its output size with the group's.
     */
    @Override // jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
    public final void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        ArrayList active = this.activeFilters;
        int size = active.size();
        for (int i = 0; i < size; i++) {
            ((GPUImageFilter) active.get(i)).onOutputSizeChanged(width, height);
        }
    }

    /**
     * Resets every item and sets both flags, so the next draw rebuilds the chain and hasChanges
     * scans again.
     */
    public final void reset() {
        List list = this.filters;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((FilterItem3) list.get(i)).reset();
        }
        this.filtersDirty = true;
        this.changesDirty = true;
    }

    /**
     * Bit 1 of flags replaces the given pool with a new two-slot pool, matching the two
     * framebuffers a chain holds at once; otherwise the passed pool is used.
     */
    public AdjustFilterGroup(Pools.SimplePool framePool, int flags) {
        Pools.SimplePool pool = (flags & 1) != 0 ? new Pools.SimplePool(2) : framePool;
        this.framePool = pool;
        this.ownsPool = true;
        this.clearColor = PackedColor.Unspecified;
        // Thirteen items; this order drives getItem's scan, while drawing order comes from
        // FilterItemOrder in update.
        this.filters = CollectionsKt.listOf(new FilterItem3[]{new ScalarAdjustFilter(0.0f), new BrightnessFilter(), new PlainAdjustFilter(), new BasicAdjustFilter(), new ShaderEffectFilter((byte) 2), new ShaderEffectFilter((byte) 0), new SimpleAdjustFilter(), new SaturationAdjustFilter(), new TemperatureTintFilter(), new NoiseBlendFilter(), new ShaderEffectFilter((byte) 1), new SharpnessFilter(), new ColorRangeFilter()});
        this.activeFilters = new ArrayList();
        // Both dirty flags start set, so the first draw builds the chain and the first hasChanges
        // scans the items.
        this.filtersDirty = true;
        this.itemCache = new HashMap();
        this.inactiveItems = new ArrayList();
        this.activeItems = new ArrayList();
        float[] cube = GPUImageRenderer.CUBE;
        // Each buffer is direct and in native byte order, 4 bytes per float, as GL attribute
        // pointers need; flip resets the position to 0 so reads start at the first value.
        FloatBuffer cubeBuf = ByteBuffer.allocateDirect(cube.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.cubeBuffer = cubeBuf;
        ((Buffer) cubeBuf.put(cube)).flip();
        float[] texture = TextureRotationUtil.TEXTURE_NO_ROTATION;
        FloatBuffer textureBuf = ByteBuffer.allocateDirect(texture.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.textureBuffer = textureBuf;
        ((Buffer) textureBuf.put(texture)).flip();
        // Normal rotation, no horizontal flip, vertical flip: the coordinates used for the final
        // pass of even-length chains.
        float[] rotation = TextureRotationUtil.getRotation(Rotation.NORMAL, false, true);
        FloatBuffer flippedBuf = ByteBuffer.allocateDirect(rotation.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.flippedTextureBuffer = flippedBuf;
        ((Buffer) flippedBuf.put(rotation)).flip();
        this.changesDirty = true;
    }
}
